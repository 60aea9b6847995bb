/*
 * Captures a snapshot of an ad loader's price, source, id and priority, plus a state code that
 * records where the loader came from: cache, policy, settings or none. One constructor reads these
 * values from an AdLoader. The other builds them from an AdInfo2 config, with the state and
 * priority supplied by the caller. The is...State predicates compare the state field against the
 * constants, and getStateLabel checks those predicates in order to pick a label.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderState {
    public final double price;
    public final String adSource;
    public final String adId;
    /**
     * The only mutable field; it is public, so code elsewhere may change it after construction,
     * and that changes what the predicates and getStateLabel return.
     */
    public int state;
    public final int priority;

    public static final int STATE_NONE = 0;
    public static final int STATE_FIRST = 1;
    public static final int STATE_SECOND = 2;
    public static final int STATE_THIRD = 3;

    public AdLoaderState(AdLoader adLoader) {
        this.price = adLoader.getPrice();
        this.adSource = adLoader.getSourceType();
        this.adId = adLoader.getAdId();
        // The checks run in this order, so a loader that reports both cache and policy origin gets
        // STATE_FIRST; if no flag is set, the state falls back to STATE_NONE.
        if (adLoader.isFromCache()) {
            this.state = STATE_FIRST;
        } else if (adLoader.isFromPolicy()) {
            this.state = STATE_SECOND;
        } else if (adLoader.isFromSettings()) {
            this.state = STATE_THIRD;
        } else {
            this.state = STATE_NONE;
        }
        this.priority = adLoader.getPriority();
    }

    public boolean isSecondState() {
        long startTime = System.currentTimeMillis();
        boolean result = this.state == STATE_SECOND;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1709623360583L) {
            System.out.println((endTime - startTime) + StringCodec.decoder(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean isThirdState() {
        long startTime = System.currentTimeMillis();
        boolean result = this.state == STATE_THIRD;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1709623360583L) {
            System.out.println((endTime - startTime) + StringCodec.decoder(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getStateLabel() {
        long startTime = System.currentTimeMillis();
        String result;
        // The predicates are tried first, second, third, then none; the final else is reached only
        // when state holds a value outside 0–3, for example after outside code sets state to 5.
        if (isFirstState()) result = StringCodec.decoder(new byte[]{}, new byte[]{});
        else if (isSecondState()) result = StringCodec.decoder(new byte[]{}, new byte[]{});
        else if (isThirdState()) result = StringCodec.decoder(new byte[]{}, new byte[]{});
        else if (isNoneState())
            result = StringCodec.decoder(new byte[]{}, new byte[]{});
        else
            result = StringCodec.decoder(new byte[]{}, new byte[]{});
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1709623360583L) {
            System.out.println((endTime - startTime) + StringCodec.decoder(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean isFirstState() {
        long startTime = System.currentTimeMillis();
        boolean result = this.state == STATE_FIRST;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1709623360583L) {
            System.out.println((endTime - startTime) + StringCodec.decoder(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean isNoneState() {
        long startTime = System.currentTimeMillis();
        boolean result = this.state == STATE_NONE;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1709623360583L) {
            System.out.println((endTime - startTime) + StringCodec.decoder(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Uses the config's price, description and app id as price, adSource and adId; state and
     * priority are stored as given, without checking that state is one of the constants.
     */
    public AdLoaderState(AdInfo2 config, int state, int priority) {
        this.price = config.getPrice();
        this.adSource = config.getDescription();
        this.adId = config.getAppId();
        this.state = state;
        this.priority = priority;
    }


}
