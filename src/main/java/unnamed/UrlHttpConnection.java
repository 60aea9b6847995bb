/*
 * Adapts a java.net URLConnection to the HttpConnection interface. Constructors open the
 * connection, through a proxy if one is given, turn off automatic redirects for HTTP connections,
 * and apply optional timeouts. HTTP-only operations return false or 0 when the connection is not
 * an HttpURLConnection. ConnectionOptions holds nullable settings, and ConnectionFactory creates
 * connections that all share one options object.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

public class UrlHttpConnection implements HttpConnection {
	public URLConnection connection;

	public UrlHttpConnection(String url) throws IOException {
		this(url, null);
	}

	public UrlHttpConnection(String url, ConnectionOptions options) throws IOException {
		this(new URL(url), options);
	}

	/**
	 * openConnection only prepares the connection; nothing is sent until execute or a response
	 * accessor is called.
	 */
	public UrlHttpConnection(URL url, ConnectionOptions options) throws IOException {
		if (options != null && ConnectionOptions.getProxy(options) != null) {
			connection = url.openConnection(ConnectionOptions.getProxy(options));
		} else {
			connection = url.openConnection();
		}
		// With redirects off, 3xx responses reach the caller as-is instead of being followed.
		if (connection instanceof HttpURLConnection) {
			((HttpURLConnection) connection).setInstanceFollowRedirects(false);
		}
		if (options != null) {
			// A null timeout leaves the URLConnection default in place.
			if (ConnectionOptions.getReadTimeout(options) != null) {
				connection.setReadTimeout(ConnectionOptions.getReadTimeout(options));
			}

			if (ConnectionOptions.getConnectTimeout(options) != null) {
				connection.setConnectTimeout(ConnectionOptions.getConnectTimeout(options));
			}
		}
	}

	@Override
	public void addHeader(String name, String value) {
		connection.addRequestProperty(name, value);
	}

	@Override
	public boolean setLongHeader(String name, long value) {
		// Sets nothing and always reports false.
		return false;
	}

	@Override
	public boolean setMethod(String method) throws ProtocolException {
		if ((connection instanceof HttpURLConnection)) {
			((HttpURLConnection) connection).setRequestMethod(method);
			return true;
		}
		return false;
	}

	@Override
	public void execute() throws IOException {
		connection.connect();
	}

	@Override
	public InputStream getInputStream() throws IOException {
		return connection.getInputStream();
	}

	@Override
	public int getResponseCode() throws IOException {
		if ((connection instanceof HttpURLConnection)) {
			return ((HttpURLConnection) connection).getResponseCode();
		}
		// 0 signals a non-HTTP connection, which has no status code.
		return 0;
	}

	@Override
	public String getResponseHeaderField(String name) {
		return connection.getHeaderField(name);
	}

	@Override
	public Map<String, List<String>> getRequestHeaders() {
		return connection.getRequestProperties();
	}

	@Override
	public Map<String, List<String>> getResponseHeaders() {
		return connection.getHeaderFields();
	}

	@Override
	public void disconnect() {
		// Only the response input stream is closed. An IOException from obtaining or closing the
		// stream is ignored.
		try {
			connection.getInputStream().close();
		} catch (IOException ignored) {
		}
	}

	/**
	 * Timeouts are boxed Integers so that null means "not set"; setters return this for chaining,
	 * and static getters read a given instance.
	 */
	public static class ConnectionOptions {
		private Proxy proxy;
		private Integer readTimeout;
		private Integer connectTimeout;

		public static Integer getConnectTimeout(ConnectionOptions contents) {
			return contents.connectTimeout;
		}

		public static Integer getReadTimeout(ConnectionOptions contents) {
			return contents.readTimeout;
		}

		public static Proxy getProxy(ConnectionOptions contents) {
			return contents.proxy;
		}

		public ConnectionOptions setProxy(Proxy proxy) {
			this.proxy = proxy;
			return this;
		}

		public ConnectionOptions setReadTimeout(int readTimeout) {
			this.readTimeout = Integer.valueOf(readTimeout);
			return this;
		}

		public ConnectionOptions setConnectTimeout(int connectTimeout) {
			this.connectTimeout = Integer.valueOf(connectTimeout);
			return this;
		}
	}

	/**
	 * Every connection created by this factory shares the same options, which may be null.
	 */
	public static class ConnectionFactory implements DownloadConflictHelper.FileOpener {

		private final ConnectionOptions options;

		public ConnectionFactory() {
			this(null);
		}

		public ConnectionFactory(ConnectionOptions options) {
			this.options = options;
		}

		public HttpConnection create(URL url) throws IOException {
			return new UrlHttpConnection(url, options);
		}

		@Override
		public HttpConnection openStream(String url) throws IOException {
			return new UrlHttpConnection(url, options);
		}
	}
}
