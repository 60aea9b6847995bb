/*
 * Groups string constants into ten nested tables plus one top-level field, alongside a small set
 * of integer codes. Every string field gets its value from a call to StringCodec.decode with two
 * byte arrays, made while its declaring interface is being initialized. Each nested interface is
 * initialized on its own, so a table's decode calls run only when one of its fields is first read.
 * The Codes interface differs: its int fields are compile-time constants that callers copy in, so
 * reading them runs no decode call. There are no methods; callers read fields directly by
 * qualified name.
 */
package unnamed;

/**
 * Constant strings, each decoded from a pair of byte arrays when the interface is initialized.
 */
public interface StringConstants2 {
    /**
     * The only field declared directly on the outer interface, so this is the only decode call
     * that runs when StringConstants2 itself is initialized. Reading a nested table does not
     * initialize the outer interface, and initializing the outer one does not run the nested
     * tables' calls. This value is not a compile-time constant, so every read goes through the
     * field rather than being copied into callers.
     */
    String decryptedText = StringCodec.decode(new byte[]{},
            new byte[]{});

    /**
     * Four-field table. Its initializer runs the decode calls in declaration order, from text
     * through text4, on the first read of any of them. If one call throws, the interface fails
     * with ExceptionInInitializerError, and every later read of any field here throws
     * NoClassDefFoundError. One failing pair therefore makes the whole table unusable.
     */
    interface StringTable {
        /**
         * Each field passes decode two newly allocated arrays, so whatever decode does with its
         * arguments cannot reach another field's input.
         */
        String text = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text2 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text3 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text4 = StringCodec.decode(new byte[]{},
                new byte[]{});
    }

    /**
     * Eight fields, from text to text8, are initialized together the first time code reads one of
     * them. The other tables stay uninitialized until they are read themselves, so only the tables
     * actually used pay for their decode calls.
     */
    interface SecondStringTable {
        String text = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text2 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text3 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text4 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text5 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text6 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text7 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text8 = StringCodec.decode(new byte[]{},
                new byte[]{});
    }

    /**
     * Three-field table. Declaration order fixes the order of its decode calls. That order matters
     * only if decode has side effects or depends on shared state. Reordering the fields changes
     * the call order but not which pair of arrays each name gets.
     */
    interface ThirdStringTable {
        String text = StringCodec.decode(new byte[]{}, new byte[]{});
        String text2 = StringCodec.decode(new byte[]{}, new byte[]{});
        String text3 = StringCodec.decode(new byte[]{},
                new byte[]{});
    }

    /**
     * Five fields. Like every field in these tables, they are implicitly public, static and final.
     * They cannot be reassigned after initialization, so the table is read-only to callers.
     */
    interface FourthStringTable {
        String text = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text2 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text3 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text4 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text5 = StringCodec.decode(new byte[]{},
                new byte[]{});
    }

    /**
     * Four fields, initialized on first use. A reference to one of them compiles to a static field
     * read of FifthStringTable. Renaming or removing a field therefore breaks already-compiled
     * callers at link time instead of quietly returning another value.
     */
    interface FifthStringTable {
        String text = StringCodec.decode(new byte[]{}, new byte[]{});
        String text2 = StringCodec.decode(new byte[]{}, new byte[]{});
        String text3 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text4 = StringCodec.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Four more fields. The JVM initializes an interface at most once and holds its initialization
     * lock while doing so. Several threads making a first read at the same time wait for one run
     * of these decode calls, and all then see the same four results.
     */
    interface SixthStringTable {
        String text = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text2 = StringCodec.decode(new byte[]{}, new byte[]{});
        String text3 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text4 = StringCodec.decode(new byte[]{},
                new byte[]{});
    }

    /**
     * Plain int codes. Unlike every string field, these are constant variables: the compiler
     * copies their values into each caller. Reading them never initializes Codes and never
     * triggers a decode call. Changing a value here has no effect on callers until those callers
     * are recompiled.
     */
    interface Codes {
        /**
         * The six values cover 0 through 5 once each, with no duplicates, so no two names compare
         * equal with ==. Because they are constant expressions, they can serve as case labels in a
         * switch.
         */
        int TWO = 2;
        int ONE = 1;
        int ZERO = 0;
        int FOUR = 4;
        int FIVE = 5;
        int THREE = 3;
    }

    /**
     * Sixteen fields, from text to text16, decoded together on the first read of any one. Reading
     * a single field pays for all sixteen calls.
     */
    interface SeventhStringTable {
        /**
         * The value is fixed at that first access. Later reads return the same String reference
         * without calling decode again.
         */
        String text = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text2 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text3 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text4 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text5 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text6 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text7 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text8 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text9 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text10 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text11 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text12 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text13 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text14 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text15 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text16 = StringCodec.decode(new byte[]{},
                new byte[]{});
    }

    /**
     * The largest table, with 140 fields from text to text140. All 140 decode calls run inside one
     * interface initializer on first access, so the first read here costs the most of any table. A
     * failure in any one call leaves every field of this table unreadable for the rest of the run.
     */
    interface EighthStringTable {
        /**
         * Suppose code called during this initializer, for example something decode calls, reads
         * back into this table. It would see null for fields not yet assigned, because the JVM
         * lets the initializing thread read an interface that is still being built.
         */
        String text = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text2 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text3 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text4 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text5 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text6 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text7 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text8 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text9 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text10 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text11 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text12 = StringCodec.decode(new byte[]{}, new byte[]{});
        String text13 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text14 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text15 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text16 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text17 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text18 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text19 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text20 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text21 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text22 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text23 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text24 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text25 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text26 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text27 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text28 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text29 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text30 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text31 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text32 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text33 = StringCodec.decode(new byte[]{}, new byte[]{});
        String text34 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text35 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text36 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text37 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text38 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text39 = StringCodec.decode(new byte[]{},
                new byte[]{});
        /**
         * Fields are assigned strictly in textual order. A later initializer could read an earlier
         * field by simple name, while a forward read by simple name is rejected by the compiler.
         * None of these initializers refers to another field, so they can be moved without
         * changing any value.
         */
        String text40 = StringCodec.decode(new byte[]{}, new byte[]{});
        String text41 = StringCodec.decode(new byte[]{}, new byte[]{});
        String text42 = StringCodec.decode(new byte[]{}, new byte[]{});
        String text43 = StringCodec.decode(new byte[]{}, new byte[]{});
        String text44 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text45 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text46 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text47 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text48 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text49 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text50 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text51 = StringCodec.decode(new byte[]{}, new byte[]{});
        String text52 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text53 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text54 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text55 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text56 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text57 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text58 = StringCodec.decode(new byte[]{}, new byte[]{});
        String text59 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text60 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text61 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text62 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text63 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text64 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text65 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text66 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text67 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text68 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text69 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text70 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text71 = StringCodec.decode(new byte[]{}, new byte[]{});
        String text72 = StringCodec.decode(new byte[]{}, new byte[]{});
        String text73 = StringCodec.decode(new byte[]{}, new byte[]{});
        String text74 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text75 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text76 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text77 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text78 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text79 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text80 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text81 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text82 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text83 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text84 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text85 = StringCodec.decode(new byte[]{}, new byte[]{});
        String text86 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text87 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text88 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text89 = StringCodec.decode(new byte[]{}, new byte[]{});
        String text90 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text91 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text92 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text93 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text94 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text95 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text96 = StringCodec.decode(new byte[]{}, new byte[]{});
        String text97 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text98 = StringCodec.decode(new byte[]{}, new byte[]{});
        String text99 = StringCodec.decode(new byte[]{}, new byte[]{});
        /**
         * Numbering runs without gaps from text2 to text140, after the unnumbered first entry
         * text. The field at position n therefore has the name text followed by n, for n from 2
         * upward.
         */
        String text100 = StringCodec.decode(new byte[]{}, new byte[]{});
        String text101 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text102 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text103 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text104 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text105 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text106 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text107 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text108 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text109 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text110 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text111 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text112 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text113 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text114 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text115 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text116 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text117 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text118 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text119 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text120 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text121 = StringCodec.decode(new byte[]{}, new byte[]{});
        String text122 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text123 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text124 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text125 = StringCodec.decode(new byte[]{}, new byte[]{});
        String text126 = StringCodec.decode(new byte[]{}, new byte[]{});
        String text127 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text128 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text129 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text130 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text131 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text132 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text133 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text134 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text135 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text136 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text137 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text138 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text139 = StringCodec.decode(new byte[]{},
                new byte[]{});
        /**
         * Last entry of this table. A field added after it extends the same initializer, and its
         * decode call runs after all 140 existing ones.
         */
        String text140 = StringCodec.decode(new byte[]{},
                new byte[]{});
    }

    /**
     * Twenty-seven fields, from text to text27. This table is initialized on its own, so first
     * access here runs only these calls and none from the larger table before it.
     */
    interface NinthStringTable {
        /**
         * Every table starts with a field named text, and the simple names repeat across tables.
         * Callers must therefore qualify them with the table name. A static import on demand of
         * two tables at once makes any use of a shared name ambiguous.
         */
        String text = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text2 = StringCodec.decode(new byte[]{}, new byte[]{});
        String text3 = StringCodec.decode(new byte[]{}, new byte[]{});
        String text4 = StringCodec.decode(new byte[]{}, new byte[]{});
        String text5 = StringCodec.decode(new byte[]{}, new byte[]{});
        String text6 = StringCodec.decode(new byte[]{}, new byte[]{});
        String text7 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text8 = StringCodec.decode(new byte[]{}, new byte[]{});
        String text9 = StringCodec.decode(new byte[]{}, new byte[]{});
        String text10 = StringCodec.decode(new byte[]{}, new byte[]{});
        String text11 = StringCodec.decode(new byte[]{}, new byte[]{});
        String text12 = StringCodec.decode(new byte[]{}, new byte[]{});
        String text13 = StringCodec.decode(new byte[]{}, new byte[]{});
        String text14 = StringCodec.decode(new byte[]{}, new byte[]{});
        String text15 = StringCodec.decode(new byte[]{}, new byte[]{});
        String text16 = StringCodec.decode(new byte[]{}, new byte[]{});
        String text17 = StringCodec.decode(new byte[]{}, new byte[]{});
        String text18 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text19 = StringCodec.decode(new byte[]{}, new byte[]{});
        String text20 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text21 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text22 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text23 = StringCodec.decode(new byte[]{}, new byte[]{});
        String text24 = StringCodec.decode(new byte[]{}, new byte[]{});
        String text25 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text26 = StringCodec.decode(new byte[]{}, new byte[]{});
        String text27 = StringCodec.decode(new byte[]{},
                new byte[]{});
    }

    /**
     * Twenty-five fields, from text to text25, initialized independently of the other tables on
     * first access to any of them.
     */
    interface TenthStringTable {
        /**
         * Being declared inside an interface makes this table implicitly public and static. Any
         * package can reach it as StringConstants2.TenthStringTable without an enclosing instance.
         */
        String text = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text2 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text3 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text4 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text5 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text6 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text7 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text8 = StringCodec.decode(new byte[]{}, new byte[]{});
        String text9 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text10 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text11 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text12 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text13 = StringCodec.decode(new byte[]{}, new byte[]{});
        String text14 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text15 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text16 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text17 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text18 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text19 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text20 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String text21 = StringCodec.decode(new byte[]{}, new byte[]{});
        String text22 = StringCodec.decode(new byte[]{}, new byte[]{});
        String text23 = StringCodec.decode(new byte[]{}, new byte[]{});
        String text24 = StringCodec.decode(new byte[]{}, new byte[]{});
        /**
         * Last field in the file. Once it is assigned, this table's initialization is complete,
         * and every field here keeps its decoded value for the rest of the run.
         */
        String text25 = StringCodec.decode(new byte[]{},
                new byte[]{});
    }
}
