package unnamed;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Video cache proxy: resolve(url) gives a url of a small HTTP server on the loopback address that serves the
 * video from its cache file and fetches the rest from the source, writing it on to the cache file (so reading
 * the first bytes through it preloads them). A complete file is played straight from disk. File names come
 * from the file-name generator; the folder is kept under the disk cache size, oldest files deleted first.
 */
public class UrlResolver {
    private static final Pattern RANGE = Pattern.compile("(?i)^range:\\s*bytes=(\\d+)-");
    private final File cacheDir;
    private final StringGenerator nameGenerator;
    private final long maxCacheSize;
    private final Set<String> writing = Collections.synchronizedSet(new HashSet<>());
    private ServerSocket server;

    private UrlResolver(Builder builder) {
        cacheDir = builder.cacheDir;
        nameGenerator = builder.nameGenerator;
        maxCacheSize = builder.maxCacheSize;
        cacheDir.mkdirs();
    }

    public File getCacheDirectory() {
        return cacheDir;
    }

    /** The complete file of url. */
    public File getCacheFile(String url) {
        return new File(cacheDir, nameGenerator.generate(url));
    }

    /** The file url is being written to until it is complete. */
    public File getTempFile(String url) {
        return new File(cacheDir, nameGenerator.generate(url) + ".download");
    }

    /** Total length and content type of url, as the source gave them. */
    public File getMetaFile(String url) {
        return new File(cacheDir, nameGenerator.generate(url) + ".meta");
    }

    /** The file that holds url's cached bytes: the complete file, else the one being written. */
    public File getDataFile(String url) {
        File file = getCacheFile(url);
        return file.exists() ? file : getTempFile(url);
    }

    /** Where to play url from: its complete cache file, else the proxy url. */
    public String getCachePath(String url) {
        File file = getCacheFile(url);
        if (file.isFile()) {
            file.setLastModified(System.currentTimeMillis());
            return file.getAbsolutePath();
        }
        return resolve(url);
    }

    /** The proxy url of url (url itself when the proxy can't listen). */
    public synchronized String resolve(String url) {
        try {
            if (server == null) {
                server = new ServerSocket(0, 8, InetAddress.getLoopbackAddress());
                Thread thread = new Thread(this::acceptLoop);
                thread.setDaemon(true);
                thread.start();
            }
            return "http://" + server.getInetAddress().getHostAddress() + ":" + server.getLocalPort() + "/"
                    + URLEncoder.encode(url, "UTF-8");
        } catch (IOException e) {
            return url;
        }
    }

    private void acceptLoop() {
        while (true) {
            try {
                Socket socket = server.accept();
                new Thread(() -> serve(socket)).start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        String url = null;
        boolean owner = false;
        HttpURLConnection conn = null;
        try (Socket s = socket) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(s.getInputStream(), "UTF-8"));
            String[] request = String.valueOf(reader.readLine()).split(" ");
            if (request.length < 2 || request[1].length() < 2) {
                return;
            }
            url = URLDecoder.decode(request[1].substring(1), "UTF-8");
            long offset = 0;
            for (String line = reader.readLine(); line != null && !line.isEmpty(); line = reader.readLine()) {
                Matcher m = RANGE.matcher(line);
                if (m.find()) {
                    offset = Long.parseLong(m.group(1));
                }
            }
            OutputStream out = s.getOutputStream();
            File done = getCacheFile(url);
            File temp = getTempFile(url);
            String[] meta = readMeta(url);
            owner = writing.add(url);
            long cached = owner && temp.isFile() ? temp.length() : 0;
            if (owner && !done.isFile() && meta != null && cached >= Long.parseLong(meta[0]) && cached > 0) {
                temp.renameTo(done);
            }
            if (done.isFile()) {
                sendHeader(out, offset, done.length(), meta == null ? null : meta[1]);
                copy(new FileInputStream(done), offset, Long.MAX_VALUE, out, null);
                return;
            }
            // bytes before `cached` come from the cache file, the rest from the source
            boolean write = owner && offset <= cached;
            long from = write ? cached : offset;
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            if (from > 0) {
                conn.setRequestProperty("Range", "bytes=" + from + "-");
            }
            int code = conn.getResponseCode();
            if (code >= 400) {
                out.write(("HTTP/1.1 " + code + " Error\r\nContent-Length: 0\r\nConnection: close\r\n\r\n").getBytes("UTF-8"));
                return;
            }
            InputStream source = conn.getInputStream();
            long total = -1;
            String contentRange = conn.getHeaderField("Content-Range");
            if (code == 206 && contentRange != null && contentRange.lastIndexOf('/') > 0) {
                total = Long.parseLong(contentRange.substring(contentRange.lastIndexOf('/') + 1).trim());
            } else if (conn.getContentLengthLong() >= 0) {
                total = conn.getContentLengthLong();
                if (from > 0) {
                    // the source ignored the range: skip what is not wanted
                    skipFully(source, from);
                }
            }
            if (write && total >= 0) {
                try (FileOutputStream metaOut = new FileOutputStream(getMetaFile(url))) {
                    metaOut.write((total + "\n" + conn.getContentType()).getBytes("UTF-8"));
                }
            }
            sendHeader(out, offset, total, conn.getContentType());
            if (!write) {
                copy(source, 0, Long.MAX_VALUE, out, null);
                return;
            }
            try (RandomAccessFile file = new RandomAccessFile(temp, "rw")) {
                copy(new FileInputStream(temp), offset, cached - offset, out, null);
                file.seek(cached);
                copy(source, 0, Long.MAX_VALUE, out, file);
            }
            if (total < 0 || temp.length() >= total) {
                temp.renameTo(done);
                trim();
            }
        } catch (IOException | RuntimeException e) {
            // the player or the preload closed the connection, or the source failed: what was written stays
        } finally {
            if (owner) {
                writing.remove(url);
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    private String[] readMeta(String url) {
        File file = getMetaFile(url);
        if (!file.isFile()) {
            return null;
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"))) {
            return new String[]{reader.readLine(), reader.readLine()};
        } catch (IOException e) {
            return null;
        }
    }

    private static void sendHeader(OutputStream out, long offset, long total, String contentType) throws IOException {
        StringBuilder sb = new StringBuilder(offset > 0 ? "HTTP/1.1 206 Partial Content\r\n" : "HTTP/1.1 200 OK\r\n");
        sb.append("Accept-Ranges: bytes\r\n");
        if (contentType != null && !"null".equals(contentType)) {
            sb.append("Content-Type: ").append(contentType).append("\r\n");
        }
        if (total >= 0) {
            sb.append("Content-Length: ").append(total - offset).append("\r\n");
            if (offset > 0) {
                sb.append("Content-Range: bytes ").append(offset).append('-').append(total - 1).append('/').append(total).append("\r\n");
            }
        }
        out.write(sb.append("Connection: close\r\n\r\n").toString().getBytes("UTF-8"));
    }

    /** Copies up to limit bytes of in, from byte skip on, to out (and to file when given). */
    private static void copy(InputStream in, long skip, long limit, OutputStream out, RandomAccessFile file) throws IOException {
        try (InputStream input = in) {
            skipFully(input, skip);
            byte[] buffer = new byte[8192];
            int n;
            while (limit > 0 && (n = input.read(buffer, 0, (int) Math.min(buffer.length, limit))) != -1) {
                if (file != null) {
                    file.write(buffer, 0, n);
                }
                out.write(buffer, 0, n);
                limit -= n;
            }
            out.flush();
        }
    }

    private static void skipFully(InputStream in, long n) throws IOException {
        while (n > 0) {
            long skipped = in.skip(n);
            if (skipped <= 0) {
                if (in.read() < 0) {
                    return;
                }
                skipped = 1;
            }
            n -= skipped;
        }
    }

    private void trim() {
        File[] files = cacheDir.listFiles();
        if (files == null) {
            return;
        }
        long size = 0;
        for (File f : files) {
            size += f.length();
        }
        Arrays.sort(files, (a, b) -> Long.compare(a.lastModified(), b.lastModified()));
        for (int i = 0; i < files.length && size > maxCacheSize; i++) {
            size -= files[i].length();
            files[i].delete();
        }
    }

    public static class Builder {
        private File cacheDir;
        private StringGenerator nameGenerator = new HashCodeKeyGenerator();
        private long maxCacheSize = 512L * 1024 * 1024;

        public Builder(Context context) {
            cacheDir = new File(context.getApplicationContext().getCacheDir(), "video-cache");
        }

        public Builder fileNameGenerator(StringGenerator generator) {
            this.nameGenerator = generator;
            return this;
        }

        public Builder diskCacheSize(long bytes) {
            this.maxCacheSize = bytes;
            return this;
        }

        public UrlResolver build() {
            return new UrlResolver(this);
        }
    }
}
