package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.Properties;

// Posts a crash report's properties as a url-encoded form
public final class ReportPoster {
    private ReportPoster() {
    }

    public static void post(Properties properties, URL url) throws IOException {
        StringBuilder body = new StringBuilder();
        for (Map.Entry<Object, Object> entry : properties.entrySet()) {
            if (body.length() > 0) {
                body.append('&');
            }
            body.append(URLEncoder.encode(String.valueOf(entry.getKey()), "UTF-8")).append('=')
                    .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(BaseRequestHandler.TIMEOUT_MS);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes("UTF-8"));
            }
            if (connection.getResponseCode() >= 400) {
                throw new IOException("report rejected: " + connection.getResponseCode());
            }
        } finally {
            connection.disconnect();
        }
    }
}
