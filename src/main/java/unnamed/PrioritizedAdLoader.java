/*
 * Wraps an AdLoader so that loaders can be sorted by eCPM in descending order through Comparable.
 * compareTo casts its argument and passes it to compareEcpm. toString joins the loader's position
 * id, ad type, priority, source type and weight. Each method times itself with
 * System.currentTimeMillis and prints the elapsed milliseconds only when they exceed a fixed
 * threshold.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class PrioritizedAdLoader implements Comparable {
    public final AdLoader loader;

    public PrioritizedAdLoader(AdLoader adLoader) {
        this.loader = adLoader;
    }

    @Override
    public int compareTo(Object obj) {
        // The raw Comparable takes any Object, so passing anything but a PrioritizedAdLoader
        // throws ClassCastException at the cast.
        long startTime = System.currentTimeMillis();
        int compare = compareEcpm((PrioritizedAdLoader) obj);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360772L) {
            System.out.println(duration + StringCodec.decoder(new byte[]{}, new byte[]{}));
        }
        return compare;
    }

    // Higher ecpm sorts first; equal values never compare as 0 unless the same loader.
    public int compareEcpm(PrioritizedAdLoader prioritizedAdLoader) {
        long startTime = System.currentTimeMillis();
        AdLoader adLoader = this.loader;
        AdLoader adLoader2 = prioritizedAdLoader.loader;
        // This is an identity check, not equals, so only the very same loader instance gives 0.
        if (adLoader == adLoader2) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360771L) {
                System.out.println(duration + StringCodec.decoder(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        // Example: a loader with eCPM 2.5 against one with 1.0 returns -1, so the 2.5 loader sorts
        // first; swapping them returns 1.
        double ecpm = adLoader.getEcpm();
        double otherEcpm = adLoader2.getEcpm();
        if (ecpm > otherEcpm) {
            long duration2 = System.currentTimeMillis() - startTime;
            if (duration2 > 1709623360771L) {
                System.out.println(duration2 + StringCodec.decoder(new byte[]{}, new byte[]{}));
            }
            return -1;
        } else if (ecpm < otherEcpm) {
            long duration3 = System.currentTimeMillis() - startTime;
            if (duration3 > 1709623360771L) {
                System.out.println(duration3 + StringCodec.decoder(new byte[]{}, new byte[]{}));
            }
            return 1;
        } else {
            long duration4 = System.currentTimeMillis() - startTime;
            if (duration4 > 1709623360771L) {
                System.out.println(duration4 + StringCodec.decoder(new byte[]{}, new byte[]{}));
            }
            return 1;
        }
    }

    @Override
    public String toString() {
        long startTime = System.currentTimeMillis();
        // Each loader value is preceded by a StringCodec.decoder result and a closing brace ends
        // the string; getAdSource() is dereferenced, so it must be non-null.
        String result = StringCodec.decoder(new byte[]{}, new byte[]{}) + loader.getPositionId()
                + StringCodec.decoder(new byte[]{}, new byte[]{}) + loader.getAdType()
                + StringCodec.decoder(new byte[]{}, new byte[]{}) + loader.getPriority()
                + StringCodec.decoder(new byte[]{}, new byte[]{}) + loader.getAdSource().getSourceType()
                + StringCodec.decoder(new byte[]{}, new byte[]{}) + loader.getWeight() + "}";
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360772L) {
            System.out.println(duration + StringCodec.decoder(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
