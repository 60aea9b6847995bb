package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.List;

public class AdChainManager implements AdLoadListener3 {

    public static AdChainManager getInstance() {
        long st = System.currentTimeMillis();

        try {
            return InstanceHolder.get();
        } finally {
            long cost = System.currentTimeMillis() - st;
            if (cost > 1709623360818L) {
                System.out.println(cost + StringCodec.decode(new byte[] { }, new byte[] { }));
            }
        }
    }

    private final List<AdProvider> handlers = new ArrayList<>();

    public static class InstanceHolder {
        private static final AdChainManager INSTANCE = new AdChainManager();

        private InstanceHolder() {
        }

        public static AdChainManager get() {
            long st = System.currentTimeMillis();

            try {
                return INSTANCE;
            } finally {
                long cost = System.currentTimeMillis() - st;
                if (cost > 1709623360818L) {
                    System.out.println(cost + StringCodec.decode(new byte[] { }, new byte[] { }));
                }
            }
        }
    }

    private void initHandler(AdProvider provider) {
        long st = System.currentTimeMillis();
        provider.setListener(new AdProvider.LoadCallback() {
            @Override
            public void onFailure(String error) {
                long st = System.currentTimeMillis();
                SdkState.getInstance().reportError(provider.getAdType(), error);
                long cost = System.currentTimeMillis() - st;
                if (cost > 1709623360818L) {
                    System.out.println(cost + StringCodec.decode(new byte[] { }, new byte[] { }));
                }
            }
        });
        long cost = System.currentTimeMillis() - st;
        if (cost > 1709623360818L) {
            System.out.println(cost + StringCodec.decode(new byte[] { }, new byte[] { }));
        }
    }

    private void loadWithHandler(AdProvider provider, AdLoader loader) {
        long st = System.currentTimeMillis();
        provider.loadAd(loader, new AdProvider.LoadCallback() {
            @Override
            public void onFailure(String error) {
                long st = System.currentTimeMillis();
                SdkState.getInstance().reportError(provider.getAdType(), error);
                long cost = System.currentTimeMillis() - st;
                if (cost > 1709623360818L) {
                    System.out.println(cost + StringCodec.decode(new byte[] { }, new byte[] { }));
                }
            }
        });
        long cost = System.currentTimeMillis() - st;
        if (cost > 1709623360818L) {
            System.out.println(cost + StringCodec.decode(new byte[] { }, new byte[] { }));
        }
    }

    @Override
    public void onAdLoaded(AdLoader loader) {
        long st = System.currentTimeMillis();
        if (loader == null) {
            long cost = System.currentTimeMillis() - st;
            if (cost > 1709623360818L) {
                System.out.println(cost + StringCodec.decode(new byte[] { }, new byte[] { }));
            }
            return;
        }

        for (AdProvider provider : handlers) {
            TaskExecutor2.executeTimed(() -> loadWithHandler(provider, loader));
        }
        long cost = System.currentTimeMillis() - st;
        if (cost > 1709623360818L) {
            System.out.println(cost + StringCodec.decode(new byte[] { }, new byte[] { }));
        }
    }

    @Override
    public void onAdClosed() {
        long st = System.currentTimeMillis();
        for (AdProvider provider : handlers) {
            TaskExecutor2.executeTimed(() -> initHandler(provider));
        }
        long cost = System.currentTimeMillis() - st;
        if (cost > 1709623360818L) {
            System.out.println(cost + StringCodec.decode(new byte[] { }, new byte[] { }));
        }
    }

    private AdChainManager() {
        handlers.add(AdArpuTracker.getInstance());
        handlers.add(new AdRevenueTracker());
        handlers.add(new AdLoadHandler());
        handlers.add(new AdLoadTask());
        handlers.add(new AdEventProvider());
        handlers.add(new AdLoadCounter());
    }
}
