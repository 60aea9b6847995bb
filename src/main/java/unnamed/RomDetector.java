/*
 * Reads the device's ROM name and ROM version once, when the class loads, and uses them together
 * with Build fields to answer yes/no questions about the device. The static initializer first
 * loads a properties file under the system root directory, only below API 26. It then looks up a
 * String-taking method by reflection. readRomProperty uses the file value first, falls back to
 * that method, and lowercases the result. Both version checks parse romVersionValue and also
 * require isBoardOrRomMatch. Separate helpers cache a screen-size check and test an app-op or an
 * application flag.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Binder;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Method;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * ROM检测工具类
 * 
 * 用于读取系统ROM属性并检测设备品牌、型号等信息
 */
@SuppressLint({"PrivateApi"})
public class RomDetector {
    // 未被引用的字符串常量
    private static final String RESERVED_TEXT = StringCodec.decode(new byte[]{}, new byte[]{});
    private static final String RESERVED_LABEL = StringCodec.decode(new byte[]{}, new byte[]{});
    private static final String RESERVED_MARKER = StringCodec.decode(new byte[]{}, new byte[]{});
    
    // ROM版本中的标识
    private static final String VERSION_MARKER = StringCodec.decode(new byte[]{}, new byte[]{});
    
    // 设备型号标识
    private static final String MODEL_TOKEN_A = StringCodec.decode(new byte[]{}, new byte[]{});
    private static final String MODEL_TOKEN_B = StringCodec.decode(new byte[]{}, new byte[]{});
    
    // 品牌标识
    private static final String BRAND_TAG = StringCodec.decode(new byte[]{}, new byte[]{});
    
    // 主板名称列表
    private static final String[] VALID_BOARD_NAMES = {};
    
    // 屏幕尺寸缓存
    private static boolean screenLayoutCached = false;
    // screenLayoutCached and screenLayoutLarge form a lazily filled cache. Once the flag is set,
    // isLargeScreenCached returns the stored value on every later call, whatever context is
    // passed.
    private static boolean screenLayoutLarge = false;
    
    // 当前设备品牌（小写）
    private static final String currentBrand = Build.BRAND.toLowerCase();

    // 当前系统ROM属性
    private static String romNameValue;
    // Only the static initializer sets the two ROM values. Each stays null if neither the file nor
    // the reflective lookup supplies it, and the methods below treat null as not read.
    private static String romVersionValue;
    
    // 静态初始化块：读取系统ROM属性
    static {
        // These properties stay empty when the file is not read, so readRomProperty then falls
        // through to the reflective lookup for each key.
        Properties systemProps = new Properties();
        
        // 读取系统属性文件（仅适用于API 26以下）
        if (Build.VERSION.SDK_INT < 26) {
            FileInputStream fis = null;
            try {
                // The file is resolved against Environment.getRootDirectory(). Any error while
                // opening or parsing it is logged, and the reflective lookup below still runs.
                fis = new FileInputStream(new File(Environment.getRootDirectory(),
                    StringCodec.decode(new byte[]{}, new byte[]{})));
                systemProps.load(fis);
            } catch (Exception e) {
                ErrorLogger.logException(StringCodec.decode(new byte[]{}, new byte[]{}),
                    e, StringCodec.decode(new byte[]{}, new byte[]{}));
            } finally {
                // Closing in finally releases the stream whether the load succeeded or threw; fis
                // is still null if opening failed.
                MiscUtils.closeQuietly(fis);
            }
        }
        
        // 获取系统属性
        try {
            // 反射获取系统属性方法
            Method getSystemProperty = Class.forName(
                StringCodec.decode(new byte[]{82, 91, 81, 70, 90, 89, 81, 25, 94, 64, 27, 102, 77, 70,
                    68, 80, 90, 97, 65, 90, 69, 81, 71, 68, 92, 82, 66}, new byte[]{}))
                .getDeclaredMethod(StringCodec.decode(new byte[]{}, new byte[]{}), String.class);
            
            // 读取ROM名称和版本号
            romNameValue = readRomProperty(systemProps, getSystemProperty,
                StringCodec.decode(new byte[]{65, 90, 27, 89, 92, 69, 92, 25, 68, 90, 27, 67, 81, 71,
                    67, 92, 88, 95, 29, 91, 84, 89, 80}, new byte[]{}));
            // Both reads share one reflective Method. If Class.forName or getDeclaredMethod
            // throws, neither value is assigned and the exception is only logged.
            romVersionValue = readRomProperty(systemProps, getSystemProperty,
                StringCodec.decode(new byte[]{65, 90, 27, 86, 64, 89, 89, 83, 31, 87, 92, 70, 68, 89,
                    81, 76, 25, 88, 87}, new byte[]{}));
        } catch (Exception e) {
            // 处理异常
            ErrorLogger.logException(StringCodec.decode(new byte[]{}, new byte[]{}),
                e, StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * 读取ROM属性
     * 
     * @param props 属性集合
     * @param getProp 系统属性获取方法
     * @param key 属性键名
     * @return 属性值，若不存在则返回null
     */
    @Nullable
    private static String readRomProperty(Properties props, Method getProp, String key) {
        // 从properties文件中获取
        String value = props.getProperty(key);
        
        // 若为空，则从系统属性中获取
        if (value == null) {
            try {
                // The null receiver invokes the looked-up method as a static method. Any failure
                // is swallowed and leaves value null.
                value = (String) getProp.invoke(null, key);
            } catch (Exception e) {
                // 忽略异常
            }
        }
        
        // 统一转为小写处理
        return value != null ? value.toLowerCase() : value;
    }
    
 

    /**
     * 判断ROM名称是否与第一个标识一致
     */
    public static boolean isRomNameFirst() {
        // Calling equals on the decoded constant rather than on romNameValue makes a null ROM name
        // simply yield false.
        return StringCodec.decode(new byte[]{}, new byte[]{}).equals(romNameValue);
    }
    
    /**
     * 判断ROM名称是否与第二个标识一致
     */
    public static boolean isRomNameSecond() {
        return StringCodec.decode(new byte[]{}, new byte[]{}).equals(romNameValue);
    }
    
    /**
     * 判断ROM名称是否与第三个标识一致
     */
    public static boolean isRomNameThird() {
        return StringCodec.decode(new byte[]{}, new byte[]{}).equals(romNameValue);
    }
    
    /**
     * 判断ROM名称是否与第四个标识一致
     */
    public static boolean isRomNameFourth() {
        return StringCodec.decode(new byte[]{}, new byte[]{}).equals(romNameValue);
    }
    
    /**
     * 判断ROM名称是否与第五个标识一致
     */
    public static boolean isRomNameFifth() {
        return StringCodec.decode(new byte[]{}, new byte[]{}).equals(romNameValue);
    }
    
    /**
     * 判断是否读取到ROM名称
     * 
     * @return 如果读取到ROM名称返回true，否则返回false
     */
    public static String getRomName() {
        // Returns the lowercased name, or null when neither source supplied one.
        return romNameValue;
    }

    public static boolean hasRomName() {
        // TextUtils.isEmpty treats both a null and a zero-length name as absent.
        return !TextUtils.isEmpty(romNameValue);
    }
    
    /**
     * 判断是否为低版本ROM（主版本号小于8）
     * 
     * @return 如果是低版本ROM返回true，否则返回false
     */
    public static boolean isLegacyRomVersion() {
        // result starts false, so a missing version, no pattern match, or an empty match all
        // report not legacy.
        boolean result = false;
        
        // 检测版本号
        if (TextUtils.isEmpty(romVersionValue) || romVersionValue.equals("")) {
            result = false;
        } else {
            Matcher versionMatcher = Pattern.compile(
                StringCodec.decode(new byte[]{}, new byte[]{}))
                .matcher(romVersionValue);
            
            if (versionMatcher.find()) {
                // group() returns the whole text of the first match found, so only that part of
                // the version string is examined.
                String version = versionMatcher.group();
                
                if (version == null || version.equals("")) {
                    result = false;
                } else {
                    String[] parts = version.split(StringCodec.decode(new byte[]{}, new byte[]{}));
                    
                    if (parts.length < 1) {
                        result = false;
                    } else {
                        // Only the first split part is parsed. For example, a first part of 7
                        // gives true and a first part of 8 gives false, before the board/marker
                        // gate is applied.
                        int majorVersion = Integer.parseInt(parts[0]);
                        
                        // 主版本号小于8视为旧版本
                        result = majorVersion < 8;
                    }
                }
            }
        }
        
        // 还需满足主板或ROM版本标识匹配
        return isBoardOrRomMatch() && result;
    }
    
    /**
     * 判断是否为高版本ROM
     * 
     * @return 如果是高版本ROM返回true，否则返回false
     */
    public static boolean isModernRomVersion() {
        // result starts true, unlike in isLegacyRomVersion. A missing version, no pattern match,
        // or a split that does not give exactly three parts therefore all report modern.
        boolean result = true;
        
        // 检测版本号
        if (!TextUtils.isEmpty(romVersionValue) && !romVersionValue.equals("")) {
            Matcher versionMatcher = Pattern.compile(
                StringCodec.decode(new byte[]{}, new byte[]{}))
                .matcher(romVersionValue);
            
            if (versionMatcher.find()) {
                String version = versionMatcher.group();
                
                if (version == null || version.equals("")) {
                    result = true;
                } else {
                    String[] parts = version.split(
                        StringCodec.decode(new byte[]{}, new byte[]{}));
                    
                    // Worked cases on the three parts: 6,0,0 gives true and 4,9,9 gives false.
                    // With major 5, a minor of 3 gives true and a minor of 1 gives false. With 5
                    // and 2, a patch of 4 or more gives true, while 5,2,3 gives false.
                    if (parts.length == 3) {
                        int majorVersion = Integer.parseInt(parts[0]);
                        
                        // 主版本号大于5视为新版本
                        if (majorVersion >= 5) {
                            if (majorVersion != 5) {
                                result = true;
                            } else {
                                int minorVersion = Integer.parseInt(parts[1]);
                                
                                // 次版本号为2时，修订版需≥4
                                if (minorVersion >= 2) {
                                    if (minorVersion == 2) {
                                        int patchVersion = Integer.parseInt(parts[2]);
                                        
                                        if (patchVersion >= 4) {
                                            result = true;
                                        } else {
                                            result = false;
                                        }
                                    } else {
                                        result = true;
                                    }
                                } else {
                                    result = false;
                                }
                            }
                        } else {
                            result = false;
                        }
                    } else {
                        result = true;
                    }
                }
            }
        } else {
            // This branch only repeats the initial value; it is reached when no version string was
            // read.
            result = true;
        }
        
        // 还需满足主板或ROM版本标识匹配
        return isBoardOrRomMatch() && result;
    }
    
    /**
     * 判断是否为大屏幕
     * 
     * @param context 上下文对象
     * @return 如果是大屏幕返回true，否则返回false
     */
    private static boolean isLargeScreen(Context context) {
        int screenLayout = context.getResources().getConfiguration().screenLayout;
        // screenLayout packs several fields into one int. Masking keeps only the size bucket, and
        // the comparison with SCREENLAYOUT_SIZE_LARGE lets both large and xlarge count.
        int sizeMask = screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        
        // 屏幕尺寸至少为large
        return sizeMask >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
    
    /**
     * 获取缓存的屏幕大小布局信息
     * 
     * @param context 上下文对象
     * @return 如果是大屏幕返回true，否则返回false
     */
    public static boolean isLargeScreenCached(Context context) {
        boolean result = screenLayoutLarge;
        
        // The first call computes the result from its own context and stores both the result and
        // the flag. Later contexts are never consulted.
        if (!screenLayoutCached) {
            // 首次调用时计算并缓存
            result = isLargeScreen(context);
            screenLayoutLarge = result;
            screenLayoutCached = true;
        }
        
        return result;
    }
    
    /**
     * 判断品牌是否包含两个标识之一
     */
    public static boolean isBrandFamily() {
        // currentBrand was lowercased at class load, so these substring tests see the brand in
        // lower case. A brand containing either token matches.
        return currentBrand.contains(StringCodec.decode(new byte[]{}, new byte[]{}))
            || currentBrand.contains(StringCodec.decode(new byte[]{}, new byte[]{}));
    }
    
    /**
     * 判断品牌是否包含品牌标识
     */
    public static boolean isBrandTagged() {
        return currentBrand.contains(BRAND_TAG);
    }
    
    /**
     * 判断ROM版本是否包含版本标识
     */
    public static boolean hasVersionMarker() {
        // Emptiness is checked first so that a null version returns false instead of calling
        // contains on null.
        return !TextUtils.isEmpty(romVersionValue) && romVersionValue.contains(VERSION_MARKER);
    }
    
    /**
     * 判断品牌是否包含另外两个标识之一
     */
    public static boolean isBrandAlt() {
        return currentBrand.contains(StringCodec.decode(new byte[]{}, new byte[]{}))
            || currentBrand.contains(StringCodec.decode(new byte[]{}, new byte[]{}));
    }
    
    /**
     * 判断品牌是否包含指定标识
     */
    public static boolean isBrandContains() {
        // This is a substring test on the lowercased brand, like the other brand checks.
        return currentBrand.contains(StringCodec.decode(new byte[]{}, new byte[]{}));
    }
    
    /**
     * 判断设备型号是否包含第一个型号标识
     */
    public static boolean hasModelTokenA() {
        // A null MODEL yields false. Otherwise the model is lowercased before the substring test.
        return Build.MODEL != null
            && Build.MODEL.toLowerCase().contains(MODEL_TOKEN_A);
    }
    
    /**
     * 判断设备型号是否包含第二个型号标识
     */
    public static boolean hasModelTokenB() {
        // Same pattern as hasModelTokenA, using the second token.
        return Build.MODEL != null
            && Build.MODEL.toLowerCase().contains(MODEL_TOKEN_B);
    }
    
    /**
     * 检测当前设备是否是支持的设备
     * 
     * 基于设备主板和ROM版本进行检测
     * 
     * @return 如果是支持的设备返回true，否则返回false
     */
    public static boolean isBoardOrRomMatch() {
        // Both version checks require this to be true. On a device that matches neither a listed
        // board nor the version marker, they return false whatever the parsed version.
        return isBoardInList(VALID_BOARD_NAMES) || hasVersionMarker();
    }
    
    /**
     * 检测设备制造商是否与指定标识一致
     */
    public static boolean isManufacturerMatch() {
        // Unlike the brand checks, this is an exact equality test on the lowercased manufacturer,
        // not a substring test.
        return Build.MANUFACTURER.toLowerCase().equals(StringCodec.decode(new byte[]{}, new byte[]{}));
    }
    
    /**
     * 检测当前设备主板是否在列表中
     * 
     * @param boards 要检测的设备主板名称列表
     * @return 如果设备主板在列表中返回true，否则返回false
     */
    private static boolean isBoardInList(String[] boards) {
        String currentBoard = Build.BOARD;
        
        // A null board returns false without scanning the list.
        if (currentBoard == null) {
            return false;
        }
        
        for (String board : boards) {
            // The comparison is exact and case-sensitive against the raw Build.BOARD value.
            if (currentBoard.equals(board)) {
                return true;
            }
        }
        
        return false;
    }
    
    /**
     * 检查应用操作权限
     * 
     * @param context 上下文对象
     * @param opCode 操作代码
     * @return 有无权限执行该操作
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static boolean checkAppOp(Context context, int opCode) {
        // Below KitKat this returns false without any lookup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(
                StringCodec.decode(new byte[]{}, new byte[]{}));
                
            // The method is found by name with an (int, int, String) signature on the manager's
            // runtime class. It is invoked with the calling UID from Binder and this app's package
            // name.
            try {
                // 获取方法并调用
                Method checkOpNoThrow = appOpsManager.getClass().getDeclaredMethod(
                    StringCodec.decode(new byte[]{}, new byte[]{}),
                    int.class, int.class, String.class);
                
                Object result = checkOpNoThrow.invoke(appOpsManager,
                    opCode, Binder.getCallingUid(), context.getPackageName());
                
                // Only an Integer result of 0 counts as allowed. Any reflection or cast failure is
                // printed and falls through to the false below.
                return ((Integer) result).intValue() == 0;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        
        return false;
    }
    
    /**
     * 检测操作码24是否被允许；旧系统上改为检查应用标志位
     * 
     * @param context 上下文对象
     * @return 允许时返回true，否则返回false
     */
    public static boolean isAppFlagSet(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // From KitKat on, the answer comes solely from the app-op check with code 24. The flag
            // test below is reached only on older releases.
            return checkAppOp(context, 24);
        }
        
        try {
            // Tests a single bit of the application's flags. For example, flags of 0x8000001 give
            // true and flags of 0x1 give false; any exception is printed and gives false.
            return (context.getApplicationInfo().flags & 0x8000000) == 0x8000000;
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        return false;
    }
    
}
