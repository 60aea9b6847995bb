/*
 * TimedHolder of RequestPayload whose three constructors pass straight to TimedHolder's: none,
 * method, or method and body.
 */
package unnamed;

public class SimpleRequest extends TimedHolder<RequestPayload> {
    public static final int METHOD_GET = 0;

    public SimpleRequest() {
        super();
    }

    public SimpleRequest(int method) {
        super(method);
    }

    public SimpleRequest(int method, RequestPayload body) {
        super(method, body);
    }

}
