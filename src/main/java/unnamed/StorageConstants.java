package unnamed;

import android.os.Environment;

/**
 * 调试配置文件在共享存储中的位置：MediaStore 图片目录下的相对路径，以及对应的绝对路径根
 */
public final class StorageConstants {

    public static final String externalRoot = Environment.DIRECTORY_PICTURES;

    public static final String appRoot = Environment.getExternalStorageDirectory().getAbsolutePath();
}
