package com.talratra.guang.debugtools.model;

/**
 * 调试条目的配置
 */
public interface IDebugModelItemSetting {
}
