package unnamed;

// Time helpers under the name callers use: the clock of ServerClock2 and DateUtil's calendar-day check.
public class TimeUtils {

    public static long getServerTime() {
        return ServerClock2.getInstance().getServerTime();
    }

    public static boolean isSameDayShifted(long time1, long time2) {
        return DateUtil.isSameDay(time1, time2);
    }
}
