/*
 * Contract for selecting items, either by TaskListener or by position, and for counting, replacing
 * and clearing the selection.
 */
package unnamed;

import java.util.List;

public interface ItemSelection {
    void clearSelection();

    int getSelectedCount();

    boolean isSelectable(TaskListener taskListener);

    boolean isSelectedAt(int pos);

    boolean select(TaskListener taskListener);

    void setSelection(List<Integer> list);
}
