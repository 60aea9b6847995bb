package unnamed;

import android.app.Application;

// First start-up step of AppInitializer: registers the app's BaseApplicationHolder modules once
public class StartupTask implements Runnable {
    @Override
    public void run() {
        ModuleRegistry.register(UserService.class.getCanonicalName(), AccountApplication.class);
        ModuleRegistry.register(AppConfigProvider.class.getCanonicalName(), AppDelegate.class);
        ModuleRegistry.register(AdRequestBridge.class.getCanonicalName(), AdManagerProxy.class);
        ModuleRegistry.register(AdRequester.class.getCanonicalName(), AlipayAuthManager.class);
        ModuleRegistry.register(InnerBuyService.class.getCanonicalName(), InnerBuyServiceImpl.class);
        ModuleRegistry.register(WxShareListener.class.getCanonicalName(), WxPayManager.class);
        ModuleRegistry.register(TaggedAdContract.class.getCanonicalName(), AdSdkBootstrap.class);
        ModuleRegistry.register(SdkConfig2.class.getCanonicalName(), AppSdkConfig.class);
        ModuleRegistry.init((Application) AppContext.getContext());
    }
}
