/*
 * An ad loader pool bound to a fixed channel name that forwards size, offer, release and
 * setMaxCount to AdLoaderPool unchanged. Each override wraps the delegated call in a wall-clock
 * measurement and prints the elapsed milliseconds with a decrypted suffix only when they exceed a
 * fixed threshold. The results returned are exactly those of the superclass, so behaviour, state
 * and call order all come from AdLoaderPool.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class ChannelTimingLoader extends AdLoaderPool {
    /**
     * Set once in the constructor and returned as is by getChannelName.
     */
    private final String channelName;
    public ChannelTimingLoader(String channelName) {
        this.channelName = channelName;
    }

    @Override
    public int size() {
        long s = System.currentTimeMillis();
        int rst = super.size();
        long diff = System.currentTimeMillis() - s;
        if (diff > 1709623360782L) {
            System.out.println(diff + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return rst;
    }

    @Override
    public void release(AdLoader adLoader, boolean forceOnMain) {
        long s = System.currentTimeMillis();
        super.release(adLoader, forceOnMain);
        long diff = System.currentTimeMillis() - s;
        if (diff > 1709623360782L) {
            System.out.println(diff + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getChannelName() {
        // Nothing runs between the two clock reads, so the measurement covers only the reads
        // themselves.
        long s = System.currentTimeMillis();
        long diff = System.currentTimeMillis() - s;
        if (diff > 1709623360782L) {
            System.out.println(diff + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return channelName;
    }

    @Override
    public boolean offer(AdLoader adLoader) {
        long s = System.currentTimeMillis();
        boolean rst = super.offer(adLoader);
        long diff = System.currentTimeMillis() - s;
        if (diff > 1709623360782L) {
            System.out.println(diff + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return rst;
    }

    @Override
    public void setMaxCount(int timeout) {
        long s = System.currentTimeMillis();
        super.setMaxCount(timeout);
        long diff = System.currentTimeMillis() - s;
        if (diff > 1709623360782L) {
            System.out.println(diff + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }
}
