/*
 * Registers one ad-source entry with AdapterManager from an androidx.startup Initializer. create
 * calls initSdk, which builds the entry in newAdSourceInfo and passes it to
 * AdapterManager.putConfig. The entry pairs GdtSdkInitializer as source with AdLoaderCreator2 as
 * target under code 30002. This matches k's code but differs from the 30001 used by B and C. No
 * dependencies are declared, and each method times itself against a fixed threshold before
 * returning.
 */
package com.talratra.guang.adsource.gdtsource;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

import unnamed.AdLoaderCreator2;
import unnamed.AdapterManager;
import unnamed.ComponentEntry;
import unnamed.GdtSdkInitializer;
import unnamed.StringDecoder;

public class G implements Initializer {

    /**
     * Returns a fresh ComponentEntry on each call, so repeated registrations never share one
     * instance.
     */
    private ComponentEntry newAdSourceInfo()
    {
        long startTime = System.currentTimeMillis();
        ComponentEntry entry = new ComponentEntry();
        entry.name = StringDecoder.decode(new byte[]{}, new byte[]{});
        entry.sourceClass = GdtSdkInitializer.class;
        entry.targetClass = AdLoaderCreator2.class;
        entry.code = 30002;
        entry.value = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360400L)
        {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return entry;
    }

    @NonNull
    @Override
    public Object create(@NonNull Context context) {
        long startTime = System.currentTimeMillis();
        // The Boolean from initSdk becomes the startup result object, TRUE after putConfig returns
        // normally.
        Boolean result = initSdk( context );
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360400L)
        {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies()
    {
        long startTime = System.currentTimeMillis();
        // An empty, immutable list means the startup library needs no other initializer to have
        // run first.
        List<Class<? extends Initializer<?>>> list = Collections.emptyList();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360400L)
        {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return list;
    }

    @NonNull
    public Boolean initSdk(@NonNull Context context)
    {
        long startTime = System.currentTimeMillis();
        // The Context is accepted but not used on this path. The only work is building the entry
        // and storing it through putConfig.
        AdapterManager.putConfig( newAdSourceInfo() );
        Boolean result = Boolean.TRUE;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360400L)
        {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
