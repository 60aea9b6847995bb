package unnamed;

/** Result handed to {@link AdLoadListener#onComplete}. */
public class LoadResult {
}
