/*
 * Registers one ad-source entry with AdapterManager when the androidx.startup library runs this
 * Initializer. create delegates to initBaiduSdk, which gets a ComponentEntry from
 * buildBaiduSourceInfo and hands it to AdapterManager.putConfig. The entry pairs BaiduSdkAdapter
 * as source with AdLoaderCreator as target under code 30001. No dependencies are declared, so
 * startup does not order this after other initializers. Each method also measures its own run time
 * and prints it only when it passes a fixed threshold.
 */
package com.talratra.guang.adsource.baidusource;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

import unnamed.AdLoaderCreator;
import unnamed.AdapterManager;
import unnamed.BaiduSdkAdapter;
import unnamed.ComponentEntry;
import unnamed.StringDecoder;

public class B implements Initializer {

    @NonNull
    @Override
    public Object create(@NonNull Context context) {
        long startTime = System.currentTimeMillis();
        Boolean result = initBaiduSdk(context);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360286L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The result object is the Boolean from initBaiduSdk, which is TRUE whenever putConfig
        // returns normally.
        return result;

    }

    /**
     * Builds a new entry on every call. Code 30001 is also used by C, while G and k use 30002.
     */
    private ComponentEntry buildBaiduSourceInfo() { 
        long startTime = System.currentTimeMillis();
        ComponentEntry entry = new ComponentEntry();
        entry.name = StringDecoder.decode(new byte[]{}, new byte[]{});
        entry.sourceClass = BaiduSdkAdapter.class;
        entry.targetClass = AdLoaderCreator.class;
        entry.code = 30001;
        entry.value = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360286L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return entry;
    }

    /**
     * 返回一个空列表表示不依赖其他Initializer。
     *
     * @return 依赖的Initializer列表，此实现中返回空列表。
     */
    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        long startTime = System.currentTimeMillis();
        // Collections.emptyList returns a shared immutable list, so callers cannot add
        // dependencies to it.
        List<Class<? extends Initializer<?>>> list = Collections.emptyList();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360286L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return list;
    }

    @NonNull
    public Boolean initBaiduSdk(@NonNull Context context) {
        long startTime = System.currentTimeMillis();
        // The entry must be fully filled before putConfig, because it is built and handed over in
        // one expression.
        AdapterManager.putConfig(buildBaiduSourceInfo());
        Boolean result = Boolean.TRUE;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360286L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
