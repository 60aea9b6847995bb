package unnamed;

import com.blankj.utilcode.util.Utils;

import java.io.File;

/**
 * 下载器与图片缓存的设置
 */
public final class AppConfig {

    private static final AppConfig INSTANCE = new AppConfig();

    /** 下载服务是否在本进程内运行（否则绑定独立进程的下载服务） */
    public boolean useLocalDownloader;

    /** 下载进度写库的合并延迟 */
    public long syncDelayMillis = 2000L;

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    public static final class Paths {
        public static String imageCacheDir = new File(Utils.getApp().getCacheDir(), "image_cache").getAbsolutePath();
    }
}
