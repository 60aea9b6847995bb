package unnamed;

// The part of the refresh layout a refresh header drives.
public interface RefreshContainer {

    AdConfig7 getRefreshLayout();
}
