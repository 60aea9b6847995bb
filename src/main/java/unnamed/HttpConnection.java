/*
 * Declares an HTTP connection wrapper: setting request headers and method, executing the request,
 * and reading back the response code, headers and body stream, plus disconnecting.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.ProtocolException;
import java.util.List;
import java.util.Map;

public interface HttpConnection {
    int FLAG_DISABLED = 0;
    int FLAG_ENABLED = 1;

    void addHeader(String name, String value);

    void disconnect();

    void execute() throws IOException;

    InputStream getInputStream() throws IOException;

    int getResponseCode() throws IOException;

    String getResponseHeaderField(String name);

    /**
     * setLongHeader and setMethod report success as a boolean; setMethod may also throw
     * ProtocolException.
     */
    boolean setLongHeader(String name, long value);

    boolean setMethod(String method) throws ProtocolException;

    Map<String, List<String>> getRequestHeaders();

    Map<String, List<String>> getResponseHeaders();
}
