package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 更新 / 下载任务的默认配置：{@link RequestBuilder2} 未单独设置的部件都从这里取
 */
public final class Request {

    private static final Request DEFAULTS = new Request();

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private static final FileCacheTask ENCODER = new FileExistenceTask();

    public static Request defaults() {
        return DEFAULTS;
    }

    public Executor getExecutor() {
        return EXECUTOR;
    }

    public AdLoadListener2 getListener() {
        return null;
    }

    public DownloadCallback2 getCallback() {
        return null;
    }

    public HttpRequest getSource() {
        return null;
    }

    /** 更新信息的解析由使用方提供 */
    public AdFetcher getPlaceholder() {
        return null;
    }

    public Class<? extends ConvertTask> getEncoderClass() {
        return HttpStringClient.class;
    }

    public Class<? extends DownloadTask> getDecoderClass() {
        return HttpDownloadTask.class;
    }

    public CacheFileBase getTarget() {
        return new AdCacheFileProvider();
    }

    /** 同一个实例：下载任务先把文件交给它、下载完再用它校验（下载在单线程上依次进行） */
    public FileCacheTask getEncoder() {
        return ENCODER;
    }

    /** 有更新时弹更新框（静默更新直接下载）、显示下载进度、下载完成后询问安装 */
    public CacheCheckStrategy getPriority() {
        return new CacheCheckStrategy() {
            @Override
            public boolean accepts(AdInfo3 adInfo3) {
                return !adInfo3.isSilent();
            }

            @Override
            public boolean isEnabled() {
                return false;
            }

            @Override
            public boolean isExpired() {
                return true;
            }
        };
    }

    public DialogTask getDiskCache() {
        return new InstallConfirmDialog();
    }

    public AdRenderer getStrategy() {
        return new UpdateDialog();
    }

    public DownloadTask5 getRequestListener() {
        return new ApkDownloadTask();
    }

    /** 安装：交给系统安装器，由用户确认 */
    public AdRequestHandler getDecoder() {
        return new AdRequestHandler() {
            @Override
            public void loadAd(Context context, String adId, AdInfo3 callback) {
                AppUtils4.installApk(adId, context);
            }
        };
    }

    /** 版本号高于已安装版本，且（非强制更新时）未被用户忽略 */
    public PlatformCheck getMemoryCache() {
        return new PlatformCheck() {
            @Override
            public boolean check(AdInfo3 ad) {
                Context context = ActivityTracker.getInstance().getContext();
                if (ad.getVersionCode() <= AppUtils2.getAppVersionCode(context, context.getPackageName())) {
                    return false;
                }
                return ad.isForceUpdate() || !UpdatePreferences.getIgnoredVersions().contains(String.valueOf(ad.getVersionCode()));
            }
        };
    }

    /** 默认下载器：HttpURLConnection 直接写文件并回报进度 */
    public static class HttpDownloadTask extends DownloadTask {
        @Override
        public void doDownload(String url, File file) throws Exception {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            try {
                int code = connection.getResponseCode();
                if (code < 200 || code >= 300) {
                    throw new HttpException(code, connection.getResponseMessage());
                }
                long total = connection.getContentLength();
                long current = 0;
                byte[] buffer = new byte[8192];
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        current += read;
                        onProgress(current, total);
                    }
                }
                onSuccess(file);
            } finally {
                connection.disconnect();
            }
        }
    }
}
