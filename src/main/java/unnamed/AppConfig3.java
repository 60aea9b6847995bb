package unnamed;

/**
 * The configuration info for app
 */
public final class AppConfig3 {

    public static final String APPLICATION_ID = StringCodec.decode(
            new byte[]{  },
            new byte[]{  }
    );
    /** Build type */
    public static final String BUILD_TYPE = StringCodec.decode(
            new byte[]{  },
            new byte[]{  }
    );

    /** Whether runs on debug model */
    public static final boolean DEBUG = false;
    /** App flavor */
    public static final String FLAVOR = StringCodec.decode(
            new byte[]{  },
            new byte[]{  }
    );
    /** Version code */
    public static final int VERSION_CODE = 5010308;

}
