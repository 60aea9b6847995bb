package unnamed;

// One boolean answer from SessionGuard, then onFinish
public interface ResultCallback3 {
    void onResult(boolean result);

    void onFinish();
}
