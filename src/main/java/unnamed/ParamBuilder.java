/*
 * Contract for turning a map of string pairs into one string, together with a nested set of five
 * string constants decoded once when ParamKeys is first initialised.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.Map;

public interface ParamBuilder {

    /**
     * The map is declared non-null. How pairs are joined or ordered is left to each
     * implementation.
     */
    String build(final @NonNull Map<String, String> keyValues);

    interface ParamKeys {
        String keyA = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyB = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyC = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyD = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyE = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
