package unnamed;

// Decides whether one item passes.
public abstract class ItemFilter {

    public abstract boolean accept(FilterTarget data);
}
