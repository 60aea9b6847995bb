package com.rennora.xyys.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.volley.RequestQueue;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.NoCache;
import com.sun.net.httpserver.HttpServer;
import com.talratra.guang.base.net.YGServerError;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.AdRequest2;
import unnamed.ErrorResult;

// A request of the request layer goes out through a volley queue to a small server on 127.0.0.1 and its answer
// reaches the success or the error listener; ErrorResult maps what reached the error listener to a code.
@RunWith(RobolectricTestRunner.class)
public class VolleyRequestTest {

    private HttpServer server;
    private String base;
    private final AtomicReference<String> seen = new AtomicReference<>();
    private final AtomicReference<Object> answer = new AtomicReference<>();
    private RequestQueue queue;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            seen.set(ex.getRequestMethod() + " " + ex.getRequestURI());
            boolean fail = ex.getRequestURI().getPath().startsWith("/fail");
            byte[] body = (fail ? "busy" : "{\"code\":1,\"data\":\"win\"}").getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(fail ? 503 : 200, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        queue = new RequestQueue(new NoCache(), new LoopbackNetwork());
        queue.start();
    }

    @After
    public void tearDown() {
        queue.stop();
        server.stop(0);
    }

    private Object send(String path) throws InterruptedException {
        queue.add(new AdRequest2(base + path, answer::set, answer::set));
        for (int i = 0; i < 500 && answer.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return answer.get();
    }

    @Test
    public void noticeGoesOutAndTheRepliedTextReachesTheSuccessListener() throws Exception {
        assertEquals("{\"code\":1,\"data\":\"win\"}", send("/win?price=120&id=7"));
        assertEquals("GET /win?price=120&id=7", seen.get());
    }

    @Test
    public void serverFailureReachesTheErrorListenerAndOnlyServerCodesMapToTheirCode() throws Exception {
        Object error = send("/fail");
        assertTrue(String.valueOf(error), error instanceof ServerError);
        assertEquals(503, ((VolleyError) error).networkResponse.statusCode);
        ErrorResult unknown = ErrorResult.fromVolleyError((VolleyError) error);
        assertEquals(-1, unknown.getCode());

        YGServerError server = new YGServerError();
        server.setErrorCode(40101);
        server.setMessage("token expired");
        ErrorResult mapped = ErrorResult.fromVolleyError(server);
        assertEquals(40101, mapped.getCode());
        assertEquals("token expired", mapped.getMessage());
    }
}
