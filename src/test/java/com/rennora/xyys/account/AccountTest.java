package com.rennora.xyys.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.provider.Settings;

import com.alibaba.fastjson.JSON;
import com.android.encode.encode24.GZEncodeUtils;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.NoCache;
import com.rennora.xyys.net.LoopbackNetwork;
import com.rennora.xyys.wxapi.WXEntryActivity;
import com.sun.net.httpserver.HttpServer;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.account.other.LoginCallback;
import com.talratra.guang.base.beans.UserInfo;
import com.talratra.guang.base.services.function.FunctionInnerBuy;
import com.talratra.guang.convert.Convert;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mmkv.MMKV;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.util.ReflectionHelpers;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import unnamed.AccountApi;
import unnamed.ActionCallback;
import unnamed.ApiClient;
import unnamed.AppCore;
import unnamed.Callbacks;
import unnamed.DebugConfig;
import unnamed.DeviceInfo;
import unnamed.ForwardingCallback;
import unnamed.LoginManager;
import unnamed.ModuleRegistry;
import unnamed.ParsedConfig;
import unnamed.RequestQueues;
import unnamed.SdkConfig2;
import unnamed.Settings3;
import unnamed.UserInfoListener;
import unnamed.UserManager;
import unnamed.UserService;
import unnamed.UserSessionManager;

// WeChat sign-in → account login → stored session, and the order status, against a server on 127.0.0.1 (host from
// the setting). Hidden names read "" in this build; the test supplies what they stop, each said where:
// - the sign-in's permission and WeChat's package are hidden names, never granted nor installed: the debug switch
//   (under which the permission names are read from the debug overrides) and a package named "" stand in;
// - the account client puts every login field under one key "" (the last wins) and reads status and error code
//   from one key (no answer is a success): the session's client gets the code over last and hands the answer
//   whose status reads 1 to the success listener;
// - the device info every account request carries asks for the window service by its hidden name: the app's context
//   answers "" with the window service (and the device's id is put under the hidden ANDROID_ID name);
// - the session's user and its login time share one key "": the user is put back before it is read back.
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    private static final Map<String, String> USERS = Map.of(
            "code-a", "{\"\":{\"\":1},\"userId\":\"u-a\",\"weixinName\":\"Ann\",\"tag\":\"tag-a\"}",
            "code-b", "{\"\":{\"\":1},\"userId\":\"u-b\",\"weixinName\":\"Bea\",\"tag\":\"tag-b\"}");
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> heard = new CopyOnWriteArrayList<>();
    private final AtomicReference<String> orderReply = new AtomicReference<>();
    private final List<String> paths = new CopyOnWriteArrayList<>();
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            paths.add(ex.getRequestURI().getPath());
            String reply = orderReply.get() != null ? orderReply.get() : USERS.get(loginCode(body));
            byte[] out = reply == null ? new byte[0] : reply.getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(reply == null ? 503 : 200, reply == null ? -1 : out.length);
            try (OutputStream o = ex.getResponseBody()) {
                o.write(out);
            }
        });
        server.start();
        System.setProperty(DebugConfig.HOST_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort() + "/acct?t=");
    }

    @After
    public void tearDown() {
        System.clearProperty(DebugConfig.HOST_PROPERTY);
        server.stop(0);
    }

    private static String loginCode(String body) {
        try {
            return new JSONObject(GZEncodeUtils.aDe3(body)).optString("");
        } catch (Exception e) {
            return null;
        }
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    // the session's account client as the program makes it, with the two hidden-key stops fed past (see above)
    private final class FedClient extends ApiClient {
        FedClient() {
            super(app);
        }

        @Override
        public void submitFields(String name, String secret, String label, String description,
                                 Callbacks.SuccessListener<JSONObject> ok, Callbacks.ErrorListener err) {
            super.submitFields(name, label, description, secret, ok, e -> {
                String reply = "1".equals(e.getMessage()) ? ReflectionHelpers.getField(e, "response") : null;
                if (reply == null) err.onError(e);
                else try {
                    ok.onSuccess(new JSONObject(reply));
                } catch (Exception bad) {
                    err.onError(e);
                }
            });
        }
    }

    // the app's WeChat login, then WeChat's answer to the activity it calls back
    private void signIn(int errCode, String code) {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "";
        shadowOf(app.getPackageManager()).installPackage(wechat);
        AppCore.getConfig().setDebugMode(true);
        try {
            LoginManager.getInstance().loginWithWeixin("quiz", app, new LoginCallback() {
                public void onLoginStart(LOGIN_STYLE style) {
                    heard.add("start");
                }

                public void onError() {
                    heard.add("error");
                }
            });
        } finally {
            AppCore.getConfig().setDebugMode(false);
        }
        SendAuth.Resp answer = new SendAuth.Resp();
        answer.errCode = errCode;
        answer.code = code;
        Robolectric.buildActivity(WXEntryActivity.class).create().get().onResp(answer);
    }

    @Test
    public void weChatAnswerSignsThatUserInAndTheSessionIsStampedWithTheDevice() throws Exception {
        UserService users = ModuleRegistry.getModule(UserService.class);
        Object appSession = ReflectionHelpers.getField(users, "repository");
        UserSessionManager session = new UserSessionManager(app); // a fresh session, put back afterwards
        ReflectionHelpers.setField(session, "api", new FedClient());
        ReflectionHelpers.setField(users, "repository", session);
        ((ShadowContextImpl) Shadow.extract(app.getBaseContext())).setSystemService("", app.getSystemService(Context.WINDOW_SERVICE));
        Settings.Secure.putString(app.getContentResolver(), "", "device-7");
        ReflectionHelpers.setStaticField(DeviceInfo.class, "cachedAndroidId", null);
        try {
            signIn(0, "code-b");
            await(() -> users.getUserInfo() != null && "u-b".equals(users.getUserInfo().getUserId())
                    && users.getUserInfo().getDeviceId() != null); // the session stamps the device just after it takes the user
            assertEquals("Bea", users.getUserInfo().getWeixinName());
            assertEquals("tag-b", ComponentManager.Companion.getInstance().getUserProvider().getUserTag());
            assertEquals("device-7", DeviceInfo.getDeviceId(app));
            assertEquals("device-7", users.getUserInfo().getDeviceId());
            assertEquals(List.of("start"), heard);

            // read back by a new session: the login time lands on the user's key, so the 30-minute window can't be
            // read; the session asks the server (which refuses) and falls back to the stored user of this device
            await(() -> MMKV.mmkvWithID("").decodeLong("") > 0);
            MMKV.mmkvWithID("").encode("", JSON.toJSONString(users.getUserInfo()));
            AtomicReference<Object> back = new AtomicReference<>();
            new UserSessionManager(app).loadUser(back::set, back::set);
            await(() -> back.get() != null);
            assertEquals("u-b", ((UserInfo) back.get()).getUserId());
        } finally {
            ReflectionHelpers.setField(users, "repository", appSession);
            ReflectionHelpers.setStaticField(DeviceInfo.class, "cachedAndroidId", null);
        }
    }

    @Test
    public void withNoConfigModuleTheDeviceIdIsTheAndroidId() {
        Map<String, Object> modules = ReflectionHelpers.getStaticField(ModuleRegistry.class, "instances");
        Object config = modules.remove(SdkConfig2.class.getCanonicalName());
        Settings.Secure.putString(app.getContentResolver(), "", "device-8");
        ReflectionHelpers.setStaticField(DeviceInfo.class, "cachedAndroidId", null);
        try {
            assertEquals("device-8", DeviceInfo.getDeviceId(app));
        } finally {
            modules.put(SdkConfig2.class.getCanonicalName(), config);
            ReflectionHelpers.setStaticField(DeviceInfo.class, "cachedAndroidId", null);
        }
    }

    @Test
    public void cancelledAnswerOrOneWithoutCodeEndsInTheCallersError() throws Exception {
        signIn(-2, "code-a");
        signIn(0, "");
        await(() -> heard.size() == 4);
        assertEquals(List.of("start", "error", "start", "error"), heard);
    }

    // an Alipay auth answer without the result (as the stand-in's AuthTask answers) parses to no app id, which
    // AlipayAuthManager reports as a failure
    @Test
    public void anAlipayAuthAnswerWithoutItsResultParsesToNoAppId() {
        assertEquals(null, new ParsedConfig(new HashMap<>(), true).getAppId());
    }

    @Test
    public void orderStatusCarriesTheServersFields() throws Exception {
        RequestQueue queue = new RequestQueue(new NoCache(), new LoopbackNetwork());
        queue.start();
        RequestQueue appQueue = ReflectionHelpers.getStaticField(RequestQueues.class, "altQueue");
        ReflectionHelpers.setStaticField(RequestQueues.class, "altQueue", queue);
        orderReply.set(Convert.encode("{\"\":\"{\\\"orderNo\\\":\\\"o-9\\\",\\\"status\\\":1,\\\"expireTime\\\":1767225600000}\"}"));
        AtomicReference<Object> got = new AtomicReference<>();
        try {
            AppCore.getFunctionBuy().queryOrderStatus("o-9", got::set, got::set);
            await(() -> got.get() != null);
        } finally {
            ReflectionHelpers.setStaticField(RequestQueues.class, "altQueue", appQueue);
            queue.stop();
        }
        FunctionInnerBuy.OrderStatus status = (FunctionInnerBuy.OrderStatus) got.get();
        assertEquals("o-9", status.getOrderNo());
        assertEquals(1, status.getStatus());
        assertEquals(1767225600000L, status.getExpireTime());
    }

    @Test
    public void accountApiRequestGoesToTheServerHostFromTheSetting() throws Exception {
        ((ShadowContextImpl) Shadow.extract(app.getBaseContext())).setSystemService("", app.getSystemService(Context.WINDOW_SERVICE));
        RequestQueue queue = new RequestQueue(new NoCache(), new LoopbackNetwork());
        queue.start();
        RequestQueue appQueue = AccountApi.getInstance().requestQueue;
        AccountApi.getInstance().requestQueue = queue;
        AtomicReference<String> failed = new AtomicReference<>();
        try {
            UserManager.getInstance().fetchUserInfo(new UserInfoListener() {
                public void onUserInfo(UserInfo userInfo) {
                }

                public void onFailure(String message) {
                    failed.set(String.valueOf(message));
                }
            });
            await(() -> failed.get() != null);
        } finally {
            AccountApi.getInstance().requestQueue = appQueue;
            queue.stop();
        }
        assertTrue(paths.contains("/acct")); // its answer fails on the hidden status key
    }

    // the WeChat event listener hears the user info as it hears the login result and the raw answers
    @Test
    public void userInfoReachesTheEventListener() {
        AtomicReference<UserInfo> got = new AtomicReference<>();
        ForwardingCallback forwarding = new ForwardingCallback();
        forwarding.setDelegate(new ActionCallback() {
            public void onEvent(Settings3 e) {
            }

            public void onUserInfo(UserInfo userInfo) {
                got.set(userInfo);
            }

            public void onResp(BaseResp baseResp) {
            }
        });
        UserInfo user = new UserInfo();
        forwarding.onUserInfo(user);
        assertSame(user, got.get());
    }
}
