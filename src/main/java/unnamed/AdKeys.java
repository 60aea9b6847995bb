/*
 * Holds string constants that the code uses as keys, each produced by StringCodec.decode from a
 * pair of byte arrays rather than written as a literal. The decode call is not a compile-time
 * constant, so each field is computed once, when its interface is first initialized on the first
 * read of any of its fields. The top-level keys and the two nested groups initialize separately,
 * so reading a LoaderKeys field does not run the decodes for AdKeys or DefaultKeys.
 */
package unnamed;

public interface AdKeys {
    /**
     * Fields of an interface are implicitly public, static and final, so these values cannot be
     * reassigned after the decode runs.
     */
    String BASE_KEY = StringCodec.decode(new byte[]{},
            new byte[]{});
    String ALT_KEY = StringCodec.decode(new byte[]{},
            new byte[]{});

    interface DefaultKeys {
        String DEFAULT_KEY = StringCodec.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Groups the loader-related keys; if StringCodec.decode throws for any one field here, this
     * whole nested interface fails to initialize.
     */
    interface LoaderKeys {
        String CORE_KEY = StringCodec.decode(new byte[]{},
                new byte[]{});
        String CAN_SHOW_KEY = StringCodec.decode(new byte[]{}, new byte[]{});
        String LOAD_KEY = StringCodec.decode(new byte[]{},
                new byte[]{});
        String VALID_KEY = StringCodec.decode(new byte[]{},
                new byte[]{});
        String LOADER_ID_KEY = StringCodec.decode(new byte[]{},
                new byte[]{});
        String IS_LOADING_KEY = StringCodec.decode(new byte[]{},
                new byte[]{});
        String LOADER_DONE_KEY = StringCodec.decode(new byte[]{}, new byte[]{});
        String LOADER_RESULT_KEY = StringCodec.decode(new byte[]{},
                new byte[]{});
        String CLEAR_KEY = StringCodec.decode(new byte[]{},
                new byte[]{});
        String REMOVE_KEY = StringCodec.decode(new byte[]{}, new byte[]{});
        String LOADER_FAILED_KEY = StringCodec.decode(new byte[]{},
                new byte[]{});
        String UPDATE_KEY = StringCodec.decode(new byte[]{},
                new byte[]{});
        String REFRESH_KEY = StringCodec.decode(new byte[]{},
                new byte[]{});
        String EXTRA_KEY_1 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String EXTRA_KEY_2 = StringCodec.decode(new byte[]{}, new byte[]{});
        String EXTRA_KEY_3 = StringCodec.decode(new byte[]{}, new byte[]{});
        String EXTRA_KEY_4 = StringCodec.decode(new byte[]{}, new byte[]{});
        String EXTRA_KEY_5 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String EXTRA_KEY_6 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String EXTRA_KEY_7 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String EXTRA_KEY_8 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String EXTRA_KEY_9 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String EXTRA_KEY_10 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String EXTRA_KEY_11 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String EXTRA_KEY_12 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String EXTRA_KEY_13 = StringCodec.decode(new byte[]{},
                new byte[]{});
        String EXTRA_KEY_14 = StringCodec.decode(new byte[]{},
                new byte[]{});
    }
}
