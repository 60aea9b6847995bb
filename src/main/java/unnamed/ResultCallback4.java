/*
 * Callback that receives a loaded AdConfig3 through onLoaded.
 */
package unnamed;

public interface ResultCallback4 {
    void onLoaded(AdConfig3 config);
}
