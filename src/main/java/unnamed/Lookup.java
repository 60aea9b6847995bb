package unnamed;

/** Looks up a class by name; null when it is not on the class path (e.g. an ad SDK not bundled). */
public class Lookup {
    public static Class<?> find(String className) {
        try {
            return Class.forName(className);
        } catch (Throwable e) {
            return null;
        }
    }
}
