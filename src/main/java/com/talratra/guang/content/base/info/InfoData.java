package com.talratra.guang.content.base.info;

/**
 * 内容流里的一条资讯（各内容平台的条目都实现它）
 */
public interface InfoData {
}
