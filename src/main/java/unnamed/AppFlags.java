/*
 * Holds two static, process-wide boolean switches that start false until assigned.
 */
package unnamed;

public class AppFlags {
    public static boolean traceEnabled;
    public static boolean verboseEnabled;
}
