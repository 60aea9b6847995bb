/*
 * Asks for one runtime permission through PermissionUtils and, once it is granted, registers a
 * basic information model and an SDK information model with the application's DebugModelManager,
 * then flushes them. A denial shows an alert when any permission was refused, and a toast in every
 * case.
 */
package unnamed;

import android.app.Activity;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.syvetor.main.debug.InformationDisplay;
import com.syvetor.main.debug.SdkInformationDisplay;
import com.talratra.guang.debugtools.model.DebugModel;

import java.util.List;

/**
 * Debug面板的权限请求器
 * 负责请求权限并展示调试界面
 */
public class DebugPermissionRequester {

    /**
     * 请求权限并显示调试面板
     * @param hostActivity 发起请求的Activity
     */
    public static void showDebugPanelAfterPermission(Activity hostActivity) {
        // The rationale step always continues the request, and theme makes the permission screen
        // full screen before request starts the flow.
        PermissionUtils.permission(StringCodec.decode(new byte[]{}, new byte[]{}))
                .rationale((activity, shouldRequest) -> shouldRequest.again(true))
                .callback(new PermissionUtils.FullCallback() {
                    // The SDK panel is built lazily: newDebugModel gets a lambda that calls
                    // createSdkPanel only when the model invokes it, not at registration.
                    @Override
                    public void onGranted(List<String> grantedPermission) {
                        // 构建基础信息模型
                        DebugModel infoModel = InformationDisplay.createDebugModel(hostActivity);
                        // 构建SDK信息模型
                        DebugModel sdkModel = DebugModel.newDebugModel(hostActivity,
                                StringCodec.decode(new byte[]{}, new byte[]{}),
                                () -> SdkInformationDisplay.createSdkPanel(hostActivity));

                        // 配置并显示调试面板
                        DebugModelManager.getInstance(AppUtils4.getApplication())
                                .add(infoModel)
                                .add(sdkModel)
                                .flush();
                    }

                    @Override
                    public void onDenied(List<String> deniedPermission, List<String> grantedPermission) {
                        // 处理权限被拒绝的情况
                        if (!deniedPermission.isEmpty()) {
                            // The alert appears only when the denied list is non-empty.
                            AppUtils4.showAlertDialog(hostActivity,
                                    StringCodec.decode(new byte[]{}, new byte[]{}),
                                    false);
                        }
                        // The toast shows on every denial callback, whether or not the alert
                        // appeared.
                        ToastUtils2.showToast(hostActivity, StringCodec.decode(new byte[]{}, new byte[]{}));
                    }
                })
                .theme(ScreenUtils::setFullScreen)
                .request();
    }
}
