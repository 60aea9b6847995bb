/*
 * Looks up a ComponentEntry by name through AdapterManager.getConfig and builds objects from it
 * with no-argument reflection. createAdLoader keys the lookup on the passed module's getTitle,
 * instantiates the entry's targetClass as an AdLoaderFactory6 and delegates loader creation to it.
 * loadSource instead instantiates the entry's sourceClass as a BaseDebugModule. Instantiation
 * failures are swallowed, so every path ends in either an object or null. Each method also times
 * itself and prints the elapsed milliseconds when they exceed a fixed threshold; this never
 * changes the result.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * Ad loader factory
 */
public class AdLoaderFactory {

    // Create AdLoaderFactory6
    private static AdLoaderFactory6 createFactory(Class<?> clazz) {
        long startTime = System.currentTimeMillis();
        AdLoaderFactory6 factory = null;
        try {
            // A null class, a missing public no-arg constructor, or a class that is not an
            // AdLoaderFactory6 all throw inside the try, so factory stays null.
            factory = (AdLoaderFactory6) clazz.newInstance();
        } catch (Exception ignored) {
        }
        long endTime = System.currentTimeMillis();
        // Diagnostic only: the elapsed time is printed just past the fixed threshold and the
        // return value is unaffected.
        if (endTime - startTime > 1709623360726L) {
            System.out.println(endTime - startTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return factory;
    }

    // Create BaseDebugModule
    private static BaseDebugModule createSource(Class<?> clazz) {
        long startTime = System.currentTimeMillis();
        BaseDebugModule module = null;
        // A null class is skipped rather than relying on the catch, so no module is built and
        // nothing is logged.
        if (clazz != null) {
            try {
                module = (BaseDebugModule) clazz.newInstance();
            } catch (Exception ignored) {
            }
        }
        // The log line is written only after a successful cast and includes the module's title and
        // the instance itself.
        if (module != null) {
            AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + module.getTitle() + StringCodec.decode(new byte[]{}, new byte[]{}) + module);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1709623360726L) {
            System.out.println(endTime - startTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return module;
    }

    // Create AdLoader
    public static AdLoader createAdLoader(Context context, BaseDebugModule loader, PositionConfigBean.PositionConfigItem configItem, AdEventListener3 listener, AdSlot3 adSlot, String positionId) {
        long startTime = System.currentTimeMillis();
        String tag = StringCodec.decode(new byte[]{}, new byte[]{}) + positionId + StringCodec.decode(new byte[]{}, new byte[]{});
        // With a null loader the lookup runs on the empty string instead of a title, and the
        // factory later receives the null loader.
        String target = "";
        if (loader != null) {
            target = loader.getTitle();
        }
        // The title picks the adapter entry, and the entry's targetClass (not its sourceClass)
        // supplies the factory.
        ComponentEntry sourceConfig = AdapterManager.getConfig(target);
        AdLoaderFactory6 factory = null;
        if (sourceConfig != null) {
            factory = createFactory(sourceConfig.targetClass);
        }
        if (factory != null) {
            AdLoader adLoader = factory.createLoader(context, loader, configItem, listener, adSlot, positionId);
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1709623360726L) {
                System.out.println(endTime - startTime + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return adLoader;
        }

        // Reached when no entry matched the title or the factory could not be created; callers
        // must handle the null result.
        AppLogger.logWarn(tag, StringCodec.decode(new byte[]{}, new byte[]{}) + target + StringCodec.decode(new byte[]{}, new byte[]{}));
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1709623360726L) {
            System.out.println(endTime - startTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return null;

    }

    // Load BaseDebugModule
    public static BaseDebugModule loadSource(String source) {
        long startTime = System.currentTimeMillis();
        // Uses the same registry as createAdLoader but instantiates the entry's sourceClass.
        ComponentEntry config = AdapterManager.getConfig(source);
        if (config != null) {
            BaseDebugModule module = createSource(config.sourceClass);
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1709623360726L) {
                System.out.println(endTime - startTime + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return module;
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1709623360726L) {
            System.out.println(endTime - startTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return null;

    }
}
