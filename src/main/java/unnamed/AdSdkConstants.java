/*
 * Holds static SDK configuration constants. The three strings are produced by StringCodec.decode
 * once, when the class is first initialized.
 */
package unnamed;

/** 配置常量类 */
public final class AdSdkConstants {

    // ========== 基础配置 ==========

    /** 版本号 */
    public static final int VERSION_CODE = 3020000;

    /** Debug 开关 */
    public static final boolean DEBUG_ENABLED = false;

    public static final String CONFIG_KEY =
            StringCodec.decode(new byte[] {}, new byte[] {});

    public static final String CONFIG_PATH =
            StringCodec.decode(new byte[] {}, new byte[] {});
    public static final String CONFIG_TAG =
            StringCodec.decode(new byte[] {}, new byte[] {});
}
