package unnamed;

public interface AdEventListener4 {
    String TAG = StringCodec.decode(new byte[] { }, new byte[] { });

    void recordEvent(String type, String name, String value);

    void reportEvent(String type, String name, String value, int code, String message);

    int queryStatus(String type, String name, String value, boolean enabled, boolean force);
}
