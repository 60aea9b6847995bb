package unnamed;

/** Record of a loader kept by an AdRequestController. */
public class AdLoaderRecord {
}
