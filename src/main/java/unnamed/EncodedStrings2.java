/*
 * Holds string constants whose values come from StringCodec.decode calls made at run time, grouped
 * in a top-level interface with eight nested group interfaces, seven of which contain a further
 * nested Sub interface. Because each initializer is a method call and not a constant expression,
 * no value is inlined into callers; each interface runs its own initializers, in textual order,
 * the first time one of its fields is read. Reading a field of a nested interface initializes only
 * that interface, not the ones around it. All fields are implicitly public, static and final, so
 * callers reach them by qualified name and cannot reassign them.
 */
package unnamed;

/** Groups of string constants decoded once when each interface is initialized. */
public interface EncodedStrings2 {
  /**
   * The three top-level fields are decoded together when EncodedStrings2 is first initialized; if
   * decode throws here, initialization fails with ExceptionInInitializerError and any later access
   * to this interface fails with NoClassDefFoundError.
   */
  String encodedValue1 = StringCodec.decode(new byte[] {  }, new byte[] {  });

  String encodedValue2 = StringCodec.decode(new byte[] {  }, new byte[] {  });

  String encodedValue3 = StringCodec.decode(new byte[] {  }, new byte[] {  });

  /**
   * StringGroup1 and StringGroup1Sub are initialized separately, so reading
   * StringGroup1.encodedValue1 runs one decode call and leaves StringGroup1Sub untouched until one
   * of its own fields is read.
   */
  public interface StringGroup1 {
    String encodedValue1 = StringCodec.decode(new byte[] {  }, new byte[] {  });

    /**
     * Inside StringGroup1Sub the simple name encodedValue1 means this interface's own field and
     * hides the fields of the same name in StringGroup1 and EncodedStrings2, so code here must
     * qualify those outer names to reach them.
     */
    public interface StringGroup1Sub {
      String encodedValue1 = StringCodec.decode(new byte[] {  }, new byte[] {  });

      String encodedValue2 = StringCodec.decode(new byte[] {  }, new byte[] {  });
    }
  }

  /**
   * Fields can be added to or changed in a group without recompiling the classes that read them,
   * since values that are not compile-time constants are looked up at run time and not copied into
   * other class files.
   */
  public interface StringGroup2 {
    String encodedValue1 = StringCodec.decode(new byte[] {  }, new byte[] {  });

    public interface StringGroup2Sub {
      String encodedValue1 = StringCodec.decode(new byte[] {  }, new byte[] {  });

      String encodedValue2 = StringCodec.decode(new byte[] {  }, new byte[] {  });

      String encodedValue3 = StringCodec.decode(new byte[] {  }, new byte[] {  });
    }
  }

  /**
   * The JVM runs each interface's initializers once. When several threads make a first read at the
   * same time, they wait until one thread has finished, so each decode call in a group runs once
   * per load of that interface.
   */
  public interface StringGroup3 {
    String encodedValue1 = StringCodec.decode(new byte[] {  }, new byte[] {  });

    public interface StringGroup3Sub {
      String encodedValue1 = StringCodec.decode(new byte[] {  }, new byte[] {  });

      String encodedValue2 = StringCodec.decode(new byte[] {  }, new byte[] {  });

      String encodedValue3 = StringCodec.decode(new byte[] {  }, new byte[] {  });
    }
  }

  public interface StringGroup4 {
    String encodedValue1 = StringCodec.decode(new byte[] {  }, new byte[] {  });

    /**
     * The eight fields of StringGroup4Sub are decoded in one pass, so the first read of any one of
     * them pays for all eight decode calls.
     */
    public interface StringGroup4Sub {
      String encodedValue1 = StringCodec.decode(new byte[] {  }, new byte[] {  });

      String encodedValue2 = StringCodec.decode(new byte[] {  }, new byte[] {  });

      String encodedValue3 = StringCodec.decode(new byte[] {  }, new byte[] {  });

      String encodedValue4 = StringCodec.decode(new byte[] {  }, new byte[] {  });

      String encodedValue5 = StringCodec.decode(new byte[] {  }, new byte[] {  });

      String encodedValue6 = StringCodec.decode(new byte[] {  }, new byte[] {  });

      String encodedValue7 = StringCodec.decode(new byte[] {  }, new byte[] {  });

      String encodedValue8 = StringCodec.decode(new byte[] {  }, new byte[] {  });
    }
  }

  public interface StringGroup5 {
    String encodedValue1 = StringCodec.decode(new byte[] {  }, new byte[] {  });

    /**
     * StringGroup5Sub holds a single field, so its initialization runs exactly one decode call.
     */
    public interface StringGroup5Sub {
      String encodedValue1 = StringCodec.decode(new byte[] {  }, new byte[] {  });
    }
  }

  public interface StringGroup6 {
    String encodedValue1 = StringCodec.decode(new byte[] {  }, new byte[] {  });

    /**
     * StringGroup6Sub is the largest group, with fifty-four fields; a first read of any one of
     * them runs all fifty-four decode calls before the read returns.
     */
    public interface StringGroup6Sub {
      String encodedValue1 = StringCodec.decode(new byte[] {  }, new byte[] {  });

      String encodedValue2 = StringCodec.decode(new byte[] {  }, new byte[] {  });

      String encodedValue3 = StringCodec.decode(new byte[] {  }, new byte[] {  });

      String encodedValue4 = StringCodec.decode(new byte[] {  }, new byte[] {  });

      String encodedValue5 = StringCodec.decode(new byte[] {  }, new byte[] {  });

      String encodedValue6 = StringCodec.decode(new byte[] {  }, new byte[] {  });

      String encodedValue7 = StringCodec.decode(new byte[] {  }, new byte[] {  });

      String encodedValue8 = StringCodec.decode(new byte[] {  }, new byte[] {  });

      String encodedValue9 = StringCodec.decode(new byte[] {  }, new byte[] {  });

      String encodedValue10 = StringCodec.decode(new byte[] {  }, new byte[] {  });

      String encodedValue11 = StringCodec.decode(new byte[] {  }, new byte[] {  });

      String encodedValue12 = StringCodec.decode(new byte[] {  }, new byte[] {  });

      String encodedValue13 = StringCodec.decode(new byte[] {  }, new byte[] {  });

      String encodedValue14 = StringCodec.decode(new byte[] {  }, new byte[] {  });

      String encodedValue15 = StringCodec.decode(new byte[] {  }, new byte[] {  });

      String encodedValue16 = StringCodec.decode(new byte[] {  }, new byte[] {  });

      String encodedValue17 = StringCodec.decode(new byte[] {  }, new byte[] {  });

      String encodedValue18 = StringCodec.decode(new byte[] {  }, new byte[] {  });

      String encodedValue19 = StringCodec.decode(new byte[] {  }, new byte[] {  });

      String encodedValue20 = StringCodec.decode(new byte[] {  }, new byte[] {  });

      String encodedValue21 = StringCodec.decode(new byte[] {  }, new byte[] {  });

      String encodedValue22 = StringCodec.decode(new byte[] {  }, new byte[] {  });

      String encodedValue23 = StringCodec.decode(new byte[] {  }, new byte[] {  });

      String encodedValue24 = StringCodec.decode(new byte[] {  }, new byte[] {  });

      String encodedValue25 = StringCodec.decode(new byte[] {  }, new byte[] {  });

      String encodedValue26 = StringCodec.decode(new byte[] {  }, new byte[] {  });

      String encodedValue27 = StringCodec.decode(new byte[] {  }, new byte[] {  });

      String encodedValue28 = StringCodec.decode(new byte[] {  }, new byte[] {  });

      String encodedValue29 = StringCodec.decode(new byte[] {  }, new byte[] {  });

      String encodedValue30 = StringCodec.decode(new byte[] {  }, new byte[] {  });

      String encodedValue31 = StringCodec.decode(new byte[] {  }, new byte[] {  });

      String encodedValue32 = StringCodec.decode(new byte[] {  }, new byte[] {  });

      String encodedValue33 = StringCodec.decode(new byte[] {  }, new byte[] {  });

      String encodedValue34 = StringCodec.decode(new byte[] {  }, new byte[] {  });

      String encodedValue35 = StringCodec.decode(new byte[] {  }, new byte[] {  });

      String encodedValue36 = StringCodec.decode(new byte[] {  }, new byte[] {  });

      String encodedValue37 = StringCodec.decode(new byte[] {  }, new byte[] {  });

      String encodedValue38 = StringCodec.decode(new byte[] {  }, new byte[] {  });

      String encodedValue39 = StringCodec.decode(new byte[] {  }, new byte[] {  });

      String encodedValue40 = StringCodec.decode(new byte[] {  }, new byte[] {  });

      String encodedValue41 = StringCodec.decode(new byte[] {  }, new byte[] {  });

      String encodedValue42 = StringCodec.decode(new byte[] {  }, new byte[] {  });

      String encodedValue43 = StringCodec.decode(new byte[] {  }, new byte[] {  });

      String encodedValue44 = StringCodec.decode(new byte[] {  }, new byte[] {  });

      String encodedValue45 = StringCodec.decode(new byte[] {  }, new byte[] {  });

      String encodedValue46 = StringCodec.decode(new byte[] {  }, new byte[] {  });

      String encodedValue47 = StringCodec.decode(new byte[] {  }, new byte[] {  });

      String encodedValue48 = StringCodec.decode(new byte[] {  }, new byte[] {  });

      String encodedValue49 = StringCodec.decode(new byte[] {  }, new byte[] {  });

      String encodedValue50 = StringCodec.decode(new byte[] {  }, new byte[] {  });

      String encodedValue51 = StringCodec.decode(new byte[] {  }, new byte[] {  });

      String encodedValue52 = StringCodec.decode(new byte[] {  }, new byte[] {  });

      String encodedValue53 = StringCodec.decode(new byte[] {  }, new byte[] {  });

      /**
       * If decode throws for this last field, the other fifty-three values of StringGroup6Sub
       * cannot be read either, because failed initialization leaves the whole interface unusable;
       * the other groups are not affected.
       */
      String encodedValue54 = StringCodec.decode(new byte[] {  }, new byte[] {  });
    }
  }

  /**
   * Fields are assigned in textual order, so an initializer in StringGroup7Sub that read a later
   * field of the same interface through a qualified name would get null, not the decoded value.
   */
  public interface StringGroup7 {
    String encodedValue1 = StringCodec.decode(new byte[] {  }, new byte[] {  });

    public interface StringGroup7Sub {
      String encodedValue1 = StringCodec.decode(new byte[] {  }, new byte[] {  });

      String encodedValue2 = StringCodec.decode(new byte[] {  }, new byte[] {  });

      String encodedValue3 = StringCodec.decode(new byte[] {  }, new byte[] {  });

      String encodedValue4 = StringCodec.decode(new byte[] {  }, new byte[] {  });
    }
  }

  /**
   * StringGroup8 has no nested Sub interface; its three fields are set directly on its first
   * access, independently of the other seven groups.
   */
  public interface StringGroup8 {
    String encodedValue1 = StringCodec.decode(new byte[] {  }, new byte[] {  });

    String encodedValue2 = StringCodec.decode(new byte[] {  }, new byte[] {  });

    String encodedValue3 = StringCodec.decode(new byte[] {  }, new byte[] {  });
  }
}
