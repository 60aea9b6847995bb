package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

public class FileUtils2
{
    private FileUtils2() {

    }

    /**
     * Gets a content {@link Uri} for the file via {@link FileProvider#getUriForFile(Context, String, File)}.
     */
    public static Uri getFileUri(Context context, File file)
    {
        return FileProvider.getUriForFile
                (
                        context,
                        context.getPackageName() + HandshakeCodec.decode(new byte[]{}, new byte[]{}),
                        file
                );
    }

    /**
     * Gets the Uri belonging to 'file' parameter.
     * On version 24 and above, calls {@link FileUtils2#getFileUri(Context, File)}, otherwise {@link Uri#fromFile(File)}.
     *
     * @param context Context
     * @param file Client file
     * @return Returns the resulting {@link Uri}
     */
    public static Uri getUri(Context context, File file)
    {
        return Build.VERSION.SDK_INT >= 24 ?
                        FileUtils2.getFileUri(context, file) : Uri.fromFile(file);
    }

    /**
     * Creates the file, and its missing parent directories, if it doesn't exist.
     */
    public static File createFile(String pathToDirectory, String pathToFile)
    {
        File mImageFile = new File(pathToDirectory + File.separator + pathToFile);

        if (!mImageFile.exists())
        {
            try
            {
                File parent = mImageFile.getParentFile();
                if (parent != null && !parent.exists()) parent.mkdirs();
                mImageFile.createNewFile();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        return mImageFile;
    }

    /**
     * On version 24 and above adds {@link Intent#FLAG_GRANT_READ_URI_PERMISSION} (and optionally
     * {@link Intent#FLAG_GRANT_WRITE_URI_PERMISSION}), then sets the data and type.
     *
     * @param intent Intent
     * @param type String
     * @param uri Uri
     * @param permissionToWrite if true, {@link Intent#addFlags(int)} will be called with {@link Intent#FLAG_GRANT_WRITE_URI_PERMISSION}.
     */
    public static void setIntentData(Intent intent, String type, Uri uri, boolean permissionToWrite)
    {
        if (Build.VERSION.SDK_INT >= 24)
        {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            if (permissionToWrite)
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }

        intent.setDataAndType(uri, type);
    }

    /**
     * Adds the {@link Intent#FLAG_GRANT_READ_URI_PERMISSION} permission flag for
     * version 24 and higher.
     *
     * @param intent Intent
     * @param permissionToWrite if true, {@link Intent#addFlags(int)} will be called with {@link Intent#FLAG_GRANT_WRITE_URI_PERMISSION}.
     */
    public static void addReadFlags(Intent intent, boolean permissionToWrite)
    {
        if (Build.VERSION.SDK_INT >= 24)
        {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            if (permissionToWrite)
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
    }

    /**
     * On version 24 and above sets a {@link FileProvider} Uri and grants {@link Intent#FLAG_GRANT_READ_URI_PERMISSION}
     * (+FLAG_GRANT_WRITE_URI_PERMISSION); below version 24 uses {@link Uri#fromFile(File)} instead.
     *
     * @param context Context
     * @param intent Intent
     * @param type String
     * @param file The File to be opened after.
     * @param permissionToWrite if true, {@link Intent#addFlags(int)} will be called with {@link Intent#FLAG_GRANT_WRITE_URI_PERMISSION}.
     */
    public static void setFileIntentData(Context context, Intent intent, String type, File file, boolean permissionToWrite)
    {
        if (Build.VERSION.SDK_INT >= 24)
        {
            intent.setDataAndType
                (
                        FileUtils2.getFileUri(context, file),
                        type
                );

            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            if (permissionToWrite)
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        else
            intent.setDataAndType(Uri.fromFile(file), type);
    }
}
