/*
 * Chooses how many download connections to use for a file from its size, rising from 1 below 1 MB
 * to 5 at 100 MB and above.
 */
package unnamed;

public class SizeTierClassifier implements com.liulishuo.filedownloader.util.FileDownloadHelper.ConnectionCountAdapter {
    private static final long SIZE_1_MB = 1024L * 1024L;
    private static final long SIZE_5_MB = SIZE_1_MB * 5;
    private static final long SIZE_50_MB = SIZE_1_MB * 50;
    private static final long SIZE_100_MB = SIZE_1_MB * 100;

    @Override
    public int determineConnectionCount(int imageId, String relativePath, String imageName, long fileSize) {
        // Each bound is an exclusive upper limit. For example, 3 MB (3,145,728 bytes) gives 2,
        // exactly 100 MB gives 5, and a negative size gives 1.
        if (fileSize < SIZE_1_MB) {
            return 1;
        } else if (fileSize < SIZE_5_MB) {
            return 2;
        } else if (fileSize < SIZE_50_MB) {
            return 3;
        } else if (fileSize < SIZE_100_MB) {
            return 4;
        } else {
            return 5;
        }
    }
}
