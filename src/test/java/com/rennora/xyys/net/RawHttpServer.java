package com.rennora.xyys.net;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

// A server on 127.0.0.1 for the app's own requests. They carry a header whose hidden name reads "" (sent as
// ": value"), which a JDK HttpServer refuses, so this one reads past the headers itself. It hands the request line
// and body to the test and answers 200 with the bytes the test returns, or 503 when they are empty.
public final class RawHttpServer implements AutoCloseable {

    public interface Handler {
        byte[] answer(String requestLine, byte[] body) throws Exception;
    }

    private final ServerSocket server;

    public RawHttpServer(Handler handler) throws IOException {
        server = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        Thread t = new Thread(() -> {
            while (!server.isClosed()) {
                try (Socket s = server.accept(); InputStream in = s.getInputStream(); OutputStream out = s.getOutputStream()) {
                    ByteArrayOutputStream head = new ByteArrayOutputStream();
                    while (!head.toString("ISO-8859-1").endsWith("\r\n\r\n")) head.write(in.read());
                    String h = head.toString("ISO-8859-1");
                    int i = h.toLowerCase(Locale.ROOT).indexOf("content-length:");
                    int n = i < 0 ? 0 : Integer.parseInt(h.substring(i + 15, h.indexOf('\r', i)).trim());
                    byte[] body = new byte[n];
                    for (int r = 0; r < n; ) r += in.read(body, r, n - r);
                    byte[] data = handler.answer(h.substring(0, h.indexOf('\r')), body);
                    out.write(((data.length == 0 ? "HTTP/1.1 503 No\r\n" : "HTTP/1.1 200 OK\r\n") + "Content-Length: "
                            + data.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
                    out.write(data);
                } catch (Exception ignored) {
                }
            }
        });
        t.setDaemon(true);
        t.start();
    }

    public String url(String path) {
        return "http://127.0.0.1:" + server.getLocalPort() + path;
    }

    @Override
    public void close() throws IOException {
        server.close();
    }
}
