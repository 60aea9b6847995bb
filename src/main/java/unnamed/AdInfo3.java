package unnamed;

/**
 * 一个下载 / 更新任务：下载地址、保存的文件名、是否静默下载，以及更新包的版本信息
 */
public class AdInfo3 {

    private String url;
    private String title;
    private String fileName;
    private boolean silent;
    private boolean forceUpdate;
    private boolean neutralEnabled;
    private int versionCode;
    private String versionName;
    private String description;
    private String md5;

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /** 缓存文件以调用方给的文件名区分 */
    public String getId() {
        return fileName;
    }

    public void setSilent(boolean silent) {
        this.silent = silent;
    }

    public boolean isSilent() {
        return silent;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public boolean isNeutralEnabled() {
        return neutralEnabled;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getMd5() {
        return md5;
    }
}
