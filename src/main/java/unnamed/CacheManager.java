/*
 * Measures, formats and clears an app's cache: it sums file lengths under a folder in the
 * application cache directory, formats the total in 1024-based units, deletes that folder
 * depth-first, and clears Glide's memory and disk caches with the thread checks Glide needs.
 * deleteCacheDir and getCacheSize build the same path, so they act on the same folder.
 */
package unnamed;

import android.app.Application;
import android.os.Looper;

import com.bumptech.glide.Glide;

import java.io.File;
import java.math.BigDecimal;

public class CacheManager
{
    /**
     * Divides by 1024 per step and stops at the first unit whose value is below 1024, rounding
     * half up to two decimals; e.g. 2048 gives kb 2.0, which becomes 2.00 plus the decoded suffix,
     * while anything under 1024 is returned unrounded, as in 512.0.
     */
    private static String formatSize(double size)
    {
        double kb = size / 1024;
        if (kb < 1)
            return size + StringDecoder.decode(new byte[]{}, new byte[]{});

        double mb = kb / 1024;
        if (mb < 1){
            BigDecimal bd = new BigDecimal(Double.toString(kb));
            bd = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
            return bd.toPlainString() + StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        double gb = mb / 1024;
        if(gb < 1){
            BigDecimal bd = new BigDecimal(Double.toString(mb));
            bd = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
            return bd.toPlainString() + StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        double tb = gb / 1024;
        if(tb < 1){
            BigDecimal bd = new BigDecimal(Double.toString(gb));
            bd = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
            return bd.toPlainString() + StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        BigDecimal bd = new BigDecimal(tb);
        bd = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
        return bd.toPlainString() + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Sums lengths of files at any depth; a folder whose listFiles returns null adds 0, and an
     * exception keeps the total counted so far.
     */
    private long getFolderSize(File folderPath) throws Exception
    {
        long tmp = 0;
        try
        {
            File[] files = folderPath.listFiles();
            if (files != null)
            {
                for (File f : files)
                    tmp += f.isDirectory() ? getFolderSize(f) : f.length();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return tmp;
    }

    /**
     * Children are always removed with the delete flag set, so only the top path honours
     * isDirectoryDelete; a directory is deleted only if it is empty once its children are gone.
     * The result is true whenever no exception occurred, even if some delete calls failed.
     */
    private boolean deleteRecursive(String path, boolean isDirectoryDelete)
    {
        try
        {
            File f = new File(path);
            if (f.isDirectory())
            {
                for (File file : f.listFiles())
                    deleteRecursive(file.getAbsolutePath(), true);
            }
            if (isDirectoryDelete)
            {
                if (!f.isDirectory())
                    f.delete();
                else
                {
                    if (f.listFiles().length == 0)
                        f.delete();
                }
            }
            return true;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return false;
        }
    }

    public boolean clearMemoryCache(Application application)
    {
        try
        {
            // Glide requires clearMemory on the main thread; from any other thread nothing is
            // cleared and false is returned.
            if (Looper.myLooper() == Looper.getMainLooper())
            {
                Glide.get(application).clearMemory();
                return true;
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return false;
    }

    public boolean clearDiskCache2(final Application application)
    {
        try
        {
            // Glide's clearDiskCache must not run on the main thread, so from there it runs on a
            // new thread and true is returned before clearing finishes.
            if (Looper.myLooper() == Looper.getMainLooper())
            {
                new Thread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        Glide.get(application).clearDiskCache();
                    }
                }).start();
            }
            else
                Glide.get(application).clearDiskCache();
            return true;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return false;
    }

    public boolean deleteCacheDir(Application application)
    {
        return deleteRecursive(application.getCacheDir() + StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{}), true);
    }

    public String getCacheSize(Application application)
    {
        try
        {
            return formatSize(getFolderSize(new File(application.getCacheDir() + StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{}))));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
