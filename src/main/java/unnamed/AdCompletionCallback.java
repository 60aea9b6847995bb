/*
 * A permission-request type that also receives one callback when an ad has completed.
 */
package unnamed;

import permissions.dispatcher.PermissionRequest;

public interface AdCompletionCallback extends PermissionRequest {
    void onAdCompleted();
}
