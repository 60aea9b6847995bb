package com.rennora.xyys.net;

import com.android.volley.AuthFailureError;
import com.android.volley.Network;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

// The HTTP leg of the test queues. volley's own BasicNetwork/HurlStack (what RequestQueues builds) can't load in
// this build: their classes need org.apache.http (StatusLine...), which android-all and the pom lack.
public final class LoopbackNetwork implements Network {

    @Override
    public NetworkResponse performRequest(Request<?> request) throws VolleyError {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(request.getUrl()).openConnection();
            for (Map.Entry<String, String> h : request.getHeaders().entrySet()) {
                if (!h.getKey().isEmpty()) conn.setRequestProperty(h.getKey(), h.getValue());
            }
            byte[] body = request.getBody();
            if (request.getMethod() == Request.Method.POST) {
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                try (OutputStream out = conn.getOutputStream()) {
                    if (body != null) out.write(body);
                }
            }
            int code = conn.getResponseCode();
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            try (InputStream in = code >= 400 ? conn.getErrorStream() : conn.getInputStream()) {
                for (int b; in != null && (b = in.read()) != -1; ) data.write(b);
            }
            NetworkResponse response = new NetworkResponse(code, data.toByteArray(), false, 0, null);
            if (code >= 400) throw new ServerError(response);
            return response;
        } catch (IOException | AuthFailureError e) {
            throw new VolleyError(e);
        }
    }
}
