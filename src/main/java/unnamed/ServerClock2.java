package unnamed;

// The clock dates are stamped with: the device's wall clock shifted by the last server time handed over.
public class ServerClock2 {
    private static final ServerClock2 INSTANCE = new ServerClock2();

    public static ServerClock2 getInstance() {
        return INSTANCE;
    }

    public long getTime() {
        return System.currentTimeMillis() + serverOffset;
    }

    public long getServerTime() {
        return getTime();
    }

    /** Server time minus the device clock, from the last server time handed over (0 = none yet). */
    private static volatile long serverOffset;

    /** Takes the server's time (ms) from a user-info response (UserSessionManager). */
    public static void setServerTime(long serverTime) {
        if (serverTime > 0) serverOffset = serverTime - System.currentTimeMillis();
    }
}
