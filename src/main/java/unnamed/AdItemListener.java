/*
 * Declares callbacks for sections (AdCacheEntry) and items (ItemHolder): content changes,
 * selection, scrolling and moves. It also carries the AdSdkApi and RefreshStateListener contracts.
 */
package unnamed;

public interface AdItemListener extends AdSdkApi , RefreshStateListener {


    void onSectionChanged(AdCacheEntry entry, int uuid, int index);

    void onItemChanged(ItemHolder holder, int uuid, int index);

    void onItemSelectedChanged(ItemHolder holder, boolean leftRight);

    void onSectionSelectedChanged(AdCacheEntry entry, boolean leftRight);

    /**
     * The argument order differs from onSectionScrolled: here position comes before itemCont,
     * while there it comes last.
     */
    void onItemScrolled(ItemHolder holder, boolean leftRight, float ratio, int position, int itemCont, int scrollSize);

    void onSectionScrolled(AdCacheEntry entry, boolean leftRight, float ratio, int itemCont, int scrollSize, int position);

    void onSectionMoved(AdCacheEntry entry, int fromPosition, int topPosition);

    void onItemMoved(ItemHolder holder, int fromPosition, int topPosition);
}
