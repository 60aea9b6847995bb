/*
 * Registers one ad-source entry with AdapterManager from an androidx.startup Initializer. Unlike
 * B, G and k, it builds the entry inline in initCsjSdk rather than in a helper, and initCsjSdk
 * takes no Context. The entry pairs AdSdkAdapter with AdLoaderFactory2 under code 30001. It
 * declares no dependencies and returns TRUE from create once registration returns.
 */
package com.talratra.guang.adsource.csjsource;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

import unnamed.AdLoaderFactory2;
import unnamed.AdSdkAdapter;
import unnamed.AdapterManager;
import unnamed.ComponentEntry;
import unnamed.StringDecoder;

public class C implements Initializer {

    @NonNull
    @Override
    public Object create(@NonNull Context context) {
        long startTime = System.currentTimeMillis();
        // create ignores its Context and passes nothing to initCsjSdk.
        Boolean result = initCsjSdk();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360324L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        long startTime = System.currentTimeMillis();
        List<Class<? extends Initializer<?>>> list = Collections.emptyList();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360324L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return list;
    }

    @NonNull
    public Boolean initCsjSdk() {
        long startTime = System.currentTimeMillis();
        // All fields are set before putConfig, so the manager only ever receives a complete entry.
        ComponentEntry entry = new ComponentEntry();
        entry.name = StringDecoder.decode(new byte[]{}, new byte[]{});
        entry.sourceClass = AdSdkAdapter.class;
        entry.targetClass = AdLoaderFactory2.class;
        entry.code = 30001;
        entry.value = StringDecoder.decode(new byte[]{}, new byte[]{});

        // Registration happens here. Nothing after this line depends on what putConfig does.
        AdapterManager.putConfig(entry);
        Boolean result = Boolean.TRUE;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360324L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

}
