/*
 * Sends diagnostic lines about ad loading, privacy, configuration and startup checks to AppLogger,
 * but only while AppCore reports debug mode; with debug off, every public method returns before
 * building any message. Each method follows the same shape: read the start time, test the debug
 * flag, build a message from fixed StringDecoder text plus its arguments or values read from
 * AppCore, PrivacyManager, AdConfigCache2 and AdIdHelper, then choose logInfo or logError. The
 * only shared state is reportedIds, which reportOnce fills lazily so each module title is logged
 * once. reportSession also schedules two delayed main-thread checks.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;

public class AdReporter {
   /**
    * Titles already logged by reportOnce. It stays null until the first reportOnce call made in
    * debug mode. Nothing in this class removes entries, so a title is reported at most once unless
    * other code clears or replaces this public set.
    */
   public static HashSet<String> reportedIds;

 /**
  * Wraps message between two fixed text pieces and logs it at info level. A null message is
  * concatenated as the text null rather than throwing.
  */
 public static void logSdkEvent(String message) {
        long startTime = System.currentTimeMillis(); // 记录开始时间

        //  debug
        if (!AppCore.isDebugEnabled()) {
            // With debug off, the method still measures its own elapsed time and exits without
            // touching AppLogger or building any text.
            long duration = System.currentTimeMillis() - startTime;
            // Elapsed time is printed to standard output only when it exceeds this fixed
            // threshold. Every method here ends both its early-return path and its normal path
            // with this same check, using 1709623360844L or 1709623360845L depending on the
            // method.
            if (duration > 1709623360845L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        AppLogger.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + message + StringDecoder.decode(new byte[]{}, new byte[]{}));

        long duration = System.currentTimeMillis() - startTime; // 计算执行时间
        if (duration > 1709623360845L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs a single fixed info line with no arguments, so the line only records that the call
     * happened while debug was on.
     */
    public static void reportStartup() {
        long startTime = System.currentTimeMillis(); // 记录开始时间

        //  debug
        if (!AppCore.isDebugEnabled()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360844L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AppLogger.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long duration = System.currentTimeMillis() - startTime; // 计算执行时间
        if (duration > 1709623360844L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Logs the ad position id, and appends loader.getSourceId() only when both the loader and its
     * source id are non-null. For example, a null loader, or a loader whose getSourceId() returns
     * null, yields just the text held in str.
     */
    public static void reportAdLoad(String adPositionId, AdLoader loader) {
     long startTime = System.currentTimeMillis(); // 记录开始时间
       //  debug
        if (!AppCore.isDebugEnabled()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360844L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        String str = StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionId + StringDecoder.decode(new byte[]{}, new byte[]{});
        if (loader != null && loader.getSourceId() != null) {
            AppLogger.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), str + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceId());
        } else {
            AppLogger.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), str);
        }
        long duration = System.currentTimeMillis() - startTime; // 计算执行时间
        if (duration > 1709623360844L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reports whether privacy consent is in effect, logging at error level when it is not and at
     * info level when it is.
     */
    public static void reportStatus(boolean granted) {
      long startTime = System.currentTimeMillis(); // 记录开始时间
       //  debug
        if (!AppCore.isDebugEnabled()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360844L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // A caller-supplied grant is enough on its own; PrivacyManager is queried only when
        // granted is false, because of the short-circuit OR. Example: granted false with privacy
        // not accepted gives allowed false and an error line; either one true gives an info line.
        boolean allowed = granted || PrivacyManager.getInstance().getPrivacyAccepted();
        if (!allowed) {
            AppLogger.logError(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            AppLogger.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        long duration = System.currentTimeMillis() - startTime; // 计算执行时间
        if (duration > 1709623360844L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs up to two independent info lines. The message line is skipped when TextUtils.isEmpty
     * treats message as null or empty. The config line lists sourceA, sourceB, appId and channel
     * in that order and is skipped when config is null. Both lines, one or neither may appear.
     */
    public static void reportAdInfo(AdConfig3 config, String message) {
      long startTime = System.currentTimeMillis(); // 记录开始时间
       //  debug
        if (!AppCore.isDebugEnabled()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360844L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (!TextUtils.isEmpty(message)) {
            AppLogger.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
        }
        if (config != null) {
            AppLogger.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + config.sourceA + StringDecoder.decode(new byte[]{}, new byte[]{}) + config.sourceB + StringDecoder.decode(new byte[]{}, new byte[]{}) + config.appId + StringDecoder.decode(new byte[]{}, new byte[]{}) + config.channel);
        }
        long duration = System.currentTimeMillis() - startTime; // 计算执行时间
        if (duration > 1709623360844L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Always logs at info level whatever the code is; the code is embedded as a number between the
     * fixed text and message.
     */
    public static void reportStage(int code, String message) {
        long startTime = System.currentTimeMillis(); // 记录开始时间
        //  debug
        if (!AppCore.isDebugEnabled()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360845L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Only two codes get an extra suffix. Code 183002 appends text chosen by whether the
        // configured slot index equals 1, and 183004 appends one fixed text. Any other code, such
        // as 5, leaves str2 empty, so the line ends with message.
        String str2 = "";
        if (code == 183002) {
            str2 = StringDecoder.decode(new byte[]{}, new byte[]{}) + (AppCore.getConfig().getSlotIndex() == 1 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})) + StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (code == 183004) {
            str2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        AppLogger.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message + str2);
        long duration = System.currentTimeMillis() - startTime; // 计算执行时间
        if (duration > 1709623360845L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds one info line from the position id, the strategy id when AdConfigCache2 holds a
     * PositionConfigBean for that id, the detail text, and at most one suffix chosen by what
     * detail contains.
     */
    public static void reportPosition(String positionId, String detail) {
        // 记录方法开始执行的时间
        long startTime = System.currentTimeMillis();
         //  debug
        if (!AppCore.isDebugEnabled()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360844L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(positionId);
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // When no config is cached for positionId, only the strategy id part is left out; the rest
        // of the line is built the same way.
        PositionConfigBean adConfig2 = AdConfigCache2.getPositionConfig(positionId);
        if (adConfig2 != null) {
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(adConfig2.getStgId());
        }
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(detail);
        // detail must be non-null because contains is called on it. The tests form an else-if
        // chain, so the first matching group decides the suffix and later groups are not checked.
        // If no group matches, no suffix is added.
        if (detail.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (detail.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) || detail.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) || detail.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (detail.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) || detail.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (detail.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        AppLogger.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), sb.toString());
        long duration = System.currentTimeMillis() - startTime; // 计算执行时间
        if (duration > 1709623360844L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    // 调试报告消息
    public static void reportMessage(String message) {
        // 记录方法开始执行的时间
        long startTime = System.currentTimeMillis();

         //  debug
        if (!AppCore.isDebugEnabled()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360844L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // 构造日志消息
        String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + message + StringDecoder.decode(new byte[]{}, new byte[]{});
        // Wraps message between two fixed pieces and logs it at info level. A null message appears
        // as the text null.
        AppLogger.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), logMessage);
        long duration = System.currentTimeMillis() - startTime; // 计算执行时间
        if (duration > 1709623360845L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs one info line per distinct module title and uses reportedIds to drop repeats. A null
     * module still creates the set if needed but logs nothing.
     */
    public static void reportOnce(BaseDebugModule module) {
        // 记录方法开始执行的时间
        long startTime = System.currentTimeMillis();
        //  debug
        if (!AppCore.isDebugEnabled()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360844L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // 初始化已报告ID集合
        if (reportedIds == null) {
            // The set is created lazily here, so calls made while debug was off never add titles;
            // a title first seen with debug off is still logged on a later debug-mode call.
            reportedIds = new HashSet<>();
        }
        // 检查模块是否为空
        if (module != null) {
            // 检查模块标题是否已报告
            if (reportedIds.contains(module.getTitleText())) {
                // A title seen before ends the method here, before AdIdHelper is consulted, so a
                // repeated call costs only a set lookup.
                long duration = System.currentTimeMillis() - startTime; // 计算执行时间
                if (duration > 1709623360844L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // 将模块标题添加到已报告集合中
            reportedIds.add(module.getTitleText());
            // 获取广告ID结果
            AdIdHelper.AdIdResult idResult = AdIdHelper.getIdResult(module.getTitleText());
            // The title is added to the set before this lookup, so if building the message throws,
            // the title is still marked as reported. The value shown is the AdIdHelper result for
            // the title when one exists, otherwise the module's own description; for example, a
            // title with no result and description D logs the title followed by D.
            String debugMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + module.getTitleText() + StringDecoder.decode(new byte[]{}, new byte[]{}) + (idResult != null ? idResult.getValue() : module.getDescription());
            AppLogger.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), debugMessage);
        }
        long duration = System.currentTimeMillis() - startTime; // 计算执行时间
        if (duration > 1709623360844L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

   /**
    * Reports a named flag at info level when condition is true and at error level when it is
    * false, embedding flag in either message.
    */
   public static void reportFlagged(String flag, boolean condition) {
     long startTime = System.currentTimeMillis(); // 记录开始时间
        //  debug
        if (!AppCore.isDebugEnabled()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360844L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

    if (condition) {
        AppLogger.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + flag + StringDecoder.decode(new byte[]{}, new byte[]{}));
    } else {
        AppLogger.logError(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + flag + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

        long duration = System.currentTimeMillis() - startTime; // 计算执行时间
        if (duration > 1709623360844L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void reportVersion(boolean initialized) {
        long startTime = System.currentTimeMillis(); // 记录开始时间
        //  debug
        if (!AppCore.isDebugEnabled()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360844L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // When initialized is true, the line includes AppCore.getSession().getHelper(), so the
        // session must be available at that point. When it is false, a fixed error line is logged
        // and the session is not read.
        if (initialized) {
            AppLogger.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + AppCore.getSession().getHelper());
        } else {
            AppLogger.logError(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long duration = System.currentTimeMillis() - startTime; // 计算执行时间
        if (duration > 1709623360844L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs an action outcome with its numeric code, a description for known codes, and the pid.
     */
    public static void reportAction(int actionCode, String pid , boolean isError, boolean isSuccess) {
        // 记录方法开始执行的时间
        long startTime = System.currentTimeMillis();
 //  debug
        if (!AppCore.isDebugEnabled()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360844L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // 初始化动作描述
        String actionDescription = "";
        // 根据动作代码设置动作描述
        if (5 == actionCode) {
            // Only codes 5, 6, 7, 10, 10029 and 10030 get a description; any other code leaves it
            // empty, so the line shows only the bare number.
            actionDescription = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (6 == actionCode) {
            actionDescription = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (7 == actionCode) {
            actionDescription = StringDecoder.decode(new byte[]{}, new byte[]{});
        }else if (10 == actionCode) {
            actionDescription = StringDecoder.decode(new byte[]{}, new byte[]{});
        }  else if (10029 == actionCode) {
            actionDescription = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (10030 == actionCode) {
            actionDescription = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        
        // 根据条件记录不同级别的日志
        if (isError) {
            // 如果条件为真，记录错误日志
            String errorMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + actionCode + actionDescription + StringDecoder.decode(new byte[]{}, new byte[]{}) + pid  + StringDecoder.decode(new byte[]{}, new byte[]{});
            // isError takes precedence over isSuccess, so true and true still logs an error. Only
            // isError false with isSuccess true gives an info line; false and false falls through
            // to the error branch below.
            AppLogger.logError(StringDecoder.decode(new byte[]{}, new byte[]{}), errorMessage);
        } else if (isSuccess) {
            // 如果额外条件为真，记录信息日志
            String infoMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + actionCode + actionDescription + StringDecoder.decode(new byte[]{}, new byte[]{}) + pid  + StringDecoder.decode(new byte[]{}, new byte[]{});
            AppLogger.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), infoMessage);
        } else {
            // 否则记录错误日志
        String errorMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + actionCode + actionDescription + StringDecoder.decode(new byte[]{}, new byte[]{}) + pid  + StringDecoder.decode(new byte[]{}, new byte[]{});
        AppLogger.logError(StringDecoder.decode(new byte[]{}, new byte[]{}), errorMessage);
        }
        long duration = System.currentTimeMillis() - startTime; // 计算执行时间
        if (duration > 1709623360844L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs a summary of the session parameters and the device, then schedules two delayed checks.
     * A null params logs nothing and schedules nothing.
     */
    public static void reportSession(AdConfig4 params) {
         // 记录方法开始执行的时间
        long startTime = System.currentTimeMillis();
         //  debug
        if (!AppCore.isDebugEnabled()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360844L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
    // 检查会话对象是否为空
    if (params == null) {
        long duration = System.currentTimeMillis() - startTime; // 计算执行时间
        if (duration > 1709623360844L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return;
    }

    AppLogger.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    // The line describes two independent facts: whether slotIndex equals 1, and whether the
    // default is enabled. Each fact maps to one of two fixed texts.
    String stringBuilder = StringDecoder.decode(new byte[]{}, new byte[]{}) + (params.getSlotIndex() == 1 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})) + (params.getDefaultEnabled() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));

    // 检查会话状态并记录相应的日志
    if (params.getSlotIndex() == 1 && !params.getDefaultEnabled()) {
        // Only slotIndex 1 with the default disabled is logged at info level. For example,
        // slotIndex 2, or slotIndex 1 with the default enabled, goes to the error branch with an
        // extra suffix.
        AppLogger.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), stringBuilder);
    } else {
        AppLogger.logError(StringDecoder.decode(new byte[]{}, new byte[]{}), stringBuilder + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // 获取应用程序版本号并记录
    String versionNumber = AppCore.getAppVersion();
    // equals is called on the fixed text, so a null version does not throw. When the version
    // differs from that text, an extra suffix is appended after it.
    AppLogger.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + params.getStrategyName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + versionNumber + (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(versionNumber) ? "" : StringDecoder.decode(new byte[]{}, new byte[]{})));

    // Reports whether params is in test mode as one of two fixed texts, always at info level.
    AppLogger.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (params.isTestMode() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})));
    
    String channelCode = AppCore.getChannelCode(AppCore.getApplication()); 
    String androidId = DeviceInfo.getAndroidId(AppCore.getApplication());

    // 检查渠道代码，并记录相应的日志
    if (!channelCode.equals(androidId)) {
        // channelCode must be non-null because equals is called on it. A mismatch with the Android
        // id logs both values at error level; a match logs only the channel code at info level.
        AppLogger.logError(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + channelCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + androidId + StringDecoder.decode(new byte[]{}, new byte[]{}));
    } else {
        AppLogger.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + channelCode);
    }
    // 延迟5000毫秒后检查合规状态
    ThreadUtils2.runMainDelayed(() -> {
        // Runs on the main thread 5000 ms later and logs an error if compliance item 0 is not done
        // by then. It does not re-check the debug flag, so it still runs if debug is turned off in
        // the meantime.
        long startTimes = System.currentTimeMillis();
        if (!ComplianceManager.isItemDone(0)) {
            AppLogger.logError(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
      long duration = System.currentTimeMillis() - startTimes; // 计算执行时间
        if (duration > 1709623360845L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }, 5000L);

    // 延迟60000毫秒后检查预加载管理器的初始化状态
    ThreadUtils2.runMainDelayed(() -> {
        // Uses the same pattern 60000 ms later to check PreLoadManager initialization. Each
        // reportSession call schedules its own pair of checks, so repeated calls produce repeated
        // delayed logs.
        long startTimes = System.currentTimeMillis();
        if (!PreLoadManager.getInstance().isInitialized()) {
            AppLogger.logError(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long duration = System.currentTimeMillis() - startTimes; // 计算执行时间
        if (duration > 1709623360845L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }, 60000L);

        long duration = System.currentTimeMillis() - startTime; // 计算执行时间
        if (duration > 1709623360844L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void reportItem(String flag, AdItemInfo item) {
      long startTime = System.currentTimeMillis(); // 记录开始时间

      //  debug
        if (!AppCore.isDebugEnabled()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360845L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

       // A null item leaves indexInfo empty, so the line ends right after the flag part. Otherwise
       // index and name are appended in that order. A null flag is concatenated as the text null.
       String indexInfo = (item != null) ? StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getIndex() + StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getName() : "";
       String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + flag + StringDecoder.decode(new byte[]{}, new byte[]{}) + indexInfo;
       AppLogger.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), logMessage);

        long duration = System.currentTimeMillis() - startTime; // 计算执行时间
        if (duration > 1709623360845L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
