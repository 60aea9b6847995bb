package com.rennora.xyys.shell;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import unnamed.AdConfig3;
import unnamed.AdapterManager;
import unnamed.SdkState;

// The VIP gate of the remote SDK config: a config that makes no VIP starts all ad adapters, a VIP one keeps them off.
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {

    private static boolean adaptersStarted() {
        return ReflectionHelpers.getField(AdapterManager.requireInstance(), "initialized");
    }

    @Test
    public void nonVipConfigStartsAllAdaptersAndVipKeepsThemOff() {
        SdkState.notifyConfigApplied(SdkState.getInstance(), new AdConfig3(), Boolean.FALSE);
        assertFalse(SdkState.getInstance().isVip());
        assertTrue(adaptersStarted());

        ReflectionHelpers.setField(AdapterManager.requireInstance(), "initialized", false);
        SdkState.notifyConfigApplied(SdkState.getInstance(), new AdConfig3(), Boolean.TRUE);
        assertTrue(SdkState.getInstance().isVip());
        assertFalse(adaptersStarted());
    }
}
