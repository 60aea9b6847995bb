package unnamed;

// Start/stop/resume/pause contract of the usage timers
public interface TimerControl {
    void start();

    void stop();

    void resume();

    void pause();
}
