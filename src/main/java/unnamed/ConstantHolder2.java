/*
 * Holds one string constant, built at class initialization by StringCodec.decode.
 */
package unnamed;

public interface ConstantHolder2 {
    interface Labels {
        String text = StringCodec.decode(new byte[]{}, new byte[]{});
    }
}
