/*
 * Holds shared integer result codes: 1 means success and -999 means error.
 */
package unnamed;

public class ResultCodes {
    public static final int CODE_OK = 1;
    public static final int CODE_ERROR = -999;
}
