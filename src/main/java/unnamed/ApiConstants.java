/*
 * Holds a shared numeric server error code and one decoded text constant.
 */
package unnamed;

public class ApiConstants {

    public static final int SERVER_ERROR_CODE = 1008;

    public static final String DECODED_TEXT = StringCodec.decode(new byte[]{}, new byte[]{});
}
