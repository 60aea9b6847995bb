package unnamed;

import com.talratra.guang.convert.Convert;

/** Encrypts text before it goes into the debug log (the id cipher), so logs carry no plain bodies. */
public final class StringEncoder {

    private StringEncoder() {
    }

    public static String encode(String text) {
        return Convert.aEn1(text);
    }
}
