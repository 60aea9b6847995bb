package unnamed;

import com.liulishuo.filedownloader.model.FileDownloadModel;

/**
 * Callback contract for mapping a URL and tag to a file id, and for handling a download model.
 */
public interface DownloadCallback3 {

    int getFileId(String url, int tag);

    boolean handleModel(FileDownloadModel model);
}
