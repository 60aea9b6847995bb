/*
 * Extends PlayerController with reset, completion, scroll, state and selection events.
 */
package unnamed;

public interface StateCallback extends PlayerController {

    void onReset();

    void onComplete();

    void onScrolled(int index, int xOffset, int yOffset);

    void onStateChanged(int state);

    void onSelected(int index);
}
