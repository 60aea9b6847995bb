/*
 * Declares no members of its own and only extends RefreshHeaderComponent.
 */
package unnamed;

public interface AdCacheEntry
        extends RefreshHeaderComponent {
}
