package com.talratra.guang.content.base.info;

/**
 * 一次资讯加载的参数：频道、百度子频道、超时、每页条数与回调
 */
public class InfoParams {
    public final String channel;
    public final int baiduSubChannelId;
    public final int requestTimeout;
    public final int pageSize;
    public final InfoListener listener;

    private InfoParams(Builder builder) {
        channel = builder.channel;
        baiduSubChannelId = builder.baiduSubChannelId;
        requestTimeout = builder.requestTimeout;
        pageSize = builder.pageSize;
        listener = builder.listener;
    }

    public static Builder newBuilder(String channel) {
        return new Builder(channel);
    }

    public static class Builder {
        private final String channel;
        private int baiduSubChannelId;
        private int requestTimeout;
        private int pageSize;
        private InfoListener listener;

        private Builder(String channel) {
            this.channel = channel;
        }

        public Builder baiduSubChannelId(int id) {
            baiduSubChannelId = id;
            return this;
        }

        public Builder requestTimeout(int millis) {
            requestTimeout = millis;
            return this;
        }

        public Builder pageSize(int size) {
            pageSize = size;
            return this;
        }

        public Builder listener(InfoListener listener) {
            this.listener = listener;
            return this;
        }

        public InfoParams build() {
            return new InfoParams(this);
        }
    }
}
