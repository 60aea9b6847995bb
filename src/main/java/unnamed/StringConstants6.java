/*
 * Holds one constant, decoded once when the interface is initialized.
 */
package unnamed;

public interface StringConstants6 {

    String VALUE = StringCodec.decode(new byte[]{}, new byte[]{});
}
