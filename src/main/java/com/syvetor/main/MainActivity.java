package com.syvetor.main;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syvetor.basis.base.fragment.LayoutBaseFragment;
import com.syvetor.basis.componentprovider.main.IMainBusinessService;

import unnamed.AppConfigManager;
import unnamed.ChannelModel;
import unnamed.DebugConfig;
import unnamed.SdkState;
import unnamed.TaskInfo;

// The home activity (AppInitializer2's homeActivity): shows the main fragment of the main business plug-in, after its
// permission check; the remote SDK config's answer, once it has arrived, goes to the plug-in as SdkState received it
// (onConfigLoaded).
public class MainActivity extends AppCompatActivity implements IMainBusinessService.FragmentCallback {
    private static final String BUSINESS_SERVICE_PATH = "/main_business/service/main";
    private static final String BUSINESS_SERVICE_CLASS = "com.syvetor.answer.router.AnswerMainBusinessService";
    private static final String MAIN_FRAGMENT_PATH = "/Answer/AnswerMainFragment";
    private static final String MAIN_FRAGMENT_CLASS = "com.syvetor.answer.home.VideoWebViewFragment";
    private static final String URL_ARGUMENT = "url"; // CommonWebViewFragment takes its String argument as the page URL

    private IMainBusinessService business;
    private boolean mainFragmentShown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object service = route(BUSINESS_SERVICE_PATH, BUSINESS_SERVICE_CLASS);
        business = service instanceof IMainBusinessService ? (IMainBusinessService) service : null;
        if (business != null) {
            business.onMainCreate(this, savedInstanceState);
            SdkState.getInstance().requestConfig(task -> {
                if (task.statusCode == TaskInfo.ResultCode.STATUS_OK) {
                    business.onConfigLoaded(SdkState.getInstance().getConfigJson());
                }
            }, false);
        }
        if (savedInstanceState == null) {
            if (business != null) {
                business.checkPermission(null);
            }
            showMainFragment();
        }
    }

    private void showMainFragment() {
        // the channel's page URLs are settings, like the server host (DebugConfig)
        ChannelModel channel = new ChannelModel();
        channel.setPrimaryUrl(DebugConfig.getPrimaryUrl());
        channel.setSecondaryUrl(DebugConfig.getSecondaryUrl());
        if (business != null) {
            try {
                business.createMainFragment(this, channel, this);
            } catch (RuntimeException e) {
                // ARouter has no route table here (not initialised): the fragment is made by class name below
            }
        }
        if (mainFragmentShown) {
            return;
        }
        Object fragment = route(MAIN_FRAGMENT_PATH, MAIN_FRAGMENT_CLASS);
        if (fragment instanceof LayoutBaseFragment) {
            // the page URL createMainFragment would give: primaryUrl when the feature is on, else secondaryUrl
            Bundle args = new Bundle();
            args.putString(URL_ARGUMENT, AppConfigManager.getInstance().isEligibleForFeature() ? channel.getPrimaryUrl() : channel.getSecondaryUrl());
            ((LayoutBaseFragment) fragment).setArguments(args);
            onFragmentCreated((LayoutBaseFragment) fragment);
        }
    }

    /** What ARouter finds at the path, or, when ARouter can't be used, a new instance of the class the path is routed to. */
    private static Object route(String path, String className) {
        try {
            Object target = ARouter.getInstance().build(path).navigation();
            if (target != null) {
                return target;
            }
        } catch (RuntimeException e) {
            // not initialised
        }
        try {
            return Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | LinkageError e) {
            return null;
        }
    }

    @Override
    public void onFragmentCreated(LayoutBaseFragment fragment) {
        mainFragmentShown = true;
        Fragment current = getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (current != fragment) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitAllowingStateLoss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (business != null) {
            business.onMainResume(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (business != null) {
            business.onMainPause(this);
        }
    }

    @Override
    protected void onDestroy() {
        if (business != null) {
            business.onMainDestroy();
        }
        super.onDestroy();
    }
}
