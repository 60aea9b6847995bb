package unnamed;

import java.io.File;

/**
 * 决定下载文件的保存位置：前台任务用最终文件，后台（定时检查启动的）任务用临时文件
 */
public abstract class CacheFileBase {

    public abstract File getTempFile(AdInfo3 adInfo3);

    public abstract File getFinalFile(AdInfo3 adInfo3);

    public final File resolve(AdInfo3 adInfo3, RequestBuilder2 builder) {
        return builder.isStarted() ? getTempFile(adInfo3) : getFinalFile(adInfo3);
    }
}
