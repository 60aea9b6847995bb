/*
 * Groups eight String constants. Each is computed once, when the interface initializes, by passing
 * two byte arrays to StringCodec.decode, so their text is fixed at run time rather than written as
 * literals.
 */
package unnamed;

public interface ConfigKeys {
    String keyOne = StringCodec.decode(new byte[] {}, new byte[]
            {});

    String keyTwo = StringCodec.decode(new byte[] {}, new byte[]
            {});

    String keyThree = StringCodec.decode(new byte[] {}, new byte[]
            {});

    String keyFour = StringCodec.decode(new byte[] {}, new byte[]
            {});

    String keyFive = StringCodec.decode(new byte[] {}, new byte[]
            {});

    String keySix = StringCodec.decode(new byte[] {}, new byte[]
            {});

    String keySeven = StringCodec.decode(new byte[] {}, new byte[]
            {});

    String keyEight = StringCodec.decode(new byte[] {}, new byte[]
            {});
}
