package com.talratra.guang.content.base.info;

import android.content.Context;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.baidu.mobads.sdk.api.NativeCPUManager;
import com.talratra.guang.content.baidu.BaiduInfoData;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppCore;
import unnamed.BaiduInfoItem;

/**
 * 某一频道的资讯加载器：按页向百度内容联盟要资讯，结果交给参数里的回调
 */
public class InfoLoader implements NativeCPUManager.CPUAdListener {
    private final InfoParams params;
    private final NativeCPUManager manager;
    private int page;

    public InfoLoader(Context context, InfoParams params) {
        this.params = params;
        manager = new NativeCPUManager(context, AppCore.getConfig() != null ? AppCore.getConfig().getCachedTimestamp() : null, this);
        manager.setPageSize(params.pageSize);
        manager.setRequestTimeoutMillis(params.requestTimeout);
    }

    public void loadNextPage() {
        manager.loadAd(page + 1, params.baiduSubChannelId, true);
    }

    @Override
    public void onAdLoaded(List<IBasicCPUData> list) {
        page++;
        List<InfoData> items = new ArrayList<>();
        if (list != null) {
            for (IBasicCPUData data : list) {
                items.add(new BaiduInfoItem(new BaiduInfoData(data)));
            }
        }
        if (params.listener != null) {
            params.listener.lliiliI1l(this, items);
        }
    }

    @Override
    public void onAdError(String msg, int errorCode) {
        if (params.listener != null) {
            params.listener.ii1l1(msg);
        }
    }
}
