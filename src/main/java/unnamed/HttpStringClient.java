/*
 * Sends blocking HTTP requests with HttpURLConnection and returns the response body as a string.
 * requestString opens a GET connection when the method matches "GET" ignoring case, and a POST
 * connection for any other method. Parameters go into the URL query for GET or into a UTF-8 body
 * for POST, and headers are copied onto the connection in both cases. Bodies of 2xx responses are
 * read as UTF-8; other codes raise HttpException.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;


public class HttpStringClient extends ConvertTask {
    private HttpURLConnection openConnection(HttpRequest request) throws IOException {
        // Any method other than GET, for example PUT, is sent as POST.
        if (request.getMethod().equalsIgnoreCase("GET")) {
            return openGetConnection(request);
        } else {
            return openPostConnection(request);
        }
    }

    private HttpURLConnection openGetConnection(HttpRequest request) throws IOException {
        StringBuilder urlBuilder = new StringBuilder(request.getUrl());
        Map<String, String> params = request.getParams();
        // Params must be non-null here, because size() is called before buildQuery's null check.
        if (params.size() > 0) {
            urlBuilder.append("?");
            urlBuilder.append(buildQuery(params));
        }
        String finalUrl = urlBuilder.toString();
        URL url = new URL(finalUrl);
        HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
        urlConnection.setDoInput(true);
        urlConnection.setUseCaches(false);
        // Both openers set only a 10-second connect timeout.
        urlConnection.setConnectTimeout(10000);
        urlConnection.setRequestMethod("GET");
        Map<String, String> headers = request.getHeaders();
        applyHeaders(headers, urlConnection);
        urlConnection.connect();
        return urlConnection;
    }

    /**
     * Joins entries as key=value pairs separated by "&", without URL encoding and in the map's
     * iteration order. For example, {a=1, b=2} gives "a=1&b=2".
     */
    private String buildQuery(Map<String, String> map) {
        if (map == null || map.size() == 0) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (String key : map.keySet()) {
            stringBuilder.append(key);
            stringBuilder.append("=");
            stringBuilder.append(map.get(key));
            stringBuilder.append("&");
        }
        // Removes the trailing "&" left after the last pair; the empty-map case has already
        // returned.
        stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        return stringBuilder.toString();
    }

    /**
     * The header map must be non-null.
     */
    private void applyHeaders(Map<String, String> map, HttpURLConnection urlConnection) {
        for (String key : map.keySet()) {
            urlConnection.setRequestProperty(key, map.get(key));
        }

    }

    private HttpURLConnection openPostConnection(HttpRequest request) throws IOException {
        URL url = new URL(request.getUrl());
        HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
        urlConnection.setDoOutput(true);
        urlConnection.setConnectTimeout(10000);
        urlConnection.setRequestMethod("POST");
        Map<String, String> headers = request.getHeaders();
        applyHeaders(headers, urlConnection);
        Map<String, String> params = request.getParams();
        String query = buildQuery(params);
        OutputStream outputStream = urlConnection.getOutputStream();
        // Writes the body before returning, so the request is complete when requestString asks for
        // the response code.
        outputStream.write(query.getBytes("utf-8"));
        return urlConnection;
    }

    @Override
    public String requestString(HttpRequest request) throws Exception {
        HttpURLConnection urlConnection = openConnection(request);
        // Asking for the response code sends the request if needed and waits for the status line.
        int responseCode = urlConnection.getResponseCode();
        if (responseCode >= 200 && responseCode < 300) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream(), "utf-8"));
            StringBuilder stringBuilder = new StringBuilder();
            while (true) {
                String line = reader.readLine();
                if (line == null) {
                    break;
                } else {
                    // readLine drops line terminators, so a body of "a\nb" comes back as "ab".
                    stringBuilder.append(line);
                }
            }
            urlConnection.disconnect();
            return stringBuilder.toString();
        } else {
            urlConnection.disconnect();
            // Any code outside 200 to 299, including redirects that were not followed, raises
            // HttpException carrying the code and message.
            throw new HttpException(responseCode, urlConnection.getResponseMessage());
        }
    }

    @Override
    public boolean isSuccessful() {
        // Always reports false.
        return false;
    }
}
