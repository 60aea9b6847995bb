/*
 * Contract for a popup: show, hide, dismiss, clear, refresh, and query its visibility, height and
 * attachment.
 */
package unnamed;

/**
 * 弹窗接口
 */
public interface Popup {

    void setCancelableOutside(boolean flag);

    void dismissPopup();

    boolean isAttachedToWindow();

    void hide();

    int getPopupHeight();

    void refreshPopup();

    boolean isShowing();

    void clearPopup();

    boolean isPopupEnabled();

    void attachPopup();

    void show();
}
