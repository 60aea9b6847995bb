/*
 * Holds one shared tag string, decoded once when the interface is initialized.
 */
package unnamed;

public interface TagConstants {

    String tag = StringDecoder.decode(new byte[]{},
            new byte[]{});

}
