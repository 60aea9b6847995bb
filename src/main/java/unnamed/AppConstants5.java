/*
 * Holds app-wide constants: a compile-time debug flag and two strings that StringDecoder produces
 * when the class loads.
 */
package unnamed;

public final class AppConstants5 {
  public static final boolean DEBUG = false;

  public static final String appName = StringDecoder.decode(new byte[]{},
      new byte[]{});

  public static final String appVersion = StringDecoder.decode(new byte[]{},
      new byte[]{});
}
