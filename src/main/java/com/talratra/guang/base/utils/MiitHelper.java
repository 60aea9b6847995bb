package com.talratra.guang.base.utils;

import android.content.Context;

import androidx.annotation.NonNull;

// OAID through the MSA (MIIT) device-id service; this build ships no MSA SDK, so every request fails with NOT_SUPPORTED
public class MiitHelper {
    public static final int NOT_SUPPORTED = 1008612;

    public interface Callback {
        void onSuccess(@NonNull String oaid);

        void onFailure(int code);
    }

    private final Callback callback;

    public MiitHelper(Callback callback) {
        this.callback = callback;
    }

    public void fetchId(Context context) {
        callback.onFailure(NOT_SUPPORTED);
    }
}
