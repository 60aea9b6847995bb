/*
 * Holds groups of named constants as nested interfaces: most groups are int codes, while the
 * top-level text values and the groups The_A, The_B, The_R, The_S and The_AP through The_AS hold
 * strings produced by StringCodec.decode. Every field is implicitly public, static and final, so
 * code reads them as SettingsKeys.The_C.FIRST or by implementing the interface. The int fields are
 * compile-time constants that javac copies into each user, so changing one needs those users
 * rebuilt. The String fields are computed at run time, in textual order, when their own interface
 * is first initialized.
 */
package unnamed;

import java.io.File;

// Shared constant groups; text values are decoded when the interface is loaded.
public interface SettingsKeys {

    /**
     * Not a constant expression, so this value is computed by StringCodec.decode when SettingsKeys
     * itself is initialized and cannot serve as a switch case label; if decode throws,
     * initialization fails with ExceptionInInitializerError and later uses get
     * NoClassDefFoundError.
     */
    String SOME_TEXT = StringCodec.decode(new byte[]{}, new byte[]{});

    String SOME_MORE_TEXT = StringCodec.decode(new byte[]{}, new byte[]{});

    /**
     * File.separator depends on the platform, a slash on Unix-like systems and a backslash on
     * Windows, and is not a compile-time constant, so this copy is read at run time when
     * SettingsKeys initializes.
     */
    String FILE_SEPARATOR = File.separator;

    /**
     * A nested interface is initialized on its own, so reading The_A.SOME_TEXT runs only the two
     * decode calls here, not those of SettingsKeys or of the sibling groups.
     */
    interface The_A {
        String SOME_TEXT = StringCodec.decode(new byte[]{},
                new byte[]{});
        String SOME_MORE_TEXT = StringCodec.decode(new byte[]{},
                new byte[]{});
    }

    /**
     * Uses the same field names as The_A and the outer interface, so the qualifier decides which
     * value a caller gets; an unqualified SOME_TEXT inside a class implementing SettingsKeys
     * resolves to the outer field.
     */
    interface The_B {
        String SOME_TEXT = StringCodec.decode(new byte[]{},
                new byte[]{});
        String SOME_MORE_TEXT = StringCodec.decode(new byte[]{},
                new byte[]{});
    }

    /**
     * Declaring the values from highest to lowest has no effect; only the assigned numbers, here 1
     * and 2, matter.
     */
    interface The_C {
        int SECOND = 2;
        int FIRST = 1;
    }

    interface The_D {
        int THIRD = 3;
        int SECOND = 2;
        int FIRST = 1;
    }

    interface The_E {
        int FIRST = 1;
    }

    interface The_F {
        int THIRD = 3;
        int SECOND = 2;
        int FIRST = 1;
    }

    /**
     * FIRST through SIXTH are 1 to 6 but SEVENTH is 9, so a loop from FIRST to SEVENTH in steps of
     * one would also meet 7 and 8, which no name in this group holds.
     */
    interface The_G {
        int THIRD = 3;
        int SECOND = 2;
        int SEVENTH = 9;
        int FIRST = 1;
        int FIFTH = 5;
        int SIXTH = 6;
        int FOURTH = 4;
    }

    interface The_H {
        int THIRD = 3;
        int SECOND = 2;
        int FIRST = 1;
        /**
         * FIFTH is 8 and SIXTH is 12, so the values 5 to 7 and 9 to 11 have no name in The_H.
         */
        int FIFTH = 8;
        int SIXTH = 12;
        int FOURTH = 4;
    }

    interface The_I {
        int THIRD = 3;
        int SECOND = 2;
        int SEVENTH = 12;
        int FIRST = 1;
        int FIFTH = 5;
        int SIXTH = 6;
        int FOURTH = 4;
    }

    interface The_J {
        int THIRD = 3;
        int SECOND = 2;
        int SEVENTH = 8;
        int FIRST = 1;
        int FIFTH = 9;
        int SIXTH = 10;
        int FOURTH = 4;
    }

    /**
     * THIRD is 4, so the three values 1, 2 and 4 are distinct powers of two and do not overlap
     * under bitwise OR.
     */
    interface The_K {
        int THIRD = 4;
        int SECOND = 2;
        int FIRST = 1;
    }

    interface The_L {
        int THIRD = 4;
        int SECOND = 2;
        int FIRST = 1;
        int FIFTH = 9;
        int SIXTH = 12;
        int FOURTH = 8;
    }

    interface The_M {
        int THIRD = 5;
        /**
         * Deprecated, with the value -1, which lies outside the 1 to 5 used by the rest of the
         * group; FOURTH is 2 and THIRD is 5, so these numbers do not follow name order.
         */
        @Deprecated
        int SECOND = -1;
        int FIRST = 1;
        int FOURTH = 2;
    }

    interface The_N {
        int THIRD = 4;
        int SECOND = 2;
        int SEVENTH = 12;
        int FIRST = 1;
        int FIFTH = 8;
        int SIXTH = 9;
        int FOURTH = 5;
    }

    /**
     * The values 1, 6 and 8 leave gaps, so this group cannot serve as a dense index counted from
     * 1.
     */
    interface The_O {
        int THIRD = 8;
        int SECOND = 6;
        int FIRST = 1;
    }

    interface The_P {
        int THIRD = 4;
        int SECOND = 2;
        int FIRST = 1;
    }

    interface The_Q {
        int THIRD = 3;
        int SECOND = 2;
        int SEVENTH = 7;
        int FIRST = 1;
        int FIFTH = 5;
        int SIXTH = 6;
        int FOURTH = 4;
    }

    /**
     * Four strings, all computed when The_R is first initialized; as with each String group here,
     * compare them with equals rather than ==, since they are not constant expressions.
     */
    interface The_R {
        String FIRST = StringCodec.decode(new byte[]{},
                new byte[]{});
        String SECOND = StringCodec.decode(new byte[]{},
                new byte[]{});
        String THIRD = StringCodec.decode(new byte[]{},
                new byte[]{});
        String FOURTH = StringCodec.decode(new byte[]{},
                new byte[]{});
    }

    interface The_S {
        String FIRST = StringCodec.decode(new byte[]{},
                new byte[]{});
        String SECOND = StringCodec.decode(new byte[]{},
                new byte[]{});
        String THIRD = StringCodec.decode(new byte[]{}, new byte[]{});
    }

    interface The_T {
        int THIRD = 3;
        int SECOND = 2;
        int FIRST = 1;
        int FOURTH = 4;
    }

    /**
     * Unlike most int groups here, this one starts at 0, so FIRST is 0 and SECOND is 1, and a test
     * for zero matches FIRST.
     */
    interface The_U {
        int SECOND = 1;
        int FIRST = 0;
    }

    interface The_V {
        int FIRST = 1;
    }

    interface The_W {
        int FIRST = 1;
    }

    interface The_X {
        int THIRD = 3;
        int SECOND = 2;
        int FIRST = 1;
        int FOURTH = 4;
    }

    interface The_Y {
        int THIRD = 3;
        int SECOND = 2;
        int FIRST = 1;
        int FIFTH = 5;
        int FOURTH = 4;
    }

    interface The_Z {
        int THIRD = 3;
        int SECOND = 2;
        int FIRST = 1;
        int FOURTH = 4;
    }

    interface The_AA {
        int THIRD = 3;
        int SECOND = 2;
        int FIRST = 1;
        int FIFTH = 5;
        int SIXTH = 6;
        int FOURTH = 4;
    }

    interface The_AB {
        int THIRD = 3;
        int SECOND = 2;
        int FIRST = 1;
        int FOURTH = 4;
    }

    /**
     * FIRST to SEVENTH run 1 to 7, then EIGHTH is 9, NINTH 10 and TENTH 11, so 8 has no name here.
     */
    interface The_AC {
        int THIRD = 3;
        int SECOND = 2;
        int SEVENTH = 7;
        int FIRST = 1;
        int FIFTH = 5;
        int SIXTH = 6;
        int NINTH = 10;
        int EIGHTH = 9;
        int TENTH = 11;
        int FOURTH = 4;
    }

    interface The_AD {
        int THIRD = 3;
        int SECOND = 2;
        int FIRST = 1;
    }

    /**
     * SEVENTH is 6 and SIXTH is 7, the reverse of what their names suggest.
     */
    interface The_AE {
        int THIRD = 3;
        int SECOND = 2;
        int SEVENTH = 6;
        int FIRST = 1;
        int FIFTH = 5;
        int SIXTH = 7;
        int FOURTH = 4;
    }

    interface The_AF {
        int THIRD = 3;
        int SECOND = 2;
        int FIRST = 1;
        int FIFTH = 5;
        int SIXTH = 6;
        int FOURTH = 4;
    }

    interface The_AG {
        int THIRD = 3;
        int SECOND = 2;
        int FIRST = 1;
        int FIFTH = 5;
        int SIXTH = 6;
        int FOURTH = 4;
    }

    interface The_AH {
        int THIRD = 3;
        int SECOND = 2;
        int FIRST = 1;
        int FIFTH = 5;
        int SIXTH = 6;
        int FOURTH = 4;
    }

    interface The_AI {
        int THIRD = 3;
        int SECOND = 2;
        int FIRST = 1;
    }

    interface The_AJ {
        int SECOND = 2;
        int FIRST = 1;
    }

    interface The_AK {
        int THIRD = 3;
        int SECOND = 2;
        int FIRST = 1;
        int FIFTH = 5;
        int FOURTH = 4;
    }

    /**
     * FIFTH and SIXTH are both 5, so a value of 5 cannot tell them apart, and a switch may list
     * only one of them, because duplicate constant case labels do not compile; THIRD, FIFTH and
     * EIGHTH are deprecated.
     */
    interface The_AL {
        int TWELFTH = 11;
        @Deprecated
        int THIRD = 3;
        int SECOND = 2;
        int SEVENTH = 6;
        int ELEVENTH = 10;
        int FIRST = 1;
        @Deprecated
        int FIFTH = 5;
        int SIXTH = 5;
        int NINTH = 8;
        @Deprecated
        int EIGHTH = 7;
        int TENTH = 9;
        int FOURTH = 4;
    }

    /**
     * Fourteen names cover 2 through 15 once each and leave 1 unused; FIRST is 2, SECOND 3 and the
     * deprecated THIRD 9, so values follow neither name order nor a fixed offset.
     */
    interface The_AM {
        int TWELFTH = 13;
        int FOURTEENTH = 15;
        @Deprecated
        int THIRD = 9;
        int THIRTEENTH = 14;
        int SECOND = 3;
        @Deprecated
        int SEVENTH = 7;
        int ELEVENTH = 12;
        int FIRST = 2;
        int FIFTH = 5;
        int SIXTH = 6;
        int NINTH = 10;
        int EIGHTH = 8;
        int TENTH = 11;
        int FOURTH = 4;
    }

    /**
     * Eighteen names span 1 to 27 with gaps such as 3 and 9 to 11; SEVENTH is 22 and SIXTEENTH 26
     * sits above SEVENTEENTH 25, so sorting by value does not give name order.
     */
    interface The_AN {
        int TWELFTH = 17;
        int FOURTEENTH = 21;
        int THIRD = 4;
        int THIRTEENTH = 20;
        int SECOND = 2;
        int FIFTEENTH = 23;
        int SEVENTH = 22;
        int ELEVENTH = 16;
        int FIRST = 1;
        int FIFTH = 6;
        int SIXTH = 7;
        int NINTH = 12;
        int SEVENTEENTH = 25;
        int SIXTEENTH = 26;
        int EIGHTH = 8;
        int EIGHTEENTH = 27;
        int TENTH = 15;
        int FOURTH = 5;
    }

    /**
     * FIRST is 3 and 4 has no name; SIXTH is 22 while the other names from FIRST to ELEVENTH run 3
     * to 13, and TWELFTH is 23.
     */
    interface The_AO {
        int TWELFTH = 23;
        int THIRD = 6;
        int SECOND = 5;
        int SEVENTH = 9;
        int ELEVENTH = 13;
        int FIRST = 3;
        int FIFTH = 8;
        int SIXTH = 22;
        int NINTH = 11;
        int EIGHTH = 10;
        int TENTH = 12;
        int FOURTH = 7;
    }

    /**
     * Twenty-four strings decoded in declaration order when The_AP is first initialized; if any
     * one call throws, the whole group becomes unusable, because the interface stays in an
     * erroneous state.
     */
    interface The_AP {
        String FIRST = StringCodec.decode(new byte[]{}, new byte[]{});
        String SECOND = StringCodec.decode(new byte[]{},
                new byte[]{});
        /**
         * Deprecated, yet still decoded during initialization like every other field in this
         * group; javac warns about uses of it in other classes.
         */
        @Deprecated
        String THIRD = StringCodec.decode(new byte[]{},
                new byte[]{});
        String FOURTH = StringCodec.decode(new byte[]{}, new byte[]{});
        String FIFTH = StringCodec.decode(new byte[]{}, new byte[]{});
        String SIXTH = StringCodec.decode(new byte[]{},
                new byte[]{});
        String SEVENTH = StringCodec.decode(new byte[]{},
                new byte[]{});
        String EIGHTH = StringCodec.decode(new byte[]{},
                new byte[]{});
        String NINTH = StringCodec.decode(new byte[]{},
                new byte[]{});
        String TENTH = StringCodec.decode(new byte[]{},
                new byte[]{});
        String ELEVENTH = StringCodec.decode(new byte[]{},
                new byte[]{});
        String TWELFTH = StringCodec.decode(new byte[]{},
                new byte[]{});
        String THIRTEENTH = StringCodec.decode(new byte[]{},
                new byte[]{});
        String FOURTEENTH = StringCodec.decode(new byte[]{},
                new byte[]{});
        String FIFTEENTH = StringCodec.decode(new byte[]{},
                new byte[]{});
        String SIXTEENTH = StringCodec.decode(new byte[]{},
                new byte[]{});
        String SEVENTEENTH = StringCodec.decode(new byte[]{},
                new byte[]{});
        String EIGHTEENTH = StringCodec.decode(new byte[]{}, new byte[]{});
        String NINETEENTH = StringCodec.decode(new byte[]{},
                new byte[]{});
        String TWENTIETH = StringCodec.decode(new byte[]{}, new byte[]{});
        String TWENTY_FIRST = StringCodec.decode(new byte[]{},
                new byte[]{});
        String TWENTY_SECOND = StringCodec.decode(new byte[]{},
                new byte[]{});
        String TWENTY_THIRD = StringCodec.decode(new byte[]{},
                new byte[]{});
        String TWENTY_FOURTH = StringCodec.decode(new byte[]{}, new byte[]{});
    }

    interface The_AQ {
        String FIRST = StringCodec.decode(new byte[]{}, new byte[]{});
        String SECOND = StringCodec.decode(new byte[]{},
                new byte[]{});
    }

    interface The_AR {
        String FIRST = StringCodec.decode(new byte[]{},
                new byte[]{});
        String SECOND = StringCodec.decode(new byte[]{},
                new byte[]{});
    }

    /**
     * Eighteen strings; reading any one of them initializes The_AS and so runs all eighteen decode
     * calls at that moment, not just the one for the field read.
     */
    interface The_AS {
        String FIRST = StringCodec.decode(new byte[]{},
                new byte[]{});
        String SECOND = StringCodec.decode(new byte[]{}, new byte[]{});
        String THIRD = StringCodec.decode(new byte[]{}, new byte[]{});
        String FOURTH = StringCodec.decode(new byte[]{},
                new byte[]{});
        String FIFTH = StringCodec.decode(new byte[]{},
                new byte[]{});
        String SIXTH = StringCodec.decode(new byte[]{}, new byte[]{});
        String SEVENTH = StringCodec.decode(new byte[]{}, new byte[]{});
        String EIGHTH = StringCodec.decode(new byte[]{}, new byte[]{});
        String NINTH = StringCodec.decode(new byte[]{}, new byte[]{});
        String TENTH = StringCodec.decode(new byte[]{},
                new byte[]{});
        String ELEVENTH = StringCodec.decode(new byte[]{},
                new byte[]{});
        String TWELFTH = StringCodec.decode(new byte[]{}, new byte[]{});
        String THIRTEENTH = StringCodec.decode(new byte[]{},
                new byte[]{});
        String FOURTEENTH = StringCodec.decode(new byte[]{}, new byte[]{});
        String FIFTEENTH = StringCodec.decode(new byte[]{}, new byte[]{});
        String SIXTEENTH = StringCodec.decode(new byte[]{}, new byte[]{});
        String SEVENTEENTH = StringCodec.decode(new byte[]{},
                new byte[]{});
        String EIGHTEENTH = StringCodec.decode(new byte[]{},
                new byte[]{});
    }
}
