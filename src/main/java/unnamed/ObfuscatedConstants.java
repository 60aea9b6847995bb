/*
 * Groups string constants for titles, messages and labels, plus four int codes, into nested
 * interfaces. Each string field is implicitly public static final but is computed at run time by
 * StringDecoder.decode from two byte arrays. Such fields are not compile-time constants, so the
 * JVM computes them when their nested interface is first initialized, and each nested interface is
 * initialized separately. The int codes, by contrast, are compile-time constants that get copied
 * into the classes that use them.
 */
package unnamed;

public interface ObfuscatedConstants {

    /**
     * Three strings, each decoded once when Titles is first initialized; Java does not inline a
     * field set by a method call, so every read goes through this interface.
     */
    public interface Titles {
        static final String title1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        static final String title2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        static final String title3 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Ten strings that are declared in text order message1, message10, message2 and so on; the
     * fields are initialized in that order, and each decode call is independent of the others.
     */
    public interface Messages {
        static final String message1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        static final String message10 = StringDecoder.decode(new byte[]{}, new byte[]{});
        static final String message2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        static final String message3 = StringDecoder.decode(new byte[]{}, new byte[]{});
        static final String message4 = StringDecoder.decode(new byte[]{}, new byte[]{});
        static final String message5 = StringDecoder.decode(new byte[]{}, new byte[]{});
        static final String message6 = StringDecoder.decode(new byte[]{}, new byte[]{});
        static final String message7 = StringDecoder.decode(new byte[]{}, new byte[]{});
        static final String message8 = StringDecoder.decode(new byte[]{}, new byte[]{});
        static final String message9 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Twenty-five strings, all decoded in one pass when any Labels field is first read, so the
     * cost of the first read covers every label.
     */
    public interface Labels {
        static final String label1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        static final String label10 = StringDecoder.decode(new byte[]{}, new byte[]{});
        static final String label11 = StringDecoder.decode(new byte[]{}, new byte[]{});
        static final String label12 = StringDecoder.decode(new byte[]{}, new byte[]{});
        static final String label13 = StringDecoder.decode(new byte[]{}, new byte[]{});
        static final String label14 = StringDecoder.decode(new byte[]{}, new byte[]{});
        static final String label15 = StringDecoder.decode(new byte[]{}, new byte[]{});
        static final String label16 = StringDecoder.decode(new byte[]{}, new byte[]{});
        static final String label17 = StringDecoder.decode(new byte[]{}, new byte[]{});
        static final String label18 = StringDecoder.decode(new byte[]{}, new byte[]{});
        static final String label19 = StringDecoder.decode(new byte[]{}, new byte[]{});
        static final String label2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        static final String label20 = StringDecoder.decode(new byte[]{}, new byte[]{});
        static final String label21 = StringDecoder.decode(new byte[]{}, new byte[]{});
        static final String label22 = StringDecoder.decode(new byte[]{}, new byte[]{});
        static final String label23 = StringDecoder.decode(new byte[]{}, new byte[]{});
        static final String label24 = StringDecoder.decode(new byte[]{}, new byte[]{});
        static final String label25 = StringDecoder.decode(new byte[]{}, new byte[]{});
        static final String label3 = StringDecoder.decode(new byte[]{}, new byte[]{});
        static final String label4 = StringDecoder.decode(new byte[]{}, new byte[]{});
        static final String label5 = StringDecoder.decode(new byte[]{}, new byte[]{});
        static final String label6 = StringDecoder.decode(new byte[]{}, new byte[]{});
        static final String label7 = StringDecoder.decode(new byte[]{}, new byte[]{});
        static final String label8 = StringDecoder.decode(new byte[]{}, new byte[]{});
        static final String label9 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Plain int constants with the values one to four. The compiler inlines them into the classes
     * that use them, so those classes must be recompiled when a value changes. Unlike the strings,
     * they can serve as switch case labels.
     */
    public interface Codes {
        static final int code1 = 1;
        static final int code2 = 2;
        static final int code3 = 3;
        static final int code4 = 4;
    }
}
