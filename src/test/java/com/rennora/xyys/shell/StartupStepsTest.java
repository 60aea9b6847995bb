package com.rennora.xyys.shell;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import unnamed.AppCore;

// The start-up: every step of XyysApplication runs to its end (none is logged as skipped), which sets up the ad
// SDK core (AdProvider.initBasic → AppCore.init) and the image loader the ad views use.
@RunWith(RobolectricTestRunner.class)
public class StartupStepsTest {

    @Test
    public void everyStartupStepRunsAndSetsUpTheSdkCore() {
        assertTrue(ShadowLog.getLogsForTag("XyysApplication").isEmpty());
        assertNotNull(AppCore.getConfig());
        assertTrue(ImageLoader.getInstance().isInited());
    }
}
