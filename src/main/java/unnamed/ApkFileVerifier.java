package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;

/**
 * this class to consistency check this apk whether correct which is download in local apk .
 */
public class ApkFileVerifier extends FileCacheTask {


    /**
     * compare whether's file md5 model equal to the md5 of the update entity;
     *
     * @throws Exception if apk md5 not equal to update apk md5 model.
     */
    private void verifyMd5() throws Exception {
        String fileMd5 = computeMd5(file);
        if (!target.getMd5().equalsIgnoreCase(fileMd5)) {
            throw new RuntimeException(
                String.format("The md5 not matched between apk and update entity. apk is %s but update is %s",
                    fileMd5, target.getMd5()));
        }
    }

    /**
     * 将给定的字节数组转换为十六进制字符串
     *
     * @param bytes 字节数组
     * @return 转换后的十六进制字符串
     */
    private String toHex(byte[] bytes) {
        // 创建一个StringBuffer对象
        final StringBuffer result = new StringBuffer();

        // 遍历字节数组
        for (int i = 0; i < bytes.length; i++) {
            // 获取某个字节的值
            int value = bytes[i];

            // 如果值小于0，则加上256以保证在0到255的范围内
            if (value < 0) {
                value += 256;
            }

            // 如果值小于16，则在前面补0，确保每两个字符表示一个字节的十六进制
            if (value < 16) {
                result.append("0");
            }

            // 将某个字节的十六进制表示追加到StringBuffer中
            result.append(Integer.toHexString(value));
        }

        // 返回转换后的十六进制字符串
        return result.toString().toUpperCase();
    }

    /**
     * verify apk by packageInfo record which is specified.
     *
     * @throws Exception if apk file not equal to update source apk.
     */
    private void verifyApk() throws Exception {
        if (!TextUtils.isEmpty(target.getMd5())) {
            verifyMd5();
        } else {
            verifyVersionCode();
        }
    }

    /**
     * 计算文件的摘要值
     *
     * @param file 待计算的File对象
     * @return 摘要的大写十六进制字符串形式，计算失败时返回空字符串
     * @throws IOException 关闭文件输入流时发生IOException
     */
    private String computeMd5(final File file) throws IOException {
        // 初始化文件输入流
        InputStream stream = null;

        try {
            // 获取MessageDigest实例并打开文件
            MessageDigest digest = MessageDigest.getInstance("");
            stream = new FileInputStream(file);

            byte[] data = new byte[8192];
            int read;

            // 读取文件内容并更新MessageDigest
            while ((read = stream.read(data)) != -1) {
                digest.update(data, 0, read);
            }

            // 计算摘要并转换为十六进制字符串
            return toHex(digest.digest());
        } catch (Exception e) {
            // 如果在计算过程中发生异常，则打印错误信息并返回空字符串
            e.printStackTrace();
            return "";
        } finally {
            // 确保文件输入流在任何情况下都被关闭
            if (stream != null) {
                stream.close();
            }
        }
    }

    @Override public boolean execute() {
        try {
            verifyApk();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override public void cleanup() throws Exception {
        try {
            verifyApk();
        } catch (Exception e) {
            file.delete();
            throw e;
        }
    }

    /**
     * 验证安装包的版本代码是否与目标更新的版本代码匹配
     * 如果验证失败，会抛出异常
     */
    private void verifyVersionCode() {
        // 获取当前的上下文对象
        Context currentContext = ActivityTracker.getInstance().getCurrentContext();
        // 获取应用程序的包管理器对象
        PackageManager packageManager = currentContext.getPackageManager();
        // 通过文件路径和标志位获取安装包的包信息
        PackageInfo info = packageManager.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_ACTIVITIES);
        // 检查app的版本代码和目标更新的版本代码是否匹配，不匹配则抛出异常
        if (info.versionCode != target.getVersionCode()) {
            throw new IllegalStateException(String.format(
                "The version code not matched between apk and update entity. apk is %s but update is %s",
                info.versionCode, target.getVersionCode()));
        }
    }
}
