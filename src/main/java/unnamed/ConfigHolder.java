package unnamed;

/**
 * 配置持有类，负责 AdConfig 的存储和访问。
 * <p>
 * 具体逻辑如下：
 * <p>
 * 1. 提供 getConfig()，用于读取配置。
 * 2. 提供 isEnabled() 方法，判断配置是否存在且 userMustang==1。
 * </p>
 */
public class ConfigHolder {

    // 存储配置实体
    private final AdConfig config;

    public ConfigHolder(AdConfig config) {
        this.config = config;
    }

    /**
     * 判断模块是否启用
     * 条件: config != null && config.adReqFreqConfig != null && config.adReqFreqConfig.userMustang == 1
     *
     * @return true 启用, false 禁用
     */
    public boolean isEnabled() {
        long __start__ = System.currentTimeMillis();
        try {
            return getConfig() != null && getConfig().adReqFreqConfig != null && getConfig().adReqFreqConfig.userMustang == 1;
        } finally {
            long __cost__ = System.currentTimeMillis() - __start__;
            if (__cost__ > 1709623360820L) {
                System.out.println(__cost__ + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }
    }

    /**
     * 获取当前配置
     *
     * @return AdConfig 配置实体
     */
    public AdConfig getConfig() {
        long __start__ = System.currentTimeMillis();
        try {
            return config;
        } finally {
            long __cost__ = System.currentTimeMillis() - __start__;
            if (__cost__ > 1709623360820L) {
                System.out.println(__cost__ + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }
    }
}
