/*
 * Groups string constants in nested interfaces. Each value is computed once by
 * HandshakeCodec.decode when its interface is initialized.
 */
package unnamed;

public interface Constants {
    interface Section {
        String NAME = HandshakeCodec.decode(new byte[]{}, new byte[]{});
        interface Label {
            String VALUE = HandshakeCodec.decode(new byte[]{}, new byte[]{});
        }
    }
    interface Tags {
        String TAG = HandshakeCodec.decode(new byte[]{}, new byte[]{});
        interface Marker {
            String MARKER = HandshakeCodec.decode(new byte[]{}, new byte[]{});
        }
    }
}
