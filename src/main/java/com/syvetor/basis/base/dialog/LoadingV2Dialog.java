package com.syvetor.basis.base.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;

/**
 * A loading dialog: a spinner, or the image (often an animated one) at the URL the page gives.
 */
public class LoadingV2Dialog extends Dialog {
    private final ImageView imageView;
    private final ProgressBar progressBar;

    public LoadingV2Dialog(Activity activity) {
        super(activity);
        FrameLayout root = new FrameLayout(activity);
        progressBar = new ProgressBar(activity);
        imageView = new ImageView(activity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        root.addView(progressBar, params);
        root.addView(imageView, new FrameLayout.LayoutParams(params));
        setContentView(root);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public void setImageUrl(String imageUrl) {
        boolean hasImage = !TextUtils.isEmpty(imageUrl);
        progressBar.setVisibility(hasImage ? ProgressBar.GONE : ProgressBar.VISIBLE);
        imageView.setVisibility(hasImage ? ImageView.VISIBLE : ImageView.GONE);
        if (hasImage) {
            Glide.with(imageView).load(imageUrl).into(imageView);
        }
    }
}
