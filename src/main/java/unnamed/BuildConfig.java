package unnamed;

/**
 * 配置常量类
 */
public final class BuildConfig {
  /**
   * 调试开关
   */
  public static final boolean DEBUG = false;
  
  /**
   * 应用唯一标识
   */
  public static final String APPLICATION_ID = StringCodec.decode(new byte[]{}, new byte[]{});
  
  /**
   * 版本名称（用户可见）
   */
  public static final String VERSION_NAME = StringCodec.decode(new byte[]{}, new byte[]{});

  /**
   * 内部版本号（递增整数）
   */
  public static final int VERSION_CODE = 30040;

  /**
   * 构建类型
   */
  public static final String BUILD_TYPE = StringCodec.decode(new byte[]{}, new byte[]{});
}
