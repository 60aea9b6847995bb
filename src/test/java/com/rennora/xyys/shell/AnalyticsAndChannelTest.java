package com.rennora.xyys.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.net.Uri;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPIEmptyImplementation;
import com.syvetor.basis.componentprovider.ComponentManager;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import unnamed.AnalyticsEventReporter;
import unnamed.ApkInfo;
import unnamed.ApkUtils;
import unnamed.AppConstants;
import unnamed.AppUtils4;
import unnamed.ChannelHelper;
import unnamed.ComponentEventForwarder;
import unnamed.DebugConfig;
import unnamed.EventReporter5;
import unnamed.InstanceProvider;

// Sensors analytics (the served SensorsAnalyticsSDK) and the start-up funnel; the privacy-held event queue; the
// channel the packaging step writes into the APK's signing block.
@RunWith(RobolectricTestRunner.class)
public class AnalyticsAndChannelTest {

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void startupStartsSensorsAndAForwardedComponentEventReachesIt() throws Exception {
        assertFalse(SensorsDataAPI.sharedInstance() instanceof SensorsDataAPIEmptyImplementation);
        assertTrue(AnalyticsEventReporter.sessionStartMillis > 0);
        SensorsDataAPI.sharedInstance().enableDataCollect(); // as consent does (AppInitializer2.onAgreePrivacy)

        Map<String, JSONObject> tracked = new ConcurrentHashMap<>();
        SensorsDataAPI.sharedInstance().setTrackEventCallBack((name, props) -> {
            tracked.put(name, props);
            return true;
        });
        ComponentManager.Companion.getInstance().getEventService().onEvent("quiz_answered", new JSONObject().put("level", 3));
        for (int i = 0; i < 300 && !tracked.containsKey("quiz_answered"); i++) {
            Thread.sleep(10);
        }
        assertEquals(3, tracked.get("quiz_answered").getInt("level"));

        // the SDK keeps the event in its store behind its content provider (the manifest's); read once its insert is
        // done: the store closes and reopens its database when it can't see the file, which breaks a parallel insert
        Thread.sleep(300);
        Uri events = Uri.parse("content://" + AppUtils4.getApplication().getPackageName() + ".SensorsDataContentProvider/events");
        String stored = "";
        try (Cursor c = AppUtils4.getApplication().getContentResolver().query(events, null, null, null, null)) {
            while (c != null && c.moveToNext()) stored += c.getString(c.getColumnIndexOrThrow("data")).contains("\"quiz_answered\"") ? "1" : "";
        }
        assertEquals("1", stored);
    }

    @Test
    public void adStatsEventIsPostedToTheStatsServerAndDispatchedToTheComponentForwarder() throws Exception {
        // the signed URL is host + hidden path ("") + timestamp, so the setting ends in "?t="; the requests carry a
        // header whose hidden name is "", which a JDK HttpServer refuses: this server reads the request line only
        BlockingQueue<String> lines = new ArrayBlockingQueue<>(4);
        try (ServerSocket server = new ServerSocket(0, 5, InetAddress.getByName("127.0.0.1"))) {
            new Thread(() -> {
                try (Socket s = server.accept()) {
                    lines.add(new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.ISO_8859_1)).readLine());
                    s.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                } catch (Exception ignored) {
                }
            }).start();
            System.setProperty(DebugConfig.HOST_PROPERTY, "http://127.0.0.1:" + server.getLocalPort() + "/stats?t=");
            EventReporter5.InstanceHolder.getInstance().recordAndDispatch("", new JSONObject().put("pos", "p1"));
            String line = lines.poll(10, TimeUnit.SECONDS);
            assertTrue(line, line != null && line.matches("POST /stats\\?t=\\d+ HTTP/1.1"));
        } finally {
            System.clearProperty(DebugConfig.HOST_PROPERTY);
        }
        // the sink it dispatched to; its list of events handed on is hidden (empty), so nothing goes further
        assertTrue(String.valueOf(InstanceProvider.get()), InstanceProvider.get() instanceof ComponentEventForwarder);
    }

    @Test
    public void funnelStageFollowsPermissionResultsAndStageThreeIsSentOnce() {
        AnalyticsEventReporter.reportResultAt211(false);
        assertEquals(AnalyticsEventReporter.STAGE_2_12, AnalyticsEventReporter.currentStage, 0f);
        AnalyticsEventReporter.reportResultAt221(true);
        assertEquals(AnalyticsEventReporter.STAGE_2_21, AnalyticsEventReporter.currentStage, 0f);

        AnalyticsEventReporter.stageThreeSent.set(false);
        AnalyticsEventReporter.reportStageThree(true);
        assertEquals(AnalyticsEventReporter.STAGE_3_0, AnalyticsEventReporter.currentStage, 0f);
        assertTrue(AnalyticsEventReporter.phaseTwoStartMillis > 0);
        AnalyticsEventReporter.reportStatus50Stage21();
        AnalyticsEventReporter.reportStageThree(true);
        assertEquals(AnalyticsEventReporter.STAGE_2_1, AnalyticsEventReporter.currentStage, 0f);
    }


    // an APK (a zip) with an APK Signing Block holding the id-value pair the packaging step writes
    private File apk(String json) throws Exception {
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry("classes.dex"));
            out.write(1);
            out.closeEntry();
        }
        byte[] z = zip.toByteArray();
        ByteBuffer eocd = ByteBuffer.wrap(z, z.length - 22, 22).order(ByteOrder.LITTLE_ENDIAN);
        int cd = eocd.getInt(z.length - 22 + 16);
        byte[] block = new byte[0];
        if (json != null) {
            byte[] value = json.getBytes(StandardCharsets.UTF_8);
            int pairs = 12 + value.length;
            ByteBuffer b = ByteBuffer.allocate(8 + pairs + 24).order(ByteOrder.LITTLE_ENDIAN);
            b.putLong(pairs + 24).putLong(4 + value.length).putInt(0x71777777).put(value)
                    .putLong(pairs + 24).putLong(0x20676953204b5041L).putLong(0x3234206b636f6c42L);
            block = b.array();
        }
        ByteBuffer file = ByteBuffer.allocate(z.length + block.length).order(ByteOrder.LITTLE_ENDIAN);
        file.put(z, 0, cd).put(block).put(z, cd, z.length - cd);
        file.putInt(z.length + block.length - 22 + 16, cd + block.length);
        File f = dir.newFile();
        Files.write(f.toPath(), file.array());
        return f;
    }

    private static String channelOf(File apk) {
        AppUtils4.getApplication().getApplicationInfo().sourceDir = apk.getPath();
        ChannelHelper.channelValue = null;
        return ComponentManager.Companion.getInstance().getUserProvider().getChannel();
    }

    @Test
    public void theChannelComesFromTheApkSigningBlock() throws Exception {
        assertEquals("1037", channelOf(apk("{\"channel\":\"1037\",\"store\":\"vivo\"}")));
    }

    @Test
    public void anApkWithoutAChannelGetsTheDefaultChannel() throws Exception {
        assertEquals(String.valueOf(AppConstants.DEFAULT_CHANNEL), channelOf(apk(null)));
    }

    @Test
    public void apkMetaValuesAreReadBesideTheChannel() throws Exception {
        File signed = apk("{\"channel\":\"1037\",\"store\":\"vivo\"}");
        AppUtils4.getApplication().getApplicationInfo().sourceDir = signed.getPath();
        assertEquals("vivo", ApkInfo.getMetaValue(AppUtils4.getApplication(), "store"));
        assertEquals("vivo", ApkUtils.getMetaValue(AppUtils4.getApplication(), "store"));
        assertEquals("1037", ApkUtils.getChannel(AppUtils4.getApplication()));

        AppUtils4.getApplication().getApplicationInfo().sourceDir = apk(null).getPath();
        assertNull(ApkInfo.getMetaValue(AppUtils4.getApplication(), "store"));
        assertEquals("7", ApkUtils.getChannelOrDefault(AppUtils4.getApplication(), "7"));
    }
}
