package unnamed;

// The clock dates are stamped with: the device's wall clock (no server time is handed to the app).
public class ServerClock2 {
    private static final ServerClock2 INSTANCE = new ServerClock2();

    public static ServerClock2 getInstance() {
        return INSTANCE;
    }

    public long getTime() {
        return System.currentTimeMillis();
    }

    public long getServerTime() {
        return getTime();
    }
}
