package unnamed;

/**
 * Host callback of IMainBusinessService.checkPermission.
 */
public interface PermissionListener {
    void onPermissionRequest();

    void onPermissionGranted();
}
