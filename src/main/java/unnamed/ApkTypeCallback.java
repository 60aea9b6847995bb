package unnamed;

import com.talratra.guang.adsource.gdtsource.apk.GdtApkType;

public interface ApkTypeCallback {

    /**
     * 获取apk类型成功
     * @param type
     */
    void onApkTypeLoaded(GdtApkType.Type type);

    /**
     * 获取apk类型失败
     * @param type
     */
    void onApkTypeError(GdtApkType.Type type);
}
