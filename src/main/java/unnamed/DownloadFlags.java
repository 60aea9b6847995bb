/*
 * Holds one running flag declared volatile, so writes are seen by other threads without locking.
 */
package unnamed;

public class DownloadFlags {

    public volatile boolean running = false;
}
