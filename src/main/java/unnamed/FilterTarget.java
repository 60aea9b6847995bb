package unnamed;

// An item an ItemFilter can be asked about.
public interface FilterTarget {
}
