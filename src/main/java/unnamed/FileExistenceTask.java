/*
 * Task whose execute does no work and returns false. cleanup asks AppUtils3 whether the archive at
 * the task's file path is valid, and throws FileNotFoundException when it is not.
 */
package unnamed;

import java.io.FileNotFoundException;

public class FileExistenceTask extends FileCacheTask {
    @Override
    public void cleanup() throws Exception {
        boolean bValid = AppUtils3.isArchiveValid(AppUtils4.getApplication(), file.getAbsolutePath());
        if (!bValid) {
            throw new FileNotFoundException(StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean execute() throws Exception {
        return false;
    }

}
