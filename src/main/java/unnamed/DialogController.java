/*
 * Exposes a pair of calls to show and to hide a dialog.
 */
package unnamed;

public interface DialogController {
    void hideDialog();

    void showDialog();
}
