package com.rennora.xyys.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.android.encode.encode24.GZEncodeUtils;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.NoCache;
import com.google.protobuf.ByteString;
import com.sun.net.httpserver.HttpServer;
import com.syvetor.basis.net.CommonServerError;
import com.talratra.guang.adcore.ad.data.pb.AdConfigProto;
import com.talratra.guang.base.net.BaseModel;
import com.talratra.guang.base.net.YGServerError;
import com.talratra.guang.base.net.proto.bean.NetProtobuf;
import com.talratra.guang.convert.Convert;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.GZIPOutputStream;

import unnamed.AbstractBaseEntity;
import unnamed.ApiClient;
import unnamed.BaseRequestHandler;
import unnamed.DebugConfig;
import unnamed.ErrorResult;
import unnamed.HttpConnection;
import unnamed.HttpRequest;
import unnamed.HttpStringClient;
import unnamed.JsonFieldFilter;
import unnamed.JsonNetwork;
import unnamed.JsonObjectRequest;
import unnamed.NetRequestHelper;
import unnamed.ProtoRequest;
import unnamed.UrlHttpConnection;

// After the app's start-up (which registers the SdkConfig2 module the signed bodies read), requests of the request
// layer go out to a small server on 127.0.0.1 named by the server-host setting (DebugConfig.getHost()), carry the
// encoded body the code composes, and the server's answer reaches the success or the error listener with the codes
// the checkers map. Hidden key names decode to "" on this build, so the server answers under the key "". The volley
// requests ride a queue over LoopbackNetwork: HurlStack would send their hidden header name "" as a ": value" line,
// which an HTTP server refuses (400). The update check's plain HTTP client and the event entities' field filter
// are checked here too.
@RunWith(RobolectricTestRunner.class)
public class NetJobsTest {

    private HttpServer server;
    private final Map<String, byte[]> received = new ConcurrentHashMap<>();
    private final Map<String, byte[]> replies = new ConcurrentHashMap<>();
    private final AtomicReference<Object> answer = new AtomicReference<>();
    private Context app;
    private final RequestQueue queue = new RequestQueue(new NoCache(), new LoopbackNetwork());

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = ex.getRequestBody()) {
                for (int b; (b = in.read()) != -1; ) body.write(b);
            }
            String path = ex.getRequestURI().getPath();
            received.put(ex.getRequestMethod() + " " + path, body.toByteArray());
            byte[] reply = replies.getOrDefault(path, new byte[0]);
            ex.sendResponseHeaders(reply.length == 0 ? 503 : 200, reply.length == 0 ? -1 : reply.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
        queue.start();
        System.setProperty(DebugConfig.HOST_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void tearDown() {
        System.clearProperty(DebugConfig.HOST_PROPERTY);
        queue.stop();
        server.stop(0);
    }

    private void reply(String path, String text) {
        replies.put(path, text.getBytes(StandardCharsets.UTF_8));
    }

    private Object await() throws InterruptedException {
        for (int i = 0; i < 1000 && answer.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return answer.get();
    }

    private Object sendJson(String path) throws Exception {
        new JsonNetwork.JsonNetworkBuilder(app, queue).setUrl(DebugConfig.getHost() + path)
                .setParams(new JSONObject().put("position", "p1"))
                .setResponseListener(answer::set).setErrorListener(answer::set).build().enqueue();
        return await();
    }

    @Test
    public void signedJsonRequestCarriesItsEncodedParamsAndTheDataReachesTheSuccessListener() throws Exception {
        reply("/config", Convert.encode("{\"\":\"{\\\"win\\\":1}\"}"));
        Object data = sendJson("/config");
        assertTrue(String.valueOf(data), data instanceof JSONObject);
        assertEquals(1, ((JSONObject) data).getInt("win"));
        String sent = Convert.decode(new String(received.get("POST /config"), StandardCharsets.UTF_8));
        assertEquals("p1", new JSONObject(sent).getJSONObject("").getString("position"));
    }

    @Test
    public void jsonReplyWithAnotherCodeOrAFailedCallReachesTheErrorListener() throws Exception {
        // a reply that is no encoded body is read as it is
        reply("/config", "{\"\":40101}");
        Object error = sendJson("/config");
        assertTrue(String.valueOf(error), error instanceof YGServerError);
        assertEquals(40101, ErrorResult.fromVolleyError((VolleyError) error).getCode());

        answer.set(null);
        Object failed = sendJson("/down");
        assertTrue(String.valueOf(failed), failed instanceof VolleyError && !(failed instanceof YGServerError));
    }

    private Object sendProto(String path) throws Exception {
        AdConfigProto.AdConfigRequest body = AdConfigProto.AdConfigRequest.newBuilder().setPosition("p7").build();
        ProtoRequest.Builder<AdConfigProto.AdConfigResp> builder = ProtoRequest.createBuilder(app, AdConfigProto.AdConfigResp.getDefaultInstance());
        builder.requestQueue = queue;
        builder.setTemplate(body).setUrl(DebugConfig.getHost() + path).setResponseListener(answer::set).setErrorListener(answer::set)
                .build().enqueue();
        return await();
    }

    @Test
    public void protobufRequestRoundTripsInsideTheEnvelopeAndAServerCodeBecomesYGServerError() throws Exception {
        AdConfigProto.AdConfigResp resp = AdConfigProto.AdConfigResp.newBuilder().setAdPosName("home").build();
        replies.put("/pb", NetProtobuf.Response.newBuilder().setCode(0).setData(resp.toByteString()).build().toByteArray());
        Object data = sendProto("/pb");
        assertEquals(resp, data);
        assertEquals("p7", AdConfigProto.AdConfigRequest.parseFrom(received.get("POST /pb")).getPosition());

        answer.set(null);
        replies.put("/pb", NetProtobuf.Response.newBuilder().setCode(40300).setMsg("no fill").setData(ByteString.EMPTY).build().toByteArray());
        ErrorResult error = ErrorResult.fromVolleyError((VolleyError) sendProto("/pb"));
        assertEquals(40300, error.getCode());
        assertEquals("no fill", error.getMessage());
    }

    @Test
    public void okHttpPostSendsTheGzipBodyAndAStatusOtherThanSuccessBecomesCommonServerError() throws Exception {
        reply("/acct", "{\"\":{\"\":2}}");
        ApiClient.postEncrypted(DebugConfig.getHost() + "/acct", new JSONObject().put("uid", "u9"), answer::set, answer::set);
        Object error = await();
        assertTrue(String.valueOf(error), error instanceof CommonServerError);
        assertEquals("2", ((CommonServerError) error).getMessage());
        String sent = GZEncodeUtils.aDe3(new String(received.get("POST /acct"), StandardCharsets.UTF_8));
        assertEquals("u9", new JSONObject(sent).getString("uid"));
    }

    @Test
    public void updateCheckSendsItsParamsAsTheQueryOrFormAndItsHeadersAsHeaders() throws Exception {
        server.createContext("/check", ex -> {
            ByteArrayOutputStream form = new ByteArrayOutputStream();
            try (InputStream in = ex.getRequestBody()) {
                for (int b; (b = in.read()) != -1; ) form.write(b);
            }
            String query = ex.getRequestURI().getQuery();
            byte[] echo = ((query != null ? query : form.toString("UTF-8")) + " " + ex.getRequestHeaders().getFirst("X-Token"))
                    .getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, echo.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(echo);
            }
        });
        HttpRequest request = new HttpRequest().setUrl(DebugConfig.getHost() + "/check");
        request.getParams().put("version", "3");
        request.getHeaders().put("X-Token", "t1");
        assertEquals("version=3 t1", new HttpStringClient().requestString(request));
        assertEquals("version=3 t1", new HttpStringClient().requestString(request.setMethod("POST")));
    }

    @Test
    public void downloadConnectionGivesItsRequestHeadersAndTheServersResponseHeaders() throws Exception {
        server.createContext("/file", ex -> {
            ex.getResponseHeaders().add("Etag", "v1");
            ex.sendResponseHeaders(200, -1);
            ex.close();
        });
        HttpConnection connection = new UrlHttpConnection.ConnectionFactory().openStream(DebugConfig.getHost() + "/file");
        connection.addHeader("Range", "bytes=0-");
        assertEquals(List.of("bytes=0-"), connection.getRequestHeaders().get("Range"));
        connection.execute();
        assertEquals(200, connection.getResponseCode());
        assertEquals(List.of("v1"), connection.getResponseHeaders().get("Etag"));
    }

    public static class Report extends AbstractBaseEntity {
        @JSONField(name = "type")
        public String type = "crash";
        @JSONField(ordinal = 1)
        public String detail = "npe";
        public String local = "kept out";
    }

    @Test
    public void eventEntityKeepsItsAnnotatedFieldsAlsoThoseWithoutAName() {
        assertEquals("{\"type\":\"crash\",\"detail\":\"npe\"}",
                JSON.toJSONString(new Report(), new JsonFieldFilter(Report.class)));
    }

    @Test
    public void jsonRequestWithoutABodyStringSendsItsJsonAndTheDataReachesTheSuccessListener() throws Exception {
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        try (GZIPOutputStream out = new GZIPOutputStream(zipped)) {
            out.write("{\"\":{\"win\":1}}".getBytes(StandardCharsets.UTF_8));
        }
        replies.put("/plain", zipped.toByteArray());
        queue.add(new JsonObjectRequest(Request.Method.POST, DebugConfig.getHost() + "/plain", new JSONObject().put("uid", "u9"), null,
                answer::set, answer::set));
        Object data = await();
        assertTrue(String.valueOf(data), data instanceof JSONObject);
        assertEquals(1, ((JSONObject) data).getInt("win"));
        assertEquals("u9", new JSONObject(new String(received.get("POST /plain"), StandardCharsets.UTF_8)).getString("uid"));
    }

    @Test
    public void modelRequestWithAServerCodeAnswersTheCallbackOnce() throws Exception {
        reply("/model", "{\"\":40101}");
        BaseRequestHandler handler = new BaseRequestHandler(app) {
            @Override
            public String getBaseUrl() {
                return "/model?t="; // the signed URL is host + this + the sub URL + a timestamp
            }
        };
        handler.requestQueue = queue;
        List<Object> results = new CopyOnWriteArrayList<>();
        NetRequestHelper.requestModel(handler, null, BaseRequestHandler.METHOD_POST, "", BaseModel.class, null, r -> {
            results.add(r);
            answer.set(r);
        });
        await();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, results.size());
    }
}
