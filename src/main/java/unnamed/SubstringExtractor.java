/*
 * Returns the text after a start marker, ending at an end marker or at the last occurrence of a
 * fallback marker, or null when the start marker is absent.
 */
package unnamed;

/**
 * <p>
 * extract the substring from a string with markers
 * </p>
 */
public class SubstringExtractor {

    public static String extractBetweenMarkers(String input) {
        String prefix = FakeDataFactory.buildString(new byte[]{}, new byte[]{});
        String suffix = FakeDataFactory.buildString(new byte[]{}, new byte[]{});
        String offsetMarker = FakeDataFactory.buildString(new byte[]{}, new byte[]{});
        int startIndex = input.indexOf(prefix);
        if (startIndex != -1) {
            int endIndex = input.indexOf(suffix);
            if (endIndex != -1) {
                // The result always begins six characters after the prefix position, whatever the
                // prefix's length; the suffix is searched from the start of the input, so it may
                // lie before the prefix.
                int prefixLen = startIndex + 6;
                if (prefixLen < endIndex) {
                    return input.substring(prefixLen, endIndex);
                } else {
                    int lastIndex = input.lastIndexOf(offsetMarker);
                    if (lastIndex != -1) {
                        if (prefixLen < lastIndex) {
                            return input.substring(prefixLen, lastIndex);
                        }
                    }
                }
            }
            // Used when no usable end is found: returns everything after the six-character skip,
            // and throws if the input is shorter than startIndex + 6.
            return input.substring(startIndex + 6);
        }
        return null;
    }
}
