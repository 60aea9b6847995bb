/*
 * Declares checks on whether a position may load or show, plus task validation and error handling.
 */
package unnamed;

public interface AdValidator {

    boolean canLoad(String positionId, AdCheckContext adCheckContext);

    boolean canShow(String positionId, AdCheckContext adCheckContext);

    boolean isValid(BaseMessageTask params);

    void handleError(BaseMessageTask task);
}
