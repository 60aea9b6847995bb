/*
 * Single-method callback invoked on close; it passes no data.
 */
package unnamed;

/**
 * 关闭回调。
 */
public interface OnCloseListener {

    void onClose();
}
