/*
 * Static date helpers that each build a new SimpleDateFormat on every call, so no formatter is
 * shared between threads. Most patterns come from StringDecoder; only formatMillis(long, String)
 * takes a pattern from the caller. Parsing passes a ParsePosition at 0, which makes
 * SimpleDateFormat return null on failure instead of throwing ParseException. The day-count
 * helpers use either Calendar in the default time zone or raw millisecond arithmetic, and the two
 * give different answers for the same inputs.
 */
package unnamed;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期时间工具类
 * 封装SimpleDateFormat，提供常用日期操作方法
 */
public class DateUtil {

    /**
     * 解析日期字符串为Date对象
     * @return Date对象，解析失败返回null
     */
    public static Date parseDate(String dateStr) {
        // Returns null when dateStr cannot be parsed from position 0. Text after a valid prefix is
        // ignored, because only a start position is given. A null dateStr throws
        // NullPointerException.
        return new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{})).parse(dateStr, new ParsePosition(0));
    }

    /**
     * 解析日期字符串并返回毫秒时间戳
     * @return 毫秒时间戳，解析失败抛异常
     */
    public static long parseDateMillis(String dateStr) {
        // On a parse failure the inner parse returns null, so getTime throws NullPointerException
        // rather than returning a sentinel value.
        return new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{})).parse(dateStr, new ParsePosition(0))
                .getTime();
    }

    /**
     * 将毫秒时间戳格式化为字符串
     */
    public static String formatMillis(long millis) {
        return new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{})).format(new Date(millis));
    }

    /**
     * 将毫秒时间戳格式化为字符串
     */
    public static String formatMillis(long millis, String pattern) {
        // A null pattern throws NullPointerException and a malformed one throws
        // IllegalArgumentException, both from the SimpleDateFormat constructor.
        return new SimpleDateFormat(pattern).format(new Date(millis));
    }

    public static String formatLongDate(long millis) {
        return new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .format(new Date(millis));
    }

    /**
     * 将Date对象格式化为字符串
     */
    public static String formatDateObject(Date date) {
        return new SimpleDateFormat(StringDecoder.decode(new byte[]{},
                new byte[]{})).format(date);
    }

    /**
     * 将Date对象格式化为字符串
     */
    public static String formatDate(Date date) {
        return new SimpleDateFormat(StringDecoder.decode(new byte[]{},
                new byte[]{})).format(date);
    }

    /**
     * 格式化当前时间
     */
    public static String formatCurrentTime() {
        Date date = new Date();
        return new SimpleDateFormat(StringDecoder.decode(new byte[]{},
                new byte[]{})).format(date);
    }

    /**
     * 格式化ServerClock2提供的时间
     */
    public static String formatServerDate() {
        return new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .format(ServerClock2.getInstance().getTime());
    }

    /**
     * 格式化ServerClock2提供的时间
     */
    public static String formatServerTime() {
        return new SimpleDateFormat(StringDecoder.decode(new byte[]{},
                new byte[]{})).format(ServerClock2.getInstance().getTime());
    }

    /**
     * 获取当前日期字符串
     */
    public static String formatToday() {
        Date date = new Date();
        return new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .format(date);
    }

    /**
     * 获取当前可读时间
     */
    public static String formatNow() {
        Date date = new Date();
        return new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{})).format(date);
    }

    /**
     * 判断两个时间戳按同一格式格式化后是否相同
     */
    public static boolean isSameDay(long time1, long time2) {
        SimpleDateFormat format = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // format(Object) receives a boxed Long, which DateFormat treats as epoch milliseconds. The
        // two strings match only when every field in the pattern agrees.
        String date1 = format.format(time1);
        String date2 = format.format(time2);
        return date1.equals(date2);
    }

    /**
     * 计算两个时间戳之间的天数差（按零点对齐）
     * @param startTime 开始时间戳
     * @param endTime 结束时间戳
     * @return 天数
     */
    public static long countDaysBetween(long startTime, long endTime) {
        // Both ends are cut back to local midnight in the default time zone before subtracting.
        // Example: 23:00 on one day and 01:00 the next are only two hours apart, yet their
        // midnights differ by 86,400,000 ms, giving 1.
        Calendar startCal = Calendar.getInstance();
        startCal.setTime(new Date(startTime));
        startCal.set(Calendar.HOUR_OF_DAY, 0);
        startCal.set(Calendar.MINUTE, 0);
        startCal.set(Calendar.SECOND, 0);
        startCal.set(Calendar.MILLISECOND, 0);

        Calendar endCal = Calendar.getInstance();
        endCal.setTime(new Date(endTime));
        endCal.set(Calendar.HOUR_OF_DAY, 0);
        endCal.set(Calendar.MINUTE, 0);
        endCal.set(Calendar.SECOND, 0);
        endCal.set(Calendar.MILLISECOND, 0);

        long diff = endCal.getTime().getTime() - startCal.getTime().getTime();
        // Math.abs makes the argument order irrelevant: swapping start and end returns the same
        // count.
        return Math.abs(diff / (24 * 60 * 60 * 1000));
    }

    /**
     * 计算两个Date对象之间的天数差
     * @param startDate 开始日期
     * @param endDate 结束日期
     * @return 天数
     */
    public static int daysBetween(Date startDate, Date endDate) {
        long startTime = startDate.getTime();
        long endTime = endDate.getTime();
        // Unlike countDaysBetween, there is no midnight alignment and no abs. Thus 36 hours gives
        // 1, minus 36 hours gives -1 because the division truncates toward zero, and 23 hours
        // gives 0. Null dates throw NullPointerException.
        long diff = endTime - startTime;
        return (int) (diff / (24 * 60 * 60 * 1000));
    }

    /**
     * 提取分钟数（从当前小时中）
     * @param millis 毫秒时间戳
     * @return 分钟数
     */
    public static String getMinuteOfHour(long millis) {
        // 1小时毫秒数
        final long HOUR_MILLIS = 60 * 60 * 1000;
        // The remainders are taken from the Unix epoch, so the result is the minute in UTC. It
        // equals the local minute only when the zone offset is a whole number of hours.
        final long DAY_MILLIS = 24 * HOUR_MILLIS;
        
        // 计算当天的毫秒数
        long dayMillis = millis - (millis / DAY_MILLIS) * DAY_MILLIS;
        // 计算当前小时内的毫秒数
        long hourMillis = dayMillis - (dayMillis / HOUR_MILLIS) * HOUR_MILLIS;
        
        // Example: 5,400,000 ms (1.5 hours) leaves 1,800,000 ms past the hour, which becomes "30".
        // A negative millis gives negative remainders, and so a negative minute string.
        return "" + (hourMillis / (60 * 1000));
    }
}
