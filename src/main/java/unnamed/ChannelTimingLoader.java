package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class ChannelTimingLoader extends AdLoaderPool {
    private final String channelName;
    public ChannelTimingLoader(String channelName) {
        this.channelName = channelName;
    }

    @Override
    public int getWeight() {
        long s = System.currentTimeMillis();
        int rst = super.getWeight();
        long diff = System.currentTimeMillis() - s;
        if (diff > 1709623360782L) {
            System.out.println(diff + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return rst;
    }

    @Override
    public void load(AdLoader adLoader, boolean forceOnMain) {
        long s = System.currentTimeMillis();
        super.load(adLoader, forceOnMain);
        long diff = System.currentTimeMillis() - s;
        if (diff > 1709623360782L) {
            System.out.println(diff + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getChannelName() {
        long s = System.currentTimeMillis();
        long diff = System.currentTimeMillis() - s;
        if (diff > 1709623360782L) {
            System.out.println(diff + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return channelName;
    }

    @Override
    public boolean canShow(AdLoader adLoader) {
        long s = System.currentTimeMillis();
        boolean rst = super.canShow(adLoader);
        long diff = System.currentTimeMillis() - s;
        if (diff > 1709623360782L) {
            System.out.println(diff + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return rst;
    }

    @Override
    public void setTimeout(int timeout) {
        long s = System.currentTimeMillis();
        super.setTimeout(timeout);
        long diff = System.currentTimeMillis() - s;
        if (diff > 1709623360782L) {
            System.out.println(diff + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }
}
