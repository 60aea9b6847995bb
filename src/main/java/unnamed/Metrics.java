/*
 * Declares two callback contracts: reading and reporting a speed, and recording start, pause and
 * end times in milliseconds, plus reset.
 */
package unnamed;

public interface Metrics {

    interface SpeedListener {
        int getSpeed();

        void onSpeedChanged(int speed);
    }

    interface TimeRecorder {
        void start(long ms);

        void pause(long ms);

        void end(long ms);

        void reset();
    }
}
