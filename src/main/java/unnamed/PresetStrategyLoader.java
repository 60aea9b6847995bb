/*
 * Loads preset ad-position strategies for the current user from a protobuf file, turns them into
 * an AdPlanConfig, and reports the outcome through logs and, on failure, a toast. loadStrategies
 * drives the flow: readFileBytes gets the raw bytes, parseStrategies converts each protobuf entry
 * into an AdPosition, and reportState reports which of three outcomes occurred. In debug mode the
 * parsed list is also written as JSON into the external cache directory by FileCache, or that file
 * is deleted when nothing was parsed. FileCache keeps no state of its own beyond its fixed path
 * and the file on disk.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.talratra.guang.adcore.ad.data.pb.AdPresetStrategyProto;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

// asset中加载预设策略数据
public class PresetStrategyLoader {

    private static final boolean ENABLED = true;
    /**
     * Appended to the user name to form the file name that readFileBytes looks for.
     */
    public static final String CACHE_FILE_NAME = StringCodec.decode(new byte[]{}, new byte[]{});
    private static final String LOG_TAG = StringCodec.decode(new byte[]{}, new byte[]{});

    /**
     * Tries the bundled asset first; only when that open throws and debug mode is on does it try
     * the same name under the external cache directory. Returns null when neither source opens,
     * otherwise the whole stream's contents.
     */
    private byte[] readFileBytes(String pathName) {
        long startTime = System.currentTimeMillis();
        InputStream input = null;
        try {
            // 先加载asset内置文件
            input = Utils.getApp().getAssets().open(pathName);
        } catch (IOException e) {
        }
        // 试图从指定路径加载
        if (AppCore.isDebugEnabled() && input == null) {
            // 调试模式下从外部缓存目录加载
            try {
                // The File returned by getExternalCacheDir is turned into text here by string
                // concatenation and then joined to the file name.
                String path = AppCore.getApplication().getExternalCacheDir() + StringCodec.decode(new byte[]{}, new byte[]{}) + pathName;
                AppLogger.logInfo(LOG_TAG, StringCodec.decode(new byte[]{}, new byte[]{}) + path);
                input = new FileInputStream(path);
            } catch (FileNotFoundException e) {
                // A missing debug file leaves input null, so the method returns null rather than
                // throwing.
                e.printStackTrace();
            }
        }
        byte[] result = null;
        if (input != null) {
            // Copies the entire stream into memory, so the whole file is held as one array.
            ByteArrayOutputStream os = ConvertUtils.input2OutputStream(input);
            result = os.toByteArray();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1709623360604L) {
            System.out.println(endTime - startTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * The flags map to three outcomes: isFromCache true is success, with an info log and no toast.
     * token true with isFromCache false means the bytes did not parse, and both false means there
     * was no data. The last two cases log a warning and show a long toast.
     */
    public static void reportState(boolean token, boolean isFromCache) {
        long startTime = System.currentTimeMillis();
        String message, toastMessage;
        boolean isInfo;
        if (isFromCache) {
            message = StringCodec.decode(new byte[]{}, new byte[]{});
            isInfo = true;
            toastMessage = null;
        } else if (token) {
            message = StringCodec.decode(new byte[]{}, new byte[]{});
            toastMessage = StringCodec.decode(new byte[]{}, new byte[]{});
            isInfo = false;
        } else {
            message = StringCodec.decode(new byte[]{}, new byte[]{});
            toastMessage = StringCodec.decode(new byte[]{}, new byte[]{});
            isInfo = false;
        }
        // The same prefix is put in front of every outcome message.
        message = StringCodec.decode(new byte[]{}, new byte[]{}) + message;
        if (isInfo) {
            AppLogger.logInfo(LOG_TAG, message);
        } else {
            AppLogger.logWarn(LOG_TAG, message);
        }
        // Success leaves toastMessage null, so a toast appears only for the two failure outcomes.
        if (!TextUtils.isEmpty(toastMessage)) {
            ToastUtils.showLong(toastMessage);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1709623360604L) {
            System.out.println(endTime - startTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns null, not an empty list, when parsing throws or the data has no entries.
     * loadStrategies relies on that null to tell a parse failure apart from a successful load.
     */
    private List<AdPlanConfig.AdPosition> parseStrategies(byte[] cachePb) {
        long startTime = System.currentTimeMillis();
        List<AdPlanConfig.AdPosition> result = new ArrayList<>();
        AdPresetStrategyProto.PresetStrategyData pbData = null;
        try {
            // Any parse exception is swallowed here; the null check below turns it into a null
            // return.
            pbData = AdPresetStrategyProto.PresetStrategyData.parseFrom(cachePb);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (pbData == null || pbData.getDataCount() == 0) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1709623360604L) {
                System.out.println(endTime - startTime + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // Keeps the protobuf order: for example, three entries produce a list of three AdPositions
        // in the same sequence.
        for (int i = 0; i < pbData.getDataCount(); i++) {
            AdPlanConfig.AdPosition item = new AdPlanConfig.AdPosition();
            AdPresetStrategyProto.PersetStrategy data = pbData.getData(i);
            item.config = ConfigConverter.convertPositionConfig(data.getAdConfig());
            item.adIds = data.getAdPositionIdListList();
            // 打印日志，方便调试和排查
            ThreadUtils2.runImmediately(() -> {
                long startInnerTime = System.currentTimeMillis();
                AppLogger.logDebugChunked(LOG_TAG, StringCodec.decode(new byte[]{}, new byte[]{}) + item);
                long endInnerTime = System.currentTimeMillis();
                if (endInnerTime - startInnerTime > 1709623360605L) {
                    System.out.println(endInnerTime - startInnerTime + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
            });
            item.positionType = data.getAdPositionType();
            // convertPositionConfig may yield null, so the type name is set only when a config
            // object exists.
            if (item.config != null) {
                item.config.setAdPositionTypeName(data.getAdPositionTypeName());
            }
            result.add(item);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1709623360605L) {
            System.out.println(endTime - startTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * A non-empty list is written out as JSON. A null or empty list deletes the existing file
     * instead, so an older copy is not left behind.
     */
    @WorkerThread
    private void persistStrategies(List<AdPlanConfig.AdPosition> usStrategies) {
        long startTime = System.currentTimeMillis();
        if (usStrategies != null && usStrategies.size() > 0) {
            // writeStrategiesJson calls this callback right after the write. A missing file at
            // that point means the write did not produce one.
            FileCache.saveStrategies(usStrategies, (ResultCallback2<File>) file -> {
                long startInnerTime = System.currentTimeMillis();
                if (!file.exists()) {
                    AppLogger.logDebugChunked(LOG_TAG, StringCodec.decode(new byte[]{}, new byte[]{}));
                } else {
                    AppLogger.logDebugChunked(LOG_TAG, StringCodec.decode(new byte[]{}, new byte[]{}) + file.getAbsoluteFile());
                }
                long endInnerTime = System.currentTimeMillis();
                if (endInnerTime - startInnerTime > 1709623360605L) {
                    System.out.println(endInnerTime - startInnerTime + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
            });
        } else {
            FileCache.clearCache();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1709623360605L) {
            System.out.println(endTime - startTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Only the positions list is persisted; enabled and randomOrder are not saved.
     */
    private void persistResult(AdPlanConfig result) {
        long startTime = System.currentTimeMillis();
        persistStrategies(result.positions);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1709623360605L) {
            System.out.println(endTime - startTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Never returns null. For a missing file: hasData is false, positions is null, enabled is
     * false, randomOrder is false, and reportState(false, false) runs. For bytes that fail to
     * parse: enabled is true but positions is null and randomOrder is false, followed by
     * reportState(true, false). Only a successful parse sets positions and randomOrder.
     */
    @NonNull
    public AdPlanConfig loadStrategies(Context context) {
        long startTime = System.currentTimeMillis();
        AdPlanConfig result = new AdPlanConfig();
        // The same user-specific name is used for the asset and for the debug-mode fallback path.
        byte[] cachePb = readFileBytes(AppCore.getUserName() + CACHE_FILE_NAME);
        boolean hasData = cachePb != null && cachePb.length > 0;
        List<AdPlanConfig.AdPosition> usStrategies = hasData ? parseStrategies(cachePb) : null;
        result.positions = usStrategies;
        // enabled reflects only that some bytes were read, not that parsing succeeded.
        result.enabled = hasData;
        result.randomOrder = result.positions != null;
        // 提示信息
        if (result.positions == null) {
            if (!hasData) {
                // 没有数据
                reportState(false, false);
            } else {
                // 解析失败
                reportState(true, false);
            }
        } else {
            // OK
            reportState(true, true);
        }
        // The JSON copy is made only in debug mode, and it runs through ThreadUtils2 because
        // persistStrategies is marked as worker-thread code.
        if (AppCore.isDebugEnabled()) {
            // 存储到文件，方便查看
            ThreadUtils2.runImmediately(() -> {
                persistResult(result);
            });
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1709623360604L) {
            System.out.println(endTime - startTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Static helpers for the debug JSON copy of the parsed strategies; the private constructor
     * blocks instantiation.
     */
    public static final class FileCache {
        private static final String DIR_NAME = StringCodec.decode(new byte[]{}, new byte[]{});
        /**
         * Computed once when FileCache is first initialized, so it keeps the user name current at
         * that moment.
         */
        public static final String CACHE_FILE_PATH = AppCore.getUserName() + StringCodec.decode(new byte[]{}, new byte[]{});

        private FileCache() {
        }

        /**
         * Deletes only an existing, writable file; the result of delete is ignored.
         */
        private static void deleteCacheFile() {
            long startTime = System.currentTimeMillis();
            File file = resolveFile(getCacheDir(), CACHE_FILE_PATH);
            if (file.exists() && file.canWrite()) {
                file.delete();
            }
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1709623360604L) {
                System.out.println(endTime - startTime + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }

        public static void clearCache() {
            long startTime = System.currentTimeMillis();
            deleteCacheFile();
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1709623360604L) {
                System.out.println(endTime - startTime + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Takes raw types and passes them straight to writeStrategiesJson.
         */
        public static void saveStrategies(List usStrategies, ResultCallback2 usStrategiesCallback) {
            long startTime = System.currentTimeMillis();
            writeStrategiesJson(usStrategies, usStrategiesCallback);
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1709623360604L) {
                System.out.println(endTime - startTime + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }

        private static File resolveFile(File dir, String pathName) {
            long startTime = System.currentTimeMillis();
            File result = new File(dir, pathName);
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1709623360604L) {
                System.out.println(endTime - startTime + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        /**
         * Creates the cache directory if it is missing, overwrites the file with the fastjson
         * serialization of the list, and then hands the file to the callback whether or not the
         * write succeeded.
         */
        private static void writeStrategiesJson(List<AdPlanConfig.AdPosition> usStrategies, ResultCallback2<File> usStrategiesCallback) {
            long startTime = System.currentTimeMillis();
            File dir = getCacheDir();
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = resolveFile(dir, CACHE_FILE_PATH);
            // 保存默认策略的json
            FileIOUtils.writeFileFromString(file, JSON.toJSONString(usStrategies));
            usStrategiesCallback.accept(file);
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1709623360604L) {
                System.out.println(endTime - startTime + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * This is the same external cache directory that readFileBytes falls back to in debug
         * mode.
         */
        private static File getCacheDir() {
            long startTime = System.currentTimeMillis();
            // 使用外部存储
            File result = AppCore.getApplication().getExternalCacheDir();
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1709623360604L) {
                System.out.println(endTime - startTime + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }
}
