package com.rennora.xyys.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentUris;
import android.content.Context;
import android.os.Looper;
import android.provider.MediaStore;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.AppCore;
import unnamed.BackgroundExecutor;
import unnamed.DoubleComparer;
import unnamed.FileUtils3;
import unnamed.FileUtils5;
import unnamed.FormatUtils;
import unnamed.MainThread2;
import unnamed.MediaStoreConfig;
import unnamed.MmkvProvider;
import unnamed.MmkvRecordCache;
import unnamed.ReportLayout;
import unnamed.SharedPrefs;

// The stores hand back what was put under the same key; posted work runs on the thread it was posted to.
@RunWith(RobolectricTestRunner.class)
public class StoresAndThreadsTest {

    @Test
    public void valuesAreReadBackUnderTheirKeys() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPrefs.openPrimary(context).putString("user", "a1");
        SharedPrefs.openPrimary(context).putLong("seen", 42L);
        assertEquals("a1", SharedPrefs.openPrimary(context).getString("user"));
        assertEquals(42L, SharedPrefs.openPrimary(context).getLong("seen"));
        assertFalse(SharedPrefs.openPrimary(context).contains("absent"));

        MMKV store = MmkvProvider.getMmkv("config");
        store.encode("count", 3);
        assertSame(store, MmkvProvider.getMmkv("config"));
        assertEquals(3, MmkvProvider.getMmkv("config").decodeInt("count"));
        assertEquals(7, MmkvProvider.getMmkv("other").decodeInt("count", 7));
    }

    @Test
    public void mainThreadPostsRunOnTheMainLooperAndBackgroundWorkOffIt() throws Exception {
        AtomicReference<Thread> ran = new AtomicReference<>();
        Thread poster = new Thread(() -> MainThread2.post(() -> ran.set(Thread.currentThread())));
        poster.start();
        poster.join();
        ShadowLooper.idleMainLooper();
        assertSame(Looper.getMainLooper().getThread(), ran.get());

        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<Thread> worker = new AtomicReference<>();
        BackgroundExecutor.getInstance().execute(() -> {
            worker.set(Thread.currentThread());
            done.countDown();
        });
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertNotSame(Looper.getMainLooper().getThread(), worker.get());
    }

    // two equal prices compare as equal (the loaders' comparators sort by them, highest first); an empty response body
    // reads as an empty string
    @Test
    public void equalPricesCompareEqualAndAnEmptyBodyReadsEmpty() {
        assertEquals(0, new DoubleComparer().compare2(2.5, 2.5));
        assertEquals(-1, new DoubleComparer().compare2(3.0, 2.5));
        assertEquals("", FileUtils3.readBytesToString(new byte[0]));
    }

    // a file written to external storage, in full or appended to, reports success
    @Test
    public void externalFileWritesReportSuccess() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(FileUtils5.overwriteExternalFile(context, "notes.txt", "a"));
        assertTrue(FileUtils5.appendExternalFile(context, "notes.txt", "b", ";"));
        assertEquals("ab;", FileUtils5.readExternalFile(context, "notes.txt"));
    }

    // on Android 10+ the debug settings are one MediaStore entry: storing a key keeps the keys already in it
    @Test
    @Config(shadows = FolderMediaStore.class)
    public void settingsEntryKeepsItsEarlierKeys() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the store's permission is a hidden name (""): the test declares and grants that name itself
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).requestedPermissions = new String[]{""};
        shadowOf(app).grantPermissions("");
        AppCore.getConfig().setDebugMode(true);
        try {
            MediaStoreConfig.getInstance().putValue("channel", "7");
            MediaStoreConfig.getInstance().putValue("ecpm", "12");
        } finally {
            AppCore.getConfig().setDebugMode(false);
        }
        Properties entry = new Properties();
        try (InputStream in = app.getContentResolver().openInputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1))) {
            entry.load(in);
        }
        assertEquals("7", entry.getProperty("channel"));
        assertEquals("12", entry.getProperty("ecpm"));
    }

    // the stored layout keeps each section's data under its order, not only the list of orders
    @Test
    public void storedLayoutKeepsEachSection() throws Exception {
        ReportLayout.Section section = new ReportLayout.Section();
        section.setOrder(7);
        section.setTitle("news");
        ReportLayout layout = new ReportLayout();
        layout.setSecondarySections(new ArrayList<>(List.of(section)));
        MmkvRecordCache.putCache(layout);
        MMKV store = MmkvProvider.getMmkv(MmkvRecordCache.storeName);
        for (int i = 0; i < 200 && store.decodeString("7") == null; i++) Thread.sleep(10);
        assertTrue(String.valueOf(store.decodeString("7")).contains("news"));
    }

    // half-up to one decimal (and a size in TB to the scale asked) rounds ordinary decimals up at the half
    @Test
    public void halvesRoundUp() {
        assertEquals(0.2, FormatUtils.roundToOneDecimal(0.15), 0);
        assertEquals("1.2", FormatUtils.formatFileSize(1.15 * 1024 * 1024 * 1024 * 1024, 1));
    }
}
