package unnamed;

// The refresh layout the refresh header/listener contracts are handed.
public interface AdConfig7 {

    AdConfig7 setEnableNestedScroll(boolean enabled);
}
