/*
 * Holds a set of public string fields, each set once by passing a pair of byte arrays to
 * StringCodec.decode while the class is being initialized. The JVM runs these initializers top to
 * bottom, one after another, the first time the class is initialized, which normally happens on
 * the first read of any of these fields. The results then stay fixed for as long as the class
 * stays loaded. Each value comes from a method call rather than a literal, so none of these fields
 * is a compile-time constant. Callers therefore read them at run time instead of having the text
 * copied into their own class files.
 */
package unnamed;

/**
 * Only static fields are declared here, so an instance made through the implicit public
 * constructor carries no state of its own. Other code reaches the values through the class name,
 * as in StringConstants5.decodedString01.
 */
public class StringConstants5 {

    /**
     * Being first in source order, this is the first decode call made during class initialization.
     * If this call or any later one throws, initialization fails with ExceptionInInitializerError
     * and none of the fields becomes usable. Any later attempt to use the class from the same
     * class loader then raises NoClassDefFoundError instead of retrying.
     */
    public static final String decodedString01 = StringCodec.decode(
        new byte[] {
        },
        new byte[] {
        });

    /**
     * Each initializer builds its own two array literals, so no byte array is shared between
     * fields. Each decode call receives a separate, freshly allocated pair.
     */
    public static final String decodedString02 = StringCodec.decode(
        new byte[] {
        },
        new byte[] {
        });

    public static final String decodedString03 = StringCodec.decode(
        new byte[] {
        },
        new byte[] {
        });

    public static final String decodedString04 = StringCodec.decode(
        new byte[] {
        },
        new byte[] {
        });

    public static final String decodedString05 = StringCodec.decode(
        new byte[] {
        },
        new byte[] {
        });

    public static final String decodedString06 = StringCodec.decode(
        new byte[] {
        },
        new byte[] {
        });

    public static final String decodedString07 = StringCodec.decode(
        new byte[] {
        },
        new byte[] {
        });

    /**
     * A field added here should follow the same shape: a public static final String whose
     * initializer calls decode. Java runs the initializers in source order, so a field that reads
     * another field of this class must come after it. Reading a later field through the class name
     * from an earlier initializer would return null, because that field has not been set yet.
     */
    public static final String decodedString08 = StringCodec.decode(
        new byte[] {
        },
        new byte[] {
        });

    public static final String decodedString09 = StringCodec.decode(
        new byte[] {
        },
        new byte[] {
        });

    public static final String decodedString10 = StringCodec.decode(
        new byte[] {
        },
        new byte[] {
        });

    public static final String decodedString11 = StringCodec.decode(
        new byte[] {
        },
        new byte[] {
        });

    public static final String decodedString12 = StringCodec.decode(
        new byte[] {
        },
        new byte[] {
        });

    public static final String decodedString13 = StringCodec.decode(
        new byte[] {
        },
        new byte[] {
        });

    public static final String decodedString14 = StringCodec.decode(
        new byte[] {
        },
        new byte[] {
        });

    public static final String decodedString15 = StringCodec.decode(
        new byte[] {
        },
        new byte[] {
        });

    public static final String decodedString16 = StringCodec.decode(
        new byte[] {
        },
        new byte[] {
        });

    public static final String decodedString17 = StringCodec.decode(
        new byte[] {
        },
        new byte[] {
        });

    public static final String decodedString18 = StringCodec.decode(
        new byte[] {
        },
        new byte[] {
        });

    public static final String decodedString19 = StringCodec.decode(
        new byte[] {
        },
        new byte[] {
        });

    /**
     * Touching any single field, for example this one, runs all 92 decode calls together. The cost
     * of initialization therefore grows with every field declared here, even when a caller needs
     * only one value.
     */
    public static final String decodedString20 = StringCodec.decode(
        new byte[] {
        },
        new byte[] {
        });

    public static final String decodedString21 = StringCodec.decode(
        new byte[] {
        },
        new byte[] {
        });

    public static final String decodedString22 = StringCodec.decode(
        new byte[] {
        },
        new byte[] {
        });

    public static final String decodedString23 = StringCodec.decode(
        new byte[] {
        },
        new byte[] {
        });

    public static final String decodedString24 = StringCodec.decode(
        new byte[] {
        },
        new byte[] {
        });

    public static final String decodedString25 = StringCodec.decode(
        new byte[] {
        },
        new byte[] {
        });

    public static final String decodedString26 = StringCodec.decode(
        new byte[] {
        },
        new byte[] {
        });

    public static final String decodedString27 = StringCodec.decode(
        new byte[] {
        },
        new byte[] {
        });

    public static final String decodedString28 = StringCodec.decode(
        new byte[] {
        },
        new byte[] {
        });

    public static final String decodedString29 = StringCodec.decode(
        new byte[] {
        },
        new byte[] {
        });

    public static final String decodedString30 = StringCodec.decode(
        new byte[] {
        },
        new byte[] {
        });

    public static final String decodedString31 = StringCodec.decode(
        new byte[] {
        },
        new byte[] {
        });

    public static final String decodedString32 = StringCodec.decode(
        new byte[] {
        },
        new byte[] {
        });

    public static final String decodedString33 = StringCodec.decode(
        new byte[] {
        },
        new byte[] {
        });

    /**
     * If several threads touch the class at the same moment, the JVM lets one thread run all these
     * initializers while the others wait. No thread can observe a field before its decode call has
     * returned.
     */
    public static final String decodedString34 = StringCodec.decode(
        new byte[] {
        },
        new byte[] {
        });

    public static final String decodedString35 = StringCodec.decode(
        new byte[] {
        },
        new byte[] {
        });

    public static final String decodedString36 = StringCodec.decode(
        new byte[] {
        },
        new byte[] {
        });

    public static final String decodedString37 = StringCodec.decode(
        new byte[] {
        },
        new byte[] {
        });

    public static final String decodedString38 = StringCodec.decode(
        new byte[] {
        },
        new byte[] {
        });

    public static final String decodedString39 = StringCodec.decode(
        new byte[] {
        },
        new byte[] {
        });

    public static final String decodedString40 = StringCodec.decode(
        new byte[] {
        },
        new byte[] {
        });

    public static final String decodedString41 = StringCodec.decode(
        new byte[] {
        },
        new byte[] {
        });

    public static final String decodedString42 = StringCodec.decode(
        new byte[] {
        },
        new byte[] {
        });

    public static final String decodedString43 = StringCodec.decode(
        new byte[] {
        },
        new byte[] {
        });

    public static final String decodedString44 = StringCodec.decode(
        new byte[] {
        },
        new byte[] {
        });

    public static final String decodedString45 = StringCodec.decode(
        new byte[] {
        },
        new byte[] {
        });

    public static final String decodedString46 = StringCodec.decode(
        new byte[] {
        },
        new byte[] {
        });

    public static final String decodedString47 = StringCodec.decode(
        new byte[] {
        },
        new byte[] {
        });

    public static final String decodedString48 = StringCodec.decode(
        new byte[] {
        },
        new byte[] {
        });

    public static final String decodedString49 = StringCodec.decode(
        new byte[] {
        },
        new byte[] {
        });

    /**
     * Because the field is final, nothing can reassign it after initialization. Because it is
     * public and the class is public, code in any package can read it.
     */
    public static final String decodedString50 = StringCodec.decode(
        new byte[] {
        },
        new byte[] {
        });

    public static final String decodedString51 = StringCodec.decode(
        new byte[] {
        },
        new byte[] {
        });

    public static final String decodedString52 = StringCodec.decode(
        new byte[] {
        },
        new byte[] {
        });

    public static final String decodedString53 = StringCodec.decode(
        new byte[] {
        },
        new byte[] {
        });

    public static final String decodedString54 = StringCodec.decode(
        new byte[] {
        },
        new byte[] {
        });

    public static final String decodedString55 = StringCodec.decode(
        new byte[] {
        },
        new byte[] {
        });

    public static final String decodedString56 = StringCodec.decode(
        new byte[] {
        },
        new byte[] {
        });

    public static final String decodedString57 = StringCodec.decode(
        new byte[] {
        },
        new byte[] {
        });

    public static final String decodedString58 = StringCodec.decode(
        new byte[] {
        },
        new byte[] {
        });

    public static final String decodedString59 = StringCodec.decode(
        new byte[] {
        },
        new byte[] {
        });

    public static final String decodedString60 = StringCodec.decode(
        new byte[] {
        },
        new byte[] {
        });

    public static final String decodedString61 = StringCodec.decode(
        new byte[] {
        },
        new byte[] {
        });

    public static final String decodedString62 = StringCodec.decode(
        new byte[] {
        },
        new byte[] {
        });

    public static final String decodedString63 = StringCodec.decode(
        new byte[] {
        },
        new byte[] {
        });

    public static final String decodedString64 = StringCodec.decode(
        new byte[] {
        },
        new byte[] {
        });

    public static final String decodedString65 = StringCodec.decode(
        new byte[] {
        },
        new byte[] {
        });

    public static final String decodedString66 = StringCodec.decode(
        new byte[] {
        },
        new byte[] {
        });

    /**
     * Changing the bytes passed here changes this field's value without recompiling its readers.
     * The value is fetched from this class at run time rather than copied into the classes that
     * use it.
     */
    public static final String decodedString67 = StringCodec.decode(
        new byte[] {
        },
        new byte[] {
        });

    public static final String decodedString68 = StringCodec.decode(
        new byte[] {
        },
        new byte[] {
        });

    public static final String decodedString69 = StringCodec.decode(
        new byte[] {
        },
        new byte[] {
        });

    public static final String decodedString70 = StringCodec.decode(
        new byte[] {
        },
        new byte[] {
        });

    public static final String decodedString71 = StringCodec.decode(
        new byte[] {
        },
        new byte[] {
        });

    public static final String decodedString72 = StringCodec.decode(
        new byte[] {
        },
        new byte[] {
        });

    public static final String decodedString73 = StringCodec.decode(
        new byte[] {
        },
        new byte[] {
        });

    public static final String decodedString74 = StringCodec.decode(
        new byte[] {
        },
        new byte[] {
        });

    public static final String decodedString75 = StringCodec.decode(
        new byte[] {
        },
        new byte[] {
        });

    public static final String decodedString76 = StringCodec.decode(
        new byte[] {
        },
        new byte[] {
        });

    public static final String decodedString77 = StringCodec.decode(
        new byte[] {
        },
        new byte[] {
        });

    public static final String decodedString78 = StringCodec.decode(
        new byte[] {
        },
        new byte[] {
        });

    public static final String decodedString79 = StringCodec.decode(
        new byte[] {
        },
        new byte[] {
        });

    public static final String decodedString80 = StringCodec.decode(
        new byte[] {
        },
        new byte[] {
        });

    public static final String decodedString81 = StringCodec.decode(
        new byte[] {
        },
        new byte[] {
        });

    /**
     * The field gets whatever decode returns, null included, since the declaration adds no check
     * of its own. Code reading it should treat the value exactly as decode produced it.
     */
    public static final String decodedString82 = StringCodec.decode(
        new byte[] {
        },
        new byte[] {
        });

    public static final String decodedString83 = StringCodec.decode(
        new byte[] {
        },
        new byte[] {
        });

    public static final String decodedString84 = StringCodec.decode(
        new byte[] {
        },
        new byte[] {
        });

    public static final String decodedString85 = StringCodec.decode(
        new byte[] {
        },
        new byte[] {
        });

    public static final String decodedString86 = StringCodec.decode(
        new byte[] {
        },
        new byte[] {
        });

    public static final String decodedString87 = StringCodec.decode(
        new byte[] {
        },
        new byte[] {
        });

    public static final String decodedString88 = StringCodec.decode(
        new byte[] {
        },
        new byte[] {
        });

    public static final String decodedString89 = StringCodec.decode(
        new byte[] {
        },
        new byte[] {
        });

    public static final String decodedString90 = StringCodec.decode(
        new byte[] {
        },
        new byte[] {
        });

    public static final String decodedString91 = StringCodec.decode(
        new byte[] {
        },
        new byte[] {
        });

    /**
     * As the last declaration, this is the final decode call of class initialization. Once it
     * returns, initialization is complete, all 92 fields hold their results, and later reads make
     * no further calls to decode.
     */
    public static final String decodedString92 = StringCodec.decode(
        new byte[] {
        },
        new byte[] {
        });

}
