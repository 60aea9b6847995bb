/*
 * Interface combining context and SDK-init contracts with a tag constant.
 */
package unnamed;

public interface TaggedAdContract extends AppContextProvider, AdSdkInitializer {
    String tag = StringCodec.decode(new byte[]{}, new byte[]{});
}
