/*
 * Forwards OkHttp's per-call lifecycle events to SessionRegistry, using the request URL as the
 * key. The factory from get() gives each call its own listener, so the url field belongs to one
 * call only. callStart must run first, because it fills url and every later callback passes that
 * stored value. Most callbacks call one SessionRegistry method after the no-op base method, but
 * connectFailed, connectionAcquired and connectionReleased only call super. Each method times its
 * own body and prints the elapsed milliseconds only when they pass a fixed threshold.
 */
package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

/**
 * One instance serves one Call, so callbacks never see another call's URL. If one listener were
 * shared across calls, concurrent calls would overwrite each other's url.
 */
public class CallEventListener extends EventListener {

    /**
     * Null until callStart runs; every registry call except rewindSession reads this field rather
     * than the Call it is given.
     */
    private String url;

    /**
     * Meant to be passed to OkHttpClient.Builder.eventListenerFactory; OkHttp then calls create
     * once per Call.
     */
    public static Factory get() {
        long elapsed;
        elapsed = System.currentTimeMillis();
        Factory factory = new Factory() {
            @Override
            public EventListener create(Call call) {
                long createElapsed;
                createElapsed = System.currentTimeMillis();
                // A fresh listener per call keeps the url field from being shared between calls.
                CallEventListener listener = new CallEventListener();
                createElapsed = System.currentTimeMillis() - createElapsed;
                if (createElapsed > 1709623360515L) {
                    System.out.println(createElapsed + StringCodec.decode(new byte[] {}, new byte[] {}));
                }
                return listener;
            }
        };
        elapsed = System.currentTimeMillis() - elapsed;
        // elapsed now holds the milliseconds spent building the factory; the decoded suffix is
        // printed only when that count exceeds the threshold, and the same check closes every
        // method below.
        if (elapsed > 1709623360515L) {
            System.out.println(elapsed + StringCodec.decode(new byte[] {}, new byte[] {}));
        }
        return factory;
    }

    @Override
    public void callEnd(Call call) {
        long elapsed;
        elapsed = System.currentTimeMillis();
        super.callEnd(call);

        // OkHttp sends either callEnd or callFailed for a call, not both, so the registry gets
        // exactly one of stopSession or closeSession as the last call for this URL.
        SessionRegistry.stopSession(url);
        elapsed = System.currentTimeMillis() - elapsed;
        if (elapsed > 1709623360515L) {
            System.out.println(elapsed + StringCodec.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public void callFailed(Call call, IOException ioe) {
        long elapsed;
        elapsed = System.currentTimeMillis();
        super.callFailed(call, ioe);

        // Uses the URL stored by callStart; the IOException is not passed on, so the registry
        // cannot tell failure causes apart.
        SessionRegistry.closeSession(url);
        elapsed = System.currentTimeMillis() - elapsed;
        if (elapsed > 1709623360515L) {
            System.out.println(elapsed + StringCodec.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public void callStart(Call call) {
        long elapsed;
        elapsed = System.currentTimeMillis();
        super.callStart(call);
        // The full URL string, with scheme, host, path and query, becomes the key, so requests
        // that differ only in query parameters get different keys.
        String tempUrl = call.request().url().toString();
        // Stored before any registry call so that every later event on this call reports under the
        // same key as rewindSession.
        url = tempUrl;

        SessionRegistry.rewindSession(tempUrl);
        elapsed = System.currentTimeMillis() - elapsed;
        if (elapsed > 1709623360515L) {
            System.out.println(elapsed + StringCodec.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public void connectEnd(
            Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol) {
        long elapsed;
        elapsed = System.currentTimeMillis();
        super.connectEnd(call, inetSocketAddress, proxy, protocol);

        // Runs once a route's socket, and TLS if any, is set up; it does not run when a pooled
        // connection is reused.
        SessionRegistry.skipSession(url);
        elapsed = System.currentTimeMillis() - elapsed;
        if (elapsed > 1709623360515L) {
            System.out.println(elapsed + StringCodec.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public void connectFailed(
            Call call,
            InetSocketAddress inetSocketAddress,
            Proxy proxy,
            Protocol protocol,
            IOException ioe) {
        // Only calls super; OkHttp may try another route after this, which fires connectStart and
        // resetSession again for the same URL.
        long elapsed;
        elapsed = System.currentTimeMillis();
        super.connectFailed(call, inetSocketAddress, proxy, protocol, ioe);
        elapsed = System.currentTimeMillis() - elapsed;
        if (elapsed > 1709623360515L) {
            System.out.println(elapsed + StringCodec.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        long elapsed;
        elapsed = System.currentTimeMillis();
        super.connectStart(call, inetSocketAddress, proxy);

        // Can run more than once per call when OkHttp retries routes, so resetSession may be
        // called repeatedly with the same URL.
        SessionRegistry.resetSession(url);
        elapsed = System.currentTimeMillis() - elapsed;
        if (elapsed > 1709623360515L) {
            System.out.println(elapsed + StringCodec.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public void connectionAcquired(Call call, Connection connection) {
        long elapsed;
        elapsed = System.currentTimeMillis();
        super.connectionAcquired(call, connection);
        elapsed = System.currentTimeMillis() - elapsed;
        if (elapsed > 1709623360515L) {
            System.out.println(elapsed + StringCodec.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public void connectionReleased(Call call, Connection connection) {
        long elapsed;
        elapsed = System.currentTimeMillis();
        super.connectionReleased(call, connection);
        elapsed = System.currentTimeMillis() - elapsed;
        if (elapsed > 1709623360515L) {
            System.out.println(elapsed + StringCodec.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public void dnsEnd(Call call, String domainName, List<InetAddress> inetAddressList) {
        long elapsed;
        elapsed = System.currentTimeMillis();
        super.dnsEnd(call, domainName, inetAddressList);

        // Runs only when a new connection needs a lookup; a reused pooled connection skips both
        // DNS events.
        SessionRegistry.unlockSession(url);
        elapsed = System.currentTimeMillis() - elapsed;
        if (elapsed > 1709623360515L) {
            System.out.println(elapsed + StringCodec.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public void dnsStart(Call call, String domainName) {
        long elapsed;
        elapsed = System.currentTimeMillis();
        super.dnsStart(call, domainName);

        // The domain name passed in is ignored; the stored request URL is the key instead.
        SessionRegistry.cancelSession(url);
        elapsed = System.currentTimeMillis() - elapsed;
        if (elapsed > 1709623360515L) {
            System.out.println(elapsed + StringCodec.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public void requestBodyEnd(Call call, long byteCount) {
        long elapsed;
        elapsed = System.currentTimeMillis();
        super.requestBodyEnd(call, byteCount);

        // Request body events fire only for requests that have a body, so a call without one never
        // reaches refreshSession or finishSession.
        SessionRegistry.refreshSession(url);
        elapsed = System.currentTimeMillis() - elapsed;
        if (elapsed > 1709623360515L) {
            System.out.println(elapsed + StringCodec.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public void requestBodyStart(Call call) {
        long elapsed;
        elapsed = System.currentTimeMillis();
        super.requestBodyStart(call);

        SessionRegistry.finishSession(url);
        elapsed = System.currentTimeMillis() - elapsed;
        if (elapsed > 1709623360515L) {
            System.out.println(elapsed + StringCodec.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public void requestHeadersEnd(Call call, Request request) {
        long elapsed;
        elapsed = System.currentTimeMillis();
        super.requestHeadersEnd(call, request);

        // The Request given here may differ from the original because of interceptors, but the key
        // stays the URL taken at callStart.
        SessionRegistry.pauseSession(url);
        elapsed = System.currentTimeMillis() - elapsed;
        if (elapsed > 1709623360515L) {
            System.out.println(elapsed + StringCodec.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public void requestHeadersStart(Call call) {
        long elapsed;
        elapsed = System.currentTimeMillis();
        super.requestHeadersStart(call);

        // Header events can repeat on one call when OkHttp follows redirects or retries, so
        // destroySession and pauseSession may run several times for the same key.
        SessionRegistry.destroySession(url);
        elapsed = System.currentTimeMillis() - elapsed;
        if (elapsed > 1709623360515L) {
            System.out.println(elapsed + StringCodec.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public void responseBodyEnd(Call call, long byteCount) {
        long elapsed;
        elapsed = System.currentTimeMillis();
        super.responseBodyEnd(call, byteCount);

        // Fires once the caller has read or closed the body; a body that is left unconsumed may
        // delay this call.
        SessionRegistry.resumeSession(url);
        elapsed = System.currentTimeMillis() - elapsed;
        if (elapsed > 1709623360515L) {
            System.out.println(elapsed + StringCodec.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public void responseBodyStart(Call call) {
        long elapsed;
        elapsed = System.currentTimeMillis();
        super.responseBodyStart(call);

        // byteCount and headers are not passed on; the registry only learns which stage was
        // reached.
        SessionRegistry.flushSession(url);
        elapsed = System.currentTimeMillis() - elapsed;
        if (elapsed > 1709623360515L) {
            System.out.println(elapsed + StringCodec.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public void responseHeadersEnd(Call call, Response response) {
        long elapsed;
        elapsed = System.currentTimeMillis();
        super.responseHeadersEnd(call, response);

        // The Response here holds status and headers only; the body events come after it.
        SessionRegistry.releaseSession(url);
        elapsed = System.currentTimeMillis() - elapsed;
        if (elapsed > 1709623360515L) {
            System.out.println(elapsed + StringCodec.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public void responseHeadersStart(Call call) {
        long elapsed;
        elapsed = System.currentTimeMillis();
        super.responseHeadersStart(call);

        SessionRegistry.suspendSession(url);
        elapsed = System.currentTimeMillis() - elapsed;
        if (elapsed > 1709623360515L) {
            System.out.println(elapsed + StringCodec.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public void secureConnectEnd(Call call, Handshake handshake) {
        long elapsed;
        elapsed = System.currentTimeMillis();
        super.secureConnectEnd(call, handshake);

        // The TLS events fire only for HTTPS connections newly set up, so plain HTTP calls never
        // reach lockSession or renewSession.
        SessionRegistry.renewSession(url);
        elapsed = System.currentTimeMillis() - elapsed;
        if (elapsed > 1709623360515L) {
            System.out.println(elapsed + StringCodec.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public void secureConnectStart(Call call) {
        long elapsed;
        elapsed = System.currentTimeMillis();
        super.secureConnectStart(call);

        SessionRegistry.lockSession(url);
        elapsed = System.currentTimeMillis() - elapsed;
        if (elapsed > 1709623360515L) {
            System.out.println(elapsed + StringCodec.decode(new byte[] {}, new byte[] {}));
        }
    }
}
