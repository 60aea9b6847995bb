package unnamed;

// A stored yes/no flag.
public interface AdFlagSource {

    boolean isFlagSet();

    boolean saveFlag(boolean flag);
}
