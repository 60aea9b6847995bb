/*
 * Holds a single string constant, computed once by StringCodec.decode.
 */
package unnamed;

public interface AppConstants3 {

    String VALUE = StringCodec.decode(new byte[]{}, new byte[]{});

}
