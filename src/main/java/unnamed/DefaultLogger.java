package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

// The Logger behind Log2: formats each message and hands it to every LogAdapter that wants it.
class DefaultLogger implements Logger {
    private static final int JSON_INDENT = 2;

    private final ThreadLocal<String> localTag = new ThreadLocal<>();
    private final List<LogAdapter> logAdapters = new ArrayList<>();

    @Override
    public Logger withTag(@Nullable String tag) {
        if (tag != null) {
            localTag.set(tag);
        }
        return this;
    }

    @Override
    public void setTag(@Nullable String tag) {
        withTag(tag);
    }

    @Override
    public void d(@Nullable Object object) {
        String text;
        if (object == null) {
            text = "null";
        } else if (object.getClass().isArray()) {
            text = Arrays.deepToString(new Object[]{object});
            text = text.substring(1, text.length() - 1);
        } else {
            text = object.toString();
        }
        log(Log.DEBUG, null, text);
    }

    @Override
    public void debug(@NonNull String message, @Nullable Object... args) {
        log(Log.DEBUG, null, message, args);
    }

    @Override
    public void logThrowable(@Nullable Throwable throwable, @NonNull String message, @Nullable Object... args) {
        log(Log.ERROR, throwable, message, args);
    }

    @Override
    public void error(@NonNull String message, @Nullable Object... args) {
        log(Log.ERROR, null, message, args);
    }

    @Override
    public void warn(@NonNull String message, @Nullable Object... args) {
        log(Log.WARN, null, message, args);
    }

    @Override
    public void info(@NonNull String message, @Nullable Object... args) {
        log(Log.INFO, null, message, args);
    }

    @Override
    public void verbose(@NonNull String message, @Nullable Object... args) {
        log(Log.VERBOSE, null, message, args);
    }

    @Override
    public void wtf(@NonNull String message, @Nullable Object... args) {
        log(Log.ASSERT, null, message, args);
    }

    @Override
    public void json(@Nullable String json) {
        if (json == null || json.trim().isEmpty()) {
            debug("Empty/Null json content");
            return;
        }
        try {
            String trimmed = json.trim();
            if (trimmed.startsWith("{")) {
                debug(new JSONObject(trimmed).toString(JSON_INDENT));
            } else if (trimmed.startsWith("[")) {
                debug(new JSONArray(trimmed).toString(JSON_INDENT));
            } else {
                error("Invalid Json");
            }
        } catch (JSONException e) {
            error("Invalid Json");
        }
    }

    @Override
    public void xml(@Nullable String xml) {
        if (xml == null || xml.trim().isEmpty()) {
            debug("Empty/Null xml content");
            return;
        }
        try {
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
            StringWriter out = new StringWriter();
            transformer.transform(new StreamSource(new StringReader(xml)), new StreamResult(out));
            debug(out.toString().replaceFirst(">", ">\n"));
        } catch (Exception e) {
            error("Invalid xml");
        }
    }

    @Override
    public synchronized void logMessage(int priority, @Nullable String tag, @Nullable String message, @Nullable Throwable throwable) {
        if (throwable != null) {
            message = (message != null ? message + " : " : "") + Log.getStackTraceString(throwable);
        }
        if (message == null || message.isEmpty()) {
            message = "Empty/NULL log message";
        }
        for (LogAdapter adapter : logAdapters) {
            if (adapter.isLoggable(priority, tag)) {
                adapter.log(priority, tag, message);
            }
        }
    }

    @Override
    public void clear() {
        logAdapters.clear();
    }

    @Override
    public void addLogAdapter(@NonNull LogAdapter adapter) {
        logAdapters.add(LogWriter.checkNotNull(adapter));
    }

    private synchronized void log(int priority, @Nullable Throwable throwable, @NonNull String msg, @Nullable Object... args) {
        String tag = localTag.get();
        if (tag != null) {
            localTag.remove();
        }
        String message = args == null || args.length == 0 ? msg : String.format(msg, args);
        logMessage(priority, tag, message, throwable);
    }
}
