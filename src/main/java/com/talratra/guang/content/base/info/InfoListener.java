package com.talratra.guang.content.base.info;

import java.util.List;

/**
 * 资讯加载回调：成功时交回加载器与本页条目，失败时交回原因
 */
public interface InfoListener {
    void lliiliI1l(InfoLoader loader, List<InfoData> list);

    void ii1l1(String errMsg);
}
