/*
 * Provides file helpers for clearing and deleting directory trees, creating files with their
 * parent folders, reading files, assets and possibly gzipped byte arrays into strings, and writing
 * bytes, text and bitmaps. clearDirectory and deletePath recurse into each other to empty and
 * remove subfolders. The write helpers call createFile first so missing parent folders exist
 * before a stream opens, and streams are closed through closeQuietly in finally blocks. Most
 * failures are caught, printed and turned into false, null or whatever text was read so far.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.zip.GZIPInputStream;

public class FileUtils3
{
    /**
     * Deletes plain files directly and hands each subfolder to deletePath, which empties and
     * removes it; the result is true when at least one subfolder was met, and false when the path
     * is missing or not a directory.
     */
    public static boolean clearDirectory(String directory)
    {
        File file = new File(directory);
        if (!file.exists())
            return false;

        if (!file.isDirectory())
            return false;

        String[] tmp = file.list();
        boolean err = false;

        for (String s : tmp)
        {
            File f;
            if (directory.endsWith(File.separator))
                f = new File(directory + s);
            else
                f = new File(directory + File.separator + s);

            if (f.isFile())
                f.delete();

            if (f.isDirectory())
            {
                clearDirectory(directory + StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                deletePath(directory  + StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                err = true;
            }
        }
        return err;
    }

    /**
     * Creates missing parent folders and the file itself, returning it whether or not it already
     * existed; an empty path, or an exception, yields null.
     */
    public static File
    createFile(String path)
    {
        if (TextUtils.isEmpty(path))
            return null;

        try
        {
            File f = new File(path);
            File parent = f.getParentFile();
            if (!parent.exists())
                parent.mkdirs();

            if (!f.exists())
                f.createNewFile();
            return f;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }

    public static String
    readFile(String path)
    {
        if (TextUtils.isEmpty(path))
            return null;

        File f = new File(path);
        if (!f.exists())
            return null;
        StringBuilder res = new StringBuilder();

        InputStreamReader isr = null;
        BufferedReader br = null;

        try
        {
            isr = new InputStreamReader(new FileInputStream(f));
            br = new BufferedReader(isr);
            String s;
            // Lines are appended without separators, so line breaks are dropped; a read error
            // returns the text gathered so far.
            while ((s = br.readLine()) != null)
                res.append(s);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            closeQuietly(isr);
            closeQuietly(br);
        }

        return res.toString();
    }

    private static void
    closeQuietly(@Nullable Closeable closeable)
    {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads the first two bytes as a big-endian header and compares it to the gzip magic 0x1f8b;
     * e.g. bytes 0x1f, 0x8b give 0x1f00 | 0x8b = 0x1f8b, so the stream is unzipped. Arrays shorter
     * than two bytes get header 0 and are read as-is; b must be non-null because its length is
     * read outside the try.
     */
    public static
    String readBytesToString(byte[] b)
    {
        byte[] headerArray = new byte[2];
        headerArray[0] = b.length > 1 ? b[0] : 0;
        headerArray[1] = b.length > 1 ? b[1] : 0;
        int header = (int) ((headerArray[0] << 8) | (headerArray[1] & 0xFF));
        boolean isGzip = (header == 0x1f8b);

        InputStream is = null;
        StringBuilder res = new StringBuilder();

        try
        {
            is = new ByteArrayInputStream(b);
            if (isGzip)
                is = new GZIPInputStream(is);
            BufferedReader read = new BufferedReader(new InputStreamReader(is, StringDecoder.decode(new byte[]{}, new byte[]{})), 1000);

            for (String line = read.readLine(); line != null; line = read.readLine())
                res.append(line);
            is.close();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            closeQuietly(is);
        }
        return res.toString();
    }

    public static String readAssetFile(Context ctx, String fileName)
    {
        // A null context or empty name yields null, while a missing asset is caught and yields an
        // empty string.
        if (ctx == null || TextUtils.isEmpty(fileName))
            return null;
        StringBuilder sb = new StringBuilder();
        InputStreamReader input = null;
        BufferedReader br = null;

        try
        {
            input = new InputStreamReader(ctx.getResources().getAssets().open(fileName));
            br = new BufferedReader(input);
            String l;
            while ((l = br.readLine()) != null)
                sb.append(l);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            closeQuietly(input);
            closeQuietly(br);
        }

        return sb.toString();
    }

    public static boolean writeBytes(byte[] bytes, String path, boolean append) {
        boolean res = false;
        if (bytes == null || TextUtils.isEmpty(path))
            return false;
        FileOutputStream out = null;
        try {
            // If createFile fails it returns null, the stream constructor then throws, and the
            // method returns false.
            File file = createFile(path);
            out = new FileOutputStream(file, append);
            out.write(bytes);
            out.flush();
            res = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(out);
        }

        return res;
    }

    public static boolean saveBitmap(Bitmap bmp, String fileName, Bitmap.CompressFormat format)
    {
        boolean res = false;
        if (bmp == null || bmp.isRecycled() || TextUtils.isEmpty(fileName) || format == null)
            return false;

        FileOutputStream out = null;
        try
        {
            createFile(fileName);
            out = new FileOutputStream(fileName);
            // Quality 100 is passed to compress; the result is compress's own success flag, and
            // the file is overwritten rather than appended to.
            res = bmp.compress(format, 100, out);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            closeQuietly(out);
        }

        return res;
    }

    public static boolean writeString(String path, String string, boolean append) {
        boolean res = false;
        // An empty string counts as failure, so this cannot be used to create or truncate a file
        // with no content.
        if (TextUtils.isEmpty(path) || TextUtils.isEmpty(string))
            return false;

        FileWriter out = null;
        try {
            createFile(path);
            out = new FileWriter(path, append);
            out.write(string);
            res = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(out);
        }

        return res;
    }

    /**
     * For a directory, clearDirectory empties it first because File.delete only removes empty
     * directories; for a plain file clearDirectory returns false and the delete removes the file.
     */
    public static void deletePath(String path) {
        try {
            FileUtils3.clearDirectory(path);
            new File(path).delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
