/*
 * Holds public string fields, each computed by calling StringCodec.decode with a pair of byte
 * arrays. Because the initializers are method calls rather than literals, none of these fields is
 * a compile-time constant: values are computed at run time when the class initializes, in the
 * order written, and are not inlined into code that reads them. The constantText fields and the
 * two StringKeys fields are final, while the settingText fields can be reassigned afterwards.
 */
package unnamed;

/**
 * Encoded string constants, decoded when the class is initialized.
 */
public class StringConstants {
  
  /**
   * A member interface is implicitly static and its fields implicitly public static final; its
   * initializers run on first access to keyOne or keyTwo, not when StringConstants itself
   * initializes.
   */
  public interface StringKeys {
    /**
     * If decode throws here or in any other initializer, initialization fails with
     * ExceptionInInitializerError and later uses of that type get NoClassDefFoundError.
     */
    public static final String keyOne =
    		StringCodec.decode(new byte[] {  }, new byte[] {  });
    public static final String keyTwo =
    		StringCodec.decode(new byte[] {  }, new byte[] {  });
  }
  
  /**
   * Reading any one of these fields from another class initializes StringConstants and so runs
   * every decode call below, the settingText ones included, but not those in StringKeys.
   */
  public static final String constantText01 =
  		StringCodec.decode(new byte[] {  }, new byte[] {  });
  public static final String constantText02 =
  		StringCodec.decode(new byte[] {  }, new byte[] {  });
  public static final String constantText03 =
  		StringCodec.decode(new byte[] {  }, new byte[] {  });
  public static final String constantText04 =
  		StringCodec.decode(new byte[] {  }, new byte[] {  });
  public static final String constantText05 =
  		StringCodec.decode(new byte[] {  }, new byte[] {  });
  public static final String constantText06 =
  		StringCodec.decode(new byte[] {  }, new byte[] {  });
  public static final String constantText07 =
		  StringCodec.decode(new byte[] {  }, new byte[] {  });
  public static final String constantText08 =
		  StringCodec.decode(new byte[] {  }, new byte[] {  });
  public static final String constantText09 =
		  StringCodec.decode(new byte[] {  }, new byte[] {  });
  /**
   * Each initializer builds two fresh arrays for its call; this class keeps no reference to them
   * afterwards.
   */
  public static final String constantText10 =
		  StringCodec.decode(new byte[] {  }, new byte[] {  });
  public static final String constantText11 =
		  StringCodec.decode(new byte[] {  }, new byte[] {  });
  public static final String constantText12 =
		  StringCodec.decode(new byte[] {  }, new byte[] {  });
  public static final String constantText13 =
		  StringCodec.decode(new byte[] {  }, new byte[] {  });
  public static final String constantText14 =
		  StringCodec.decode(new byte[] {  }, new byte[] {  });
  public static final String constantText15 =
		  StringCodec.decode(new byte[] {  }, new byte[] {  });
  public static final String constantText16 =
		  StringCodec.decode(new byte[] {  }, new byte[] {  });
  public static final String constantText17 =
		  StringCodec.decode(new byte[] {  }, new byte[] {  });
  public static final String constantText18 =
		  StringCodec.decode(new byte[] {  }, new byte[] {  });
  public static final String constantText19 =
		  StringCodec.decode(new byte[] {  }, new byte[] {  });
  public static final String constantText20 =
		  StringCodec.decode(new byte[] {  }, new byte[] {  });
  public static final String constantText21 =
		  StringCodec.decode(new byte[] {  }, new byte[] {  });
  public static final String constantText22 =
		  StringCodec.decode(new byte[] {  }, new byte[] {  });
  public static final String constantText23 =
		  StringCodec.decode(new byte[] {  }, new byte[] {  });
  public static final String constantText24 =
		  StringCodec.decode(new byte[] {  }, new byte[] {  });
  public static final String constantText25 =
		  StringCodec.decode(new byte[] {  }, new byte[] {  });
  public static final String constantText26 =
		  StringCodec.decode(new byte[] {  }, new byte[] {  });
  public static final String constantText27 =
		  StringCodec.decode(new byte[] {  }, new byte[] {  });
  public static final String constantText28 =
		  StringCodec.decode(new byte[] {  }, new byte[] {  });
  public static final String constantText29 =
		  StringCodec.decode(new byte[] {  }, new byte[] {  });
  public static final String constantText30 =
		  StringCodec.decode(new byte[] {  }, new byte[] {  });
  public static final String constantText31 =
		  StringCodec.decode(new byte[] {  }, new byte[] {  });
  public static final String constantText32 =
		  StringCodec.decode(new byte[] {  }, new byte[] {  });
  public static final String constantText33 =
		  StringCodec.decode(new byte[] {  }, new byte[] {  });
  public static final String constantText34 =
		  StringCodec.decode(new byte[] {  }, new byte[] {  });
  public static final String constantText35 =
		  StringCodec.decode(new byte[] {  }, new byte[] {  });
  public static final String constantText36 =
		  StringCodec.decode(new byte[] {  }, new byte[] {  });
  public static final String constantText37 =
		  StringCodec.decode(new byte[] {  }, new byte[] {  });
  public static final String constantText38 =
		  StringCodec.decode(new byte[] {  }, new byte[] {  });
  public static final String constantText39 =
		  StringCodec.decode(new byte[] {  }, new byte[] {  });
  public static final String constantText40 =
		  StringCodec.decode(new byte[] {  }, new byte[] {  });
  public static final String constantText41 =
		  StringCodec.decode(new byte[] {  }, new byte[] {  });
  public static final String constantText42 =
		  StringCodec.decode(new byte[] {  }, new byte[] {  });
  public static final String constantText43 =
		  StringCodec.decode(new byte[] {  }, new byte[] {  });
  public static final String constantText44 =
		  StringCodec.decode(new byte[] {  }, new byte[] {  });
  public static final String constantText45 =
		  StringCodec.decode(new byte[] {  }, new byte[] {  });
  public static final String constantText46 =
		  StringCodec.decode(new byte[] {  }, new byte[] {  });
  public static final String constantText47 =
		  StringCodec.decode(new byte[] {  }, new byte[] {  });
  public static final String constantText48 =
		  StringCodec.decode(new byte[] {  }, new byte[] {  });
  public static final String constantText49 =
		  StringCodec.decode(new byte[] {  }, new byte[] {  });
  public static final String constantText50 =
		  StringCodec.decode(new byte[] {  }, new byte[] {  });
  /**
   * Being final, this field and those above keep the value computed at class initialization for as
   * long as the class stays loaded.
   */
  public static final String constantText51 =
		  StringCodec.decode(new byte[] {  }, new byte[] {  });
  
  /**
   * Without final, any code can reassign these fields, so readers see the last value written; as
   * they are not volatile, a write on one thread has no guaranteed visibility on another without
   * other synchronization.
   */
  public static String settingText01 =
		  StringCodec.decode(new byte[] {  }, new byte[] {  });
  public static String settingText02 =
		  StringCodec.decode(new byte[] {  }, new byte[] {  });
  public static String settingText03 =
		  StringCodec.decode(new byte[] {  }, new byte[] {  });
  public static String settingText04 =
		  StringCodec.decode(new byte[] {  }, new byte[] {  });
  public static String settingText05 =
		  StringCodec.decode(new byte[] {  }, new byte[] {  });
  public static String settingText06 =
		  StringCodec.decode(new byte[] {  }, new byte[] {  });
  public static String settingText07 =
		  StringCodec.decode(new byte[] {  }, new byte[] {  });
  public static String settingText08 =
		  StringCodec.decode(new byte[] {  }, new byte[] {  });
  public static String settingText09 =
		  StringCodec.decode(new byte[] {  }, new byte[] {  });
  public static String settingText10 =
		  StringCodec.decode(new byte[] {  }, new byte[] {  });
  /**
   * Last initializer in the class, so initialization completes only after this call returns.
   */
  public static String settingText11 =
		  StringCodec.decode(new byte[] {  }, new byte[] {  });

}
