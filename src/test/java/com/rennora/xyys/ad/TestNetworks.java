package com.rennora.xyys.ad;

import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;

import unnamed.AdSourceRegistry;
import unnamed.AdapterManager;
import unnamed.AppCore;
import unnamed.ComponentEntry;

// The networks' ComponentEntry names are hidden (read ""), and so is the key of the server's source-id list: a test
// registers a network under a name of its own, puts that name in the registry with the app id "<name>-app", and
// makes the adapter registry as SdkState does for a non-VIP user.
final class TestNetworks {

    private TestNetworks() {
    }

    static void register(String name, Class<?> source, Class<?> factory) {
        ComponentEntry entry = new ComponentEntry();
        entry.name = name;
        entry.sourceClass = source;
        entry.targetClass = factory;
        AdapterManager.putConfig(entry);
        AdSourceIDConfig ids = new AdSourceIDConfig();
        ids.platform = name;
        ids.appId = name + "-app";
        AdSourceRegistry.getInstance().getConfigs().put(name, ids);
        AdapterManager.getInstance(AppCore.getConfig()).initAdapter();
    }
}
