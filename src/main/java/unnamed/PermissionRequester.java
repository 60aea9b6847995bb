/*
 * Requests one runtime permission through PermissionUtils. If it is granted, a debug model holding
 * an InformationEdit item for the stored activity is added and flushed. If it is denied, a toast
 * is shown, and an alert dialog is added when any permission is denied forever. A separate static
 * helper maps the network mode name from DeviceInfoProvider to a label, and returns an empty
 * string when nothing matches.
 */
package unnamed;

import android.app.Activity;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.syvetor.main.debug.InformationEdit;
import com.talratra.guang.debugtools.model.DebugModel;

import java.util.List;

/**
 * 权限请求工具类
 */
public class PermissionRequester {

    /**
     * 执行权限请求的 Activity 引用
     */
    private Activity activity;

    /**
     * 构造函数
     *
     * @param activity 执行权限请求的 Activity
     */
    public PermissionRequester(Activity activity) {
        // Kept for the callbacks, which reach it as PermissionRequester.this.activity because the
        // rationale lambda's parameter reuses the name.
        this.activity = activity;
    }

    /**
     * 请求权限
     * <p>
     * 权限请求结果：
     * - 授权成功：添加调试项并展示
     * - 授权失败：永久拒绝时显示对话框，并提示
     * </p>
     */
    public void requestStoragePermission() {
        // The rationale re-requests at once without explaining, and the theme step puts the
        // request screen in full-screen mode.
        PermissionUtils.permission(
                        StringCodec.decode(new byte[]{}, new byte[]{})
                )
                .rationale((activity, shouldRequest) -> shouldRequest.again(true))
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        // The model is registered with the application context from AppUtils4, and
                        // flush runs only after add.
                        DebugModelManager.getInstance(AppUtils4.getApplication())
                                .add(DebugModel.newDebugModel(AppUtils4.getApplication(), StringCodec.decode(new byte[]{}, new byte[]{}))
                                        .appendItem(InformationEdit.createItem(PermissionRequester.this.activity)))
                                .flush();
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        // The alert covers only permanent denials. The toast below is shown for
                        // every denial.
                        if (!permissionsDeniedForever.isEmpty()) {
                            AppUtils4.showAlertDialog(PermissionRequester.this.activity, StringCodec.decode(new byte[]{}, new byte[]{}), false);
                        }
                        ToastUtils2.showToast(PermissionRequester.this.activity, StringCodec.decode(new byte[]{}, new byte[]{}));
                    }
                })
                .theme(ScreenUtils::setFullScreen)
                .request();
    }

    public static String getNetworkType() {
        // The mode name is compared against each constant in order, and the first match decides
        // the label.
        String networkMode = DeviceInfoProvider.getModeName(true);
        if (StringCodec.decode(new byte[]{}, new byte[]{})
                .equals(networkMode)) {
            return StringCodec.decode(new byte[]{},
                    new byte[]{});
        } else if (Constants5.valueJulietTwo.equals(networkMode)) {
            return StringCodec.decode(new byte[]{},
                    new byte[]{});
        } else {
            if (StringCodec.decode(new byte[]{}, new byte[]{})
                    .equals(networkMode)) {
                return StringCodec.decode(new byte[]{},
                        new byte[]{});
            } else if (StringCodec.decode(new byte[]{}, new byte[]{})
                    .equals(networkMode)) {
                return StringCodec.decode(new byte[]{},
                        new byte[]{});
            } else {
                // No match, including a null mode name, gives an empty string rather than null.
                return "";
            }
        }
    }

}
