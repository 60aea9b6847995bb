package com.syvetor.web;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvetor.basis.base.fragment.LayoutBaseFragment;
import com.syvetor.web.view.QuanWebView;

import unnamed.JsBridge;
import unnamed.WebViewConfig;

/**
 * A fragment showing a web page in the QuanWebView of its layout; the page URL is the String argument it was opened with.
 */
public abstract class CommonWebViewFragment extends LayoutBaseFragment {
    protected QuanWebView mQuanWebView;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initWebView(view);
    }

    public void initWebView(@NonNull View view) {
        mQuanWebView = findQuanWebView(view);
        if (mQuanWebView != null) {
            mQuanWebView.onAttachWebView(mQuanWebView, new WebViewConfig(getUrl(), createJsBridge()));
        }
    }

    /** The JS interface the page calls; none by default. */
    protected JsBridge createJsBridge() {
        return null;
    }

    protected String getUrl() {
        Bundle args = getArguments();
        if (args != null) {
            for (String key : args.keySet()) {
                if (args.get(key) instanceof String) {
                    return args.getString(key);
                }
            }
        }
        return null;
    }

    private static QuanWebView findQuanWebView(View view) {
        if (view instanceof QuanWebView) {
            return (QuanWebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                QuanWebView found = findQuanWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mQuanWebView != null) {
            mQuanWebView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mQuanWebView != null) {
            mQuanWebView.onPause();
        }
    }

    @Override
    public void onDestroyView() {
        if (mQuanWebView != null) {
            mQuanWebView.onDestroy();
            mQuanWebView = null;
        }
        super.onDestroyView();
    }
}
