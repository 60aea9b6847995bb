package unnamed;

public interface AdCompletionCallback extends PermissionRequest {
    void onAdCompleted();
}
