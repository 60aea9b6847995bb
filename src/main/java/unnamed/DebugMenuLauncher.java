/*
 * Requests a runtime permission before assembling the debug menu. On grant, it builds debug models
 * from several debug sources and adds them to the shared DebugModelManager, then flushes it. On
 * denial, it shows a toast, plus an alert when the denial is permanent. The permission name and
 * all user-facing text come from StringCodec.decode.
 */
package unnamed;

import android.app.Activity;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.main.debug.DebugCreateJump;
import com.syvetor.main.debug.DebugCreateJumpAd;
import com.syvetor.main.debug.DebugCreateRoute;
import com.syvetor.main.debug.FunctionSwitch;
import com.syvetor.main.debug.InformationDisplay;
import com.syvetor.main.debug.InformationEdit;
import com.talratra.guang.debugtools.model.DebugModel;

import java.util.List;

/**
 * 调试工具入口逻辑部分
 *
 */
public class DebugMenuLauncher {

    /**
     * 进入调试菜单
     */
    public static void showDebugMenu(Activity hostActivity) {
        // The rationale handler continues the request with again(true) and shows no explanation of
        // its own first.
        PermissionUtils.permission(StringCodec.decode(new byte[]{}, new byte[]{}))
                .rationale((activity, shouldRequest) -> {
                    // 申请权限解释
                    shouldRequest.again(true);
                })
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        // 没问题，同意了，授权之后操作
                        DebugModel debugModel = InformationDisplay.createDebugModel(hostActivity);
                        // Each model is built against the host activity before the manager is
                        // touched, so a failure here leaves the manager unchanged.
                        DebugModel debugCreateRoute = new DebugCreateRoute().getDebugModel(hostActivity);
                        DebugModel ad = new DebugCreateJump().getDebugModel(hostActivity);
                        DebugModel activityAd = new DebugCreateJumpAd().getDebugModel(hostActivity);
                        DebugModel jumpActivity = InformationEdit.createDebugModel(hostActivity);
                        // The manager is cleared before any add. The order of the add calls, not
                        // the order of creation, sets the model order: first an inline model
                        // holding one InformationEdit item, then activityAd, debugModel,
                        // debugCreateRoute, ad, jumpActivity and the FunctionSwitch model.
                        DebugModelManager debugModelManager = DebugModelManager.getInstance(AppUtils4.getApplication()).clear()
                                .add(DebugModel
                                        .newDebugModel(AppUtils4.getApplication(),StringCodec.decode(new byte[]{}, new byte[]{}))
                                        .appendItem(InformationEdit.createItem(hostActivity)))
                                .add(activityAd).add(debugModel).add(debugCreateRoute).add(ad).add(jumpActivity).add(FunctionSwitch.createDebugModel());
                        // The debug service may supply an extra model. It is added last and only
                        // when it is non-null, so a missing config model is simply left out.
                        DebugModel configDebugModel = ComponentManager.Companion
                                .getInstance()
                                .getDebugService()
                                .getDebugModel();
                        if (configDebugModel != null) {
                            debugModelManager.add(configDebugModel);
                        }
                        // flush runs once, after every add, including the optional config model.
                        debugModelManager.flush();
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        // 永久禁止了权限，弹出框提示
                        if (!permissionsDeniedForever.isEmpty()) {
                            // The alert appears only when some permission is permanently denied;
                            // the toast below appears on every denial.
                            AppUtils4.showAlertDialog(hostActivity, StringCodec.decode(new byte[]{}, new byte[]{}), false);
                        }
                        ToastUtils2.showToast(hostActivity, StringCodec.decode(new byte[]{}, new byte[]{}));
                    }
                })
                .theme(ScreenUtils::setFullScreen)
                .request();
    }
}
