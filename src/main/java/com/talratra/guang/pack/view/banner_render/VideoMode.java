package com.talratra.guang.pack.view.banner_render;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 视频展示模式：0 默认，1 按视频尺寸调整容器
 */
@IntDef({0, 1})
@Retention(RetentionPolicy.SOURCE)
public @interface VideoMode {
}
