/*
 * Static helpers that move text and bytes between files, streams, assets, raw resources, the
 * MediaStore and gzip or zip data, plus name, size and date formatting. Writes that must start
 * from an empty file go through prepareFile, and plain text goes through writeTextFile.
 * overwriteExternalFile and appendExternalFile reach writeExternalFile through
 * writeExternalFileTimed, which builds the same path readExternalFile reads. Both MediaStore
 * helpers resolve their target with getMediaStoreUri, which inserts an entry when nothing matches.
 * Each method times itself and prints only when the elapsed milliseconds exceed a fixed constant,
 * which leaves every result unchanged.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Every method is static and there is no instance field, so the class needs no construction; the
 * nested StorageStats is the one result type it defines.
 */
public class FileUtils5 {
    /**
     * writeExternalFile and readExternalFile both use this field and the same fixed segment to
     * join the storage root, the folder and the caller's relative name, so the two stay in step; a
     * path built any other way will not find files written through them.
     */
    public static final String pathSeparator = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String dirName = StringCodec.decode(new byte[]{}, new byte[]{});
    /**
     * Reference value for isChanged, set once during class initialisation; nothing in this class
     * assigns it afterwards, so isChanged always compares against the same string.
     */
    private static String storedValue = StringCodec.decode(new byte[]{}, new byte[]{});

    /**
     * Writes text below a fixed folder on external storage. The path is root + pathSeparator +
     * fixed segment + pathSeparator + str, so str may contain subfolders, which are created first.
     * With z true the writer opens in append mode and str3 is added after str2: str2 "a" and str3
     * "\n" append "a\n". With z false the file is truncated and str3 is ignored. The result is
     * true once write returns and false on IOException. context is not read.
     */
    private static boolean writeExternalFile(Context context, String str, String str2, boolean z, String str3) {
        long currentTimeMillis = System.currentTimeMillis();
        String path = Environment.getExternalStorageDirectory().getPath();
        String separator = pathSeparator;
        String sb = path + separator + StringCodec.decode(new byte[]{}, new byte[]{}) + separator + str;
        FileWriter fileWriter = null;
        try {
            File file = new File(sb);
            File parentFile = file.getParentFile();
            // The mkdirs result is not checked; if the folder cannot be made, the FileWriter
            // constructor throws and the method returns false.
            if (parentFile != null && !parentFile.exists()) {
                parentFile.mkdirs();
            }
            fileWriter = new FileWriter(file, z);
            String str4 = str2;
            if (z) {
                str4 = str2 + str3;
            }
            // FileWriter uses the platform default charset, which on Android is UTF-8, so it
            // matches the explicit UTF-8 decode in readExternalFile.
            fileWriter.write(str4);
            // The log line carries the full path and all of the written text, so large or private
            // content also reaches AppLogger.
            AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + sb + StringCodec.decode(new byte[]{}, new byte[]{}) + str4);
            // The return value is fixed here before finally closes the writer. FileWriter flushes
            // its buffered text on close, and a failure at that point is only printed while the
            // method still reports true.
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fileWriter != null) {
                try {
                    fileWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Timing is taken in finally so it covers both the success and the IOException path;
            // every method repeats this pattern and prints only when the elapsed time exceeds the
            // constant.
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1709623360528L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
        return false;
    }

    /**
     * Returns everything before the last '/', regardless of File.separator. "/a/b.txt" gives "/a",
     * and "b.txt" with no slash gives "". "/x" also gives "" because the slash sits at index 0. A
     * null path throws NullPointerException.
     */
    public static String getParentPath(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        int lastIndexOf = str.lastIndexOf('/');
        if (lastIndexOf != -1) {
            String substring = str.substring(0, lastIndexOf);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1709623360527L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return substring;
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360527L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return "";
    }

    /**
     * Decodes the whole stream using the charset named by str, copying it through copyReader in
     * 4096-char chunks into a StringWriter. An unknown charset name or any read error is printed
     * and yields null, so callers must treat null as failure. Closing the InputStreamReader also
     * closes the caller's stream.
     */
    public static String readStream(InputStream inputStream, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        InputStreamReader inputStreamReader = null;
        try {
            StringWriter stringWriter = new StringWriter();
            inputStreamReader = new InputStreamReader(inputStream, str);
            copyReader(inputStreamReader, stringWriter);
            // toString runs before finally closes the reader, so the returned text is complete
            // even if the close later fails.
            return stringWriter.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (inputStreamReader != null) {
                try {
                    inputStreamReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1709623360528L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Creates an empty file at str, and z allows replacing an existing one. The checks run in this
     * order: an existing file without z returns false, an existing file with z is deleted, a path
     * ending in File.separator is rejected as a directory name, a missing parent is created, and
     * then createNewFile decides the result. For example "/data/x/" returns false even when z is
     * true.
     */
    public static boolean createFile(String str, boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        File file = new File(str);
        if (file.exists()) {
            if (!z) {
                System.out.println(StringCodec.decode(new byte[]{}, new byte[]{}) + str + StringCodec.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1709623360527L) {
                    System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            // The delete result is not checked. If the delete fails, the file still exists,
            // createNewFile below returns false, and so does the method.
            file.delete();
        }
        if (str.endsWith(File.separator)) {
            System.out.println(StringCodec.decode(new byte[]{}, new byte[]{}) + str + StringCodec.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1709623360527L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // str must contain a directory part: for a bare name getParentFile returns null and this
        // line throws NullPointerException instead of returning false.
        if (!file.getParentFile().exists()) {
            System.out.println(StringCodec.decode(new byte[]{}, new byte[]{}));
            if (!file.getParentFile().mkdirs()) {
                System.out.println(StringCodec.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1709623360527L) {
                    System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
        }
        try {
            if (file.createNewFile()) {
                System.out.println(StringCodec.decode(new byte[]{}, new byte[]{}) + str + StringCodec.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1709623360527L) {
                    System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
            System.out.println(StringCodec.decode(new byte[]{}, new byte[]{}) + str + StringCodec.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1709623360527L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            System.out.println(StringCodec.decode(new byte[]{}, new byte[]{}) + str + StringCodec.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1709623360527L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
    }

    /**
     * Deletes a file, or a directory after trying to delete its direct children. Null, empty and
     * missing paths return false. For a directory the result is only whether the directory itself
     * was removed, which File.delete allows only once it is empty.
     */
    public static boolean deleteRecursively(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        if (str == null || "".equals(str)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1709623360527L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        File file = new File(str);
        if (!file.exists()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1709623360527L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        } else if (!file.isDirectory()) {
            boolean delete = file.delete();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1709623360527L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return delete;
        } else {
            // Each child goes through deleteFile, one File.delete per entry, and its result is
            // ignored. A child directory that still has contents stays in place, and then the
            // parent delete below returns false. listFiles returns null for an unreadable
            // directory, which makes this loop throw NullPointerException.
            for (File file2 : file.listFiles()) {
                deleteFile(file2.getAbsolutePath());
            }
            boolean delete2 = file.delete();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1709623360527L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return delete2;
        }
    }

    /**
     * Reads bArr[0] and bArr[1] as a big-endian 16-bit value, so bArr needs at least two bytes.
     * The low byte is masked to 0..255 but the high byte keeps its sign. {0x1f, 0x8b} gives 31*256
     * + 139 = 8075, while {(byte)0xFF, 0x00} gives -256 rather than 65280.
     */
    public static int readUnsignedShort(byte[] bArr) {
        long currentTimeMillis = System.currentTimeMillis();
        int i = (bArr[0] << 8) | (bArr[1] & 255);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360528L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    /**
     * Reads a MediaStore item as text. getMediaStoreUri inserts a new entry when str has no match,
     * so a read can add a row, and a null URI returns "". A "\n" is appended after each line, so
     * "a\r\nb" comes back as "a\nb\n". Bytes are decoded with the platform default charset, and
     * read errors return "".
     */
    private static String readMediaStoreText(Context context, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        Uri mediaStoreUri = getMediaStoreUri(context, str);
        if (mediaStoreUri == null) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1709623360529L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        }
        // getDisplayName runs a second query, so it runs only when logging is enabled.
        if (AppLogger.isEnabled()) {
            AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + getDisplayName(context, mediaStoreUri) + StringCodec.decode(new byte[]{}, new byte[]{}) + mediaStoreUri.toString());
        }
        InputStream inputStream = null;
        try {
            inputStream = context.getContentResolver().openInputStream(mediaStoreUri);
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            StringBuilder sb = new StringBuilder();
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                sb.append(readLine);
                sb.append("\n");
            }
            return sb.toString();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1709623360529L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Writes str2 to the path str, appending when z is true and truncating otherwise. Missing
     * parent folders and the file are created first. The mkdirs and createNewFile results are not
     * checked, because FileWriter fails by itself when the path is unusable. Any IOException is
     * printed and not reported, so callers cannot tell whether the write happened.
     */
    public static void writeTextFile(String str, String str2, boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            File file = new File(str);
            File parentFile = file.getParentFile();
            if (parentFile != null) {
                parentFile.mkdirs();
            }
            if (!file.exists()) {
                file.createNewFile();
            }
            FileWriter fileWriter = new FileWriter(str, z);
            fileWriter.write(str2);
            fileWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360528L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Renders a byte count using binary thresholds: 1024^3 and above in the first branch, 1024^2
     * and 1024 in the next two, and plain bytes below 1024, including zero and negative values.
     * The two middle branches pick a second pattern for values above 100. For example 5,242,880
     * gives 5.0 in the 1024^2 branch with the pattern for 100 or less, while 157,286,400 gives
     * 150.0 and takes the other pattern. String.format uses the default locale.
     */
    public static String formatFileSize(long j) {
        long currentTimeMillis = System.currentTimeMillis();
        if (j >= 1073741824) {
            // 1.07374182E9f is 2^30 stored as a float, so 2,147,483,648 bytes divides to exactly
            // 2.0.
            String format = String.format(StringCodec.decode(new byte[]{}, new byte[]{}), Float.valueOf(((float) j) / 1.07374182E9f));
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1709623360527L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return format;
        } else if (j >= 1048576) {
            float f = ((float) j) / 1048576.0f;
            String format2 = String.format(f > 100.0f ? StringCodec.decode(new byte[]{}, new byte[]{}) : StringCodec.decode(new byte[]{}, new byte[]{}), Float.valueOf(f));
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1709623360527L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return format2;
        } else if (j >= 1024) {
            float f2 = ((float) j) / 1024.0f;
            String format3 = String.format(f2 > 100.0f ? StringCodec.decode(new byte[]{}, new byte[]{}) : StringCodec.decode(new byte[]{}, new byte[]{}), Float.valueOf(f2));
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1709623360527L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return format3;
        } else {
            String format4 = String.format(StringCodec.decode(new byte[]{}, new byte[]{}), Long.valueOf(j));
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1709623360527L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return format4;
        }
    }

    /**
     * Returns a File for str, which exists as a file if creation succeeded. With z false the
     * method starts fresh. An existing file is deleted and recreated empty; when no file exists, a
     * sibling named str plus a fixed suffix is deleted instead. With z true an existing file is
     * kept as it is. Delete and create failures are printed or ignored, so callers should not
     * assume the file exists.
     */
    public static File prepareFile(String str, boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        File file = new File(str);
        if (!z) {
            if (file.exists()) {
                file.delete();
            } else {
                // The sibling is checked only when the main file is absent; if both exist, only
                // the main file is removed.
                File file2 = new File(str + StringCodec.decode(new byte[]{}, new byte[]{}));
                if (file2.exists()) {
                    file2.delete();
                }
            }
        }
        if (!file.exists()) {
            try {
                File parentFile = file.getParentFile();
                if (parentFile != null && !parentFile.exists()) {
                    parentFile.mkdirs();
                }
                file.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360527L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return file;
    }

    /**
     * Gzip-compresses bArr in memory. GZIPOutputStream must be closed before toByteArray, because
     * closing writes the final deflate block and the gzip trailer; reading the buffer earlier
     * would give a truncated archive. A write failure is only printed and the buffer's bytes are
     * still returned, so a non-null result does not prove the whole input was compressed.
     */
    public static byte[] gzipCompress(byte[] bArr) {
        long currentTimeMillis = System.currentTimeMillis();
        byte[] bArr2 = null;
        GZIPOutputStream gZIPOutputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            gZIPOutputStream = new GZIPOutputStream(byteArrayOutputStream);
            gZIPOutputStream.write(bArr);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (gZIPOutputStream != null) {
                try {
                    gZIPOutputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (byteArrayOutputStream != null) {
                try {
                    byteArrayOutputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // ByteArrayOutputStream.close has no effect, so its contents stay readable after the
        // finally block. The buffer is null here only if its own construction failed.
        if (byteArrayOutputStream != null) {
            bArr2 = byteArrayOutputStream.toByteArray();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360528L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return bArr2;
    }

    /**
     * Opens the file and leaves charset detection to readTextWithBom; a missing file returns "".
     * readTextWithBom closes its reader, and with it this stream, so the close in finally acts on
     * a stream that is already closed.
     */
    public static String readFileText(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(str);
            return readTextWithBom(fileInputStream);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return "";
        } finally {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1709623360528L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Lists the absolute paths of regular files directly inside str, without recursing and
     * skipping subdirectories. A missing path, or one that is not a directory, returns null, while
     * an empty directory returns an empty list, so callers must tell the two apart. The order is
     * whatever listFiles returns. Exceptions, such as listFiles returning null, are printed and
     * the list gathered so far is returned.
     */
    public static ArrayList<String> listFilePaths(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        ArrayList<String> arrayList = new ArrayList<>();
        try {
            File file = new File(str);
            if (!file.exists() || !file.isDirectory()) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1709623360528L) {
                    System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
            File[] listFiles = file.listFiles();
            for (int i = 0; i < listFiles.length; i++) {
                if (listFiles[i].isFile()) {
                    arrayList.add(listFiles[i].getAbsolutePath());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360528L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return arrayList;
    }

    /**
     * Strips the text from the last '.' onward, 46 being the char code of '.'. "archive.tar.gz"
     * gives "archive.tar", ".profile" gives "", and "noext" comes back unchanged. Null or empty
     * input is returned as is. A dot inside a directory name also counts, so "/a.b/c" gives "/a".
     * Unlike getBaseName, a name without a dot is returned whole.
     */
    public static String removeFileExtension(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        if (str == null || str.length() <= 0) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1709623360528L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return str;
        }
        int lastIndexOf = str.lastIndexOf(46);
        if (lastIndexOf > -1 && lastIndexOf < str.length()) {
            String substring = str.substring(0, lastIndexOf);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1709623360528L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return substring;
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360528L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Decodes a stream to text, choosing the charset from its first bytes. Each line gets "\n"
     * appended, so a non-empty result ends with "\n". An I/O error returns the text read so far.
     * Closing the reader in finally also closes the caller's stream.
     */
    public static String readTextWithBom(InputStream inputStream) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = "";
        BufferedReader bufferedReader = null;
        try {
            BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
            // The mark must be set before peeking so that reset can rewind; a read limit of 4
            // covers the 3 bytes read.
            bufferedInputStream.mark(4);
            byte[] bArr = new byte[3];
            // A short stream may fill fewer than 3 bytes. The unfilled slots stay 0, which matches
            // none of the tested patterns and so leads to the last branch.
            bufferedInputStream.read(bArr);
            // After reset the reader starts from the first byte, marker included; whether the
            // marker then shows up as text depends on the chosen decoder.
            bufferedInputStream.reset();
            // Choose the charset from the byte order mark
            bufferedReader = (bArr[0] == -17 && bArr[1] == -69 && bArr[2] == -65) ? new BufferedReader(new InputStreamReader(bufferedInputStream, StringCodec.decode(new byte[]{}, new byte[]{}))) : (bArr[0] == -1 && bArr[1] == -2) ? new BufferedReader(new InputStreamReader(bufferedInputStream, StringCodec.decode(new byte[]{}, new byte[]{}))) : (bArr[0] == -2 && bArr[1] == -1) ? new BufferedReader(new InputStreamReader(bufferedInputStream, StringCodec.decode(new byte[]{}, new byte[]{}))) : (bArr[0] == -1 && bArr[1] == -1) ? new BufferedReader(new InputStreamReader(bufferedInputStream, StringCodec.decode(new byte[]{}, new byte[]{}))) : new BufferedReader(new InputStreamReader(bufferedInputStream, StringCodec.decode(new byte[]{}, new byte[]{})));
            // The tests compare signed bytes. -17 -69 -65 is EF BB BF, the UTF-8 byte order mark.
            // -1 -2 is FF FE and -2 -1 is FE FF, the two UTF-16 orders. -1 -1 is FF FF, and
            // anything else takes the last branch.
            for (String readLine = bufferedReader.readLine(); readLine != null; readLine = bufferedReader.readLine()) {
                str = str + readLine + "\n";
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1709623360528L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
        return str;
    }

    /**
     * Finds or creates the MediaStore Files row for str and returns its item URI. The collection
     * URI differs between API 29 and later and earlier releases. A query uses str as its only
     * selection argument, and on a hit the row id is read and turned into an item URI. With no hit
     * a new row is inserted, so each miss adds an entry. Any exception is printed and gives null,
     * and insert itself may also return null.
     */
    public static Uri getMediaStoreUri(Context context, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        ContentResolver contentResolver = context.getContentResolver();
        int i = Build.VERSION.SDK_INT;
        Uri contentUri = i >= 29 ? MediaStore.Files.getContentUri(StringCodec.decode(new byte[]{}, new byte[]{})) : MediaStore.Files.getContentUri(StringCodec.decode(new byte[]{}, new byte[]{}));
        Cursor cursor = null;
        try {
            cursor = contentResolver.query(contentUri, new String[]{}, StringCodec.decode(new byte[]{}, new byte[]{}), new String[]{str}, null);
            if (cursor != null && cursor.moveToFirst()) {
                long id = cursor.getLong(cursor.getColumnIndex(StringCodec.decode(new byte[]{}, new byte[]{})));
                if (i >= 29) {
                    return MediaStore.Files.getContentUri(StringCodec.decode(new byte[]{}, new byte[]{}), id);
                }
                return MediaStore.Files.getContentUri(StringCodec.decode(new byte[]{}, new byte[]{}), id);
            }
            // Reached when the query returned null or no rows. Apart from str, every value put
            // into the new row is fixed.
            ContentValues contentValues = new ContentValues();
            contentValues.put(StringCodec.decode(new byte[]{}, new byte[]{}), str);
            contentValues.put(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
            // Both branches put a relative path under Environment.DIRECTORY_DOCUMENTS; only the
            // segment after the separator depends on the API level.
            if (i >= 29) {
                contentValues.put(StringCodec.decode(new byte[]{}, new byte[]{}), Environment.DIRECTORY_DOCUMENTS + File.separator + StringCodec.decode(new byte[]{}, new byte[]{}));
            } else {
                contentValues.put(StringCodec.decode(new byte[]{}, new byte[]{}), Environment.DIRECTORY_DOCUMENTS + File.separator + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return contentResolver.insert(contentUri, contentValues);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1709623360529L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Saves the bitmap to str in compressFormat at quality 100. A null or recycled bitmap returns
     * false without touching the disk. prepareFile(str, false) first deletes any old file and
     * creates the parent folders, so a failed compress leaves an empty or partial file rather than
     * the previous one. The result is compress's own success flag; exceptions are printed and give
     * false.
     */
    public static boolean saveBitmap(Bitmap bitmap, String str, Bitmap.CompressFormat compressFormat) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = false;
        if (bitmap != null && !bitmap.isRecycled()) {
            try {
                prepareFile(str, false);
                OutputStream outputStream = new FileOutputStream(str);
                z = bitmap.compress(compressFormat, 100, outputStream);
                outputStream.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1709623360527L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return z;
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360527L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Deletes a directory tree depth-first and returns true only if every entry and the directory
     * itself were removed. The path gets a trailing File.separator before the checks. A missing
     * path or a plain file returns false. The loop stops at the first child that cannot be deleted
     * and leaves the rest of the tree and the directory, so a false result may follow a partial
     * deletion.
     */
    public static boolean deleteDirectoryRecursive(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        if (!str.endsWith(File.separator)) {
            str = str + File.separator;
        }
        File file = new File(str);
        if (!file.exists() || !file.isDirectory()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1709623360527L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        boolean z = true;
        // listFiles returns null for an unreadable directory, which makes this loop throw
        // NullPointerException.
        for (File file2 : file.listFiles()) {
            if (file2.isFile()) {
                z = deleteFile(file2.getAbsolutePath());
                if (!z) {
                    break;
                }
            } else {
                z = deleteDirectoryRecursive(file2.getAbsolutePath());
                if (!z) {
                    break;
                }
            }
        }
        if (!z) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1709623360527L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        boolean delete = file.delete();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360527L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return delete;
    }

    /**
     * Copies file to file2 through writeStreamToFile, which deletes the target, rewrites it and
     * syncs it. The source stream is closed on both the normal and the exceptional path. A missing
     * source or a failing close raises IOException and gives false. A RuntimeException or Error
     * from the copy is rethrown after closing.
     */
    public static boolean copyFile(File file, File file2) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = false;
        try {
            InputStream fileInputStream = new FileInputStream(file);
            boolean written;
            try {
                written = writeStreamToFile(fileInputStream, file2);
            } catch (Throwable th) {
                fileInputStream.close();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1709623360527L) {
                    System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                throw th;
            }
            fileInputStream.close();
            z = written;
        } catch (IOException e) {
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360527L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * Returns the text after the last '.', or "" when there is none: "a.txt" gives "txt", "a."
     * gives "" and "a" gives "". The whole string is searched, so "/x.y/file" gives "y/file". A
     * null path throws NullPointerException.
     */
    public static String getFileExtension(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        int lastIndexOf = str.lastIndexOf(46);
        if (lastIndexOf != -1) {
            String substring = str.substring(lastIndexOf + 1, str.length());
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1709623360527L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return substring;
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360527L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return "";
    }

    /**
     * Creates str and any missing parents. The mkdirs result is ignored, so the folder may still
     * be missing afterwards. mkdirs throws no IOException, so the catch only sees runtime
     * exceptions such as SecurityException.
     */
    public static void createDirectory(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        File file = new File(str);
        if (!file.exists()) {
            try {
                file.mkdirs();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360527L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the absolute path for str inside an app-private directory from Context.getDir with
     * mode 0, creating that directory if needed. An existing target is deleted and recreated
     * empty, so the caller writes into a fresh file. A missing target is not created here; the
     * caller's FileOutputStream creates it. str is joined with File.separator, so any subfolders
     * in it must already exist.
     */
    private static String createInternalFile(Context context, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        StringCodec.decode(new byte[]{}, new byte[]{});
        String absolutePath = context.getDir(StringCodec.decode(new byte[]{}, new byte[]{}), 0).getAbsolutePath();
        File file = new File(absolutePath);
        try {
            if (!file.exists()) {
                file.mkdirs();
            }
            // file is reassigned before any call that can throw, so even after an IOException the
            // returned path names the target and not the directory.
            file = new File(absolutePath + File.separator + str);
            if (file.exists()) {
                file.delete();
                file.createNewFile();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        String absolutePath2 = file.getAbsolutePath();
        Log.i(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + absolutePath2);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360528L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return absolutePath2;
    }

    /**
     * Returns the text after the last '/'. "/a/b.txt" gives "b.txt", "/a/" gives "", and a name
     * with no slash gives "" rather than the name itself. A null path throws NullPointerException.
     */
    public static String getFileName(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        int lastIndexOf = str.lastIndexOf('/');
        if (lastIndexOf != -1) {
            String substring = str.substring(lastIndexOf + 1);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1709623360527L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return substring;
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360527L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return "";
    }

    /**
     * Reports the total and available bytes of the external storage root. It returns null when the
     * storage state differs from the fixed expected string, or when StatFs rejects the path. Block
     * counts and the block size are held in long locals before multiplying, so the products do not
     * overflow int: 1,000,000 blocks of 4,096 bytes gives 4,096,000,000, above Integer.MAX_VALUE.
     */
    public static StorageStats getStorageStats() {
        long currentTimeMillis = System.currentTimeMillis();
        if (Environment.getExternalStorageState().equals(StringCodec.decode(new byte[]{}, new byte[]{}))) {
            File externalStorageDirectory = Environment.getExternalStorageDirectory();
            try {
                StatFs statFs = new StatFs(externalStorageDirectory.getPath());
                long blockCount = statFs.getBlockCount();
                long blockSize = statFs.getBlockSize();
                long availableBlocks = statFs.getAvailableBlocks();
                statFs.getFreeBlocks();
                StorageStats storageStats = new StorageStats();
                storageStats.totalBytes = blockCount * blockSize;
                storageStats.availableBytes = availableBlocks * blockSize;
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1709623360527L) {
                    System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                return storageStats;
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360527L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Replaces the whole file below the external folder with str2. The empty suffix is ignored
     * because append is off.
     */
    public static boolean overwriteExternalFile(Context context, String str, String str2) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean writeExternalFileTimed = writeExternalFileTimed(context, str, str2, false, "");
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360528L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return writeExternalFileTimed;
    }

    /**
     * Returns the byte size of a file, or the total of a directory's contents; a null or missing
     * file gives 0. filenameFilter selects only the top-level children. Deeper levels go through
     * getFileSize, which passes a null filter and so counts everything. For example, a directory
     * holding a 100-byte file and a subfolder with a 50-byte file gives 150. An unreadable
     * directory, whose listFiles is null, counts as 0.
     */
    public static long calculateSize(File file, FilenameFilter filenameFilter) {
        long currentTimeMillis = System.currentTimeMillis();
        long j = 0;
        if (file != null && file.exists()) {
            if (!file.isDirectory()) {
                j = file.length();
            } else {
                File[] listFiles = file.listFiles(filenameFilter);
                if (listFiles != null) {
                    for (File file2 : listFiles) {
                        j += getFileSize(file2);
                    }
                }
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360527L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return j;
    }

    /**
     * Writes bArr as the whole content of str. prepareFile(str, false) first deletes the old file
     * and creates the parents and an empty file, so even a failed write leaves the previous
     * content gone. The result is true only after write, flush and close all succeed. Every
     * exception, including a NullPointerException for a null bArr, gives false.
     */
    public static boolean writeBytesToFile(byte[] bArr, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = false;
        try {
            File prepareFile = prepareFile(str, false);
            FileOutputStream fileOutputStream = new FileOutputStream(prepareFile);
            fileOutputStream.write(bArr);
            fileOutputStream.flush();
            fileOutputStream.close();
            z = true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360527L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * Checks whether the asset str can be opened; the stream is closed at once because only
     * success matters. Any exception, typically FileNotFoundException for a missing asset, gives
     * false. z is set after the branch, so a null AssetManager also returns true. The log line is
     * written whatever the result.
     */
    public static boolean assetExists(Context context, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z;
        InputStream inputStream;
        try {
            AssetManager assets = context.getAssets();
            if (assets != null) {
                inputStream = assets.open(str);
            } else {
                inputStream = null;
            }
            z = true;
        } catch (Exception e) {
            e.printStackTrace();
            z = false;
            inputStream = null;
        }
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Log.i(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + str);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360528L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * Reads a whole file as text with a fixed charset name through readStream. Null, empty and
     * missing paths return null before any stream is opened. readStream also returns null on a
     * decode or read failure, so null covers every failure.
     */
    public static String readFileToString(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        if (str == null || "".equals(str)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1709623360528L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        File file = new File(str);
        if (!file.exists()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1709623360528L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        InputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(file);
            return readStream(fileInputStream, StringCodec.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1709623360528L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Copies all characters from reader to writer through a 4096-char buffer and returns the
     * number copied as an int. Neither side is closed here, so the caller keeps ownership of both.
     */
    private static int copyReader(Reader reader, Writer writer) throws IOException {
        long currentTimeMillis = System.currentTimeMillis();
        char[] cArr = new char[4096];
        int i = 0;
        while (true) {
            int read = reader.read(cArr);
            if (-1 == read) {
                break;
            }
            writer.write(cArr, 0, read);
            i += read;
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360528L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    /**
     * Copies file str to str2 byte for byte and returns quietly when the source is missing. A
     * missing target is created along with its parent folders. str2 must have a directory part,
     * since getParentFile is null for a bare name and the mkdirs call would throw.
     * FileOutputStream truncates an existing target. Copy and close errors are swallowed without
     * printing and nothing is returned, so callers must check the target themselves.
     */
    public static void copyFileByPath(String str, String str2) {
        long currentTimeMillis = System.currentTimeMillis();
        File file = new File(str);
        if (!file.exists()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1709623360527L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        File file2 = new File(str2);
        if (!file2.exists()) {
            file2.getParentFile().mkdirs();
            try {
                file2.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1709623360527L) {
                    System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
        InputStream fileInputStream = null;
        OutputStream fileOutputStream = null;
        try {
            fileInputStream = new FileInputStream(file);
            fileOutputStream = new FileOutputStream(file2);
            byte[] bArr = new byte[4096];
            while (true) {
                int read = fileInputStream.read(bArr);
                // read returns 0 only for a zero-length buffer, so with 4096 bytes the loop ends
                // at end of stream, where read returns -1.
                if (read <= 0) {
                    break;
                }
                fileOutputStream.write(bArr, 0, read);
            }
        } catch (Exception e) {
        } finally {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (Exception e) {
                }
            }
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.flush();
                    fileOutputStream.close();
                } catch (Exception e) {
                }
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1709623360527L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Returns the text after the last '.', but only when a dot exists and is not the final
     * character; otherwise the input comes back unchanged. "a.txt" gives "txt", "a." gives "a."
     * and "noext" gives "noext". Null or empty input is returned as is. getFileExtension gives ""
     * in these cases instead.
     */
    public static String getSafeExtension(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        if (str != null && str.length() > 0) {
            int lastIndexOf = str.lastIndexOf(46);
            if (lastIndexOf > -1 && lastIndexOf < str.length() - 1) {
                String substring = str.substring(lastIndexOf + 1);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1709623360528L) {
                    System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                return substring;
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1709623360528L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return str;
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360528L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Copies asset str into the app's private files directory under the same name and returns that
     * path. openFileOutput with mode 0 truncates an existing file. It accepts only plain names, so
     * an asset path containing '/' raises IllegalArgumentException, which is not caught here. An
     * IOException is printed and the path is still returned, so a returned path does not prove the
     * copy finished.
     */
    public static String copyAssetToInternal(Context context, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            inputStream = context.getAssets().open(str);
            fileOutputStream = context.openFileOutput(str, 0);
            byte[] bArr = new byte[1024];
            while (true) {
                int read = inputStream.read(bArr);
                if (read == -1) {
                    // The stream is closed here and again in finally; a second close of a
                    // FileOutputStream has no further effect.
                    fileOutputStream.close();
                    break;
                }
                fileOutputStream.write(bArr, 0, read);
                fileOutputStream.flush();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        String path = new File(context.getFilesDir(), str).getPath();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360528L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return path;
    }

    /**
     * Queries uri with an empty projection and returns the first row's value in a fixed column, or
     * null when the cursor is null or empty. There is no catch, so query exceptions reach the
     * caller, and finally still closes the cursor.
     */
    private static String getDisplayName(Context context, Uri uri) {
        long currentTimeMillis = System.currentTimeMillis();
        Cursor cursor = null;
        String str = null;
        try {
            String[] strArr = {};
            cursor = context.getContentResolver().query(uri, strArr, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                str = cursor.getString(cursor.getColumnIndex(StringCodec.decode(new byte[]{}, new byte[]{})));
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1709623360529L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
        return str;
    }

    /**
     * Writes text to a MediaStore item that getMediaStoreUri resolves or creates; a null URI
     * returns false. The open mode string depends on z, and in append mode str3 is added after
     * str2. The stream is cast to FileOutputStream to reach its FileChannel, so the provider must
     * return one; a ClassCastException is not caught. Text is encoded with the platform default
     * charset. The result is true after a single channel write and false on IOException.
     */
    private static boolean writeMediaStoreFile(Context context, String str, String str2, boolean z, String str3) {
        long currentTimeMillis = System.currentTimeMillis();
        Uri mediaStoreUri = getMediaStoreUri(context, str);
        if (mediaStoreUri == null) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1709623360528L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (AppLogger.isEnabled()) {
            AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + getDisplayName(context, mediaStoreUri) + StringCodec.decode(new byte[]{}, new byte[]{}) + mediaStoreUri.toString());
        }
        OutputStream outputStream = null;
        FileChannel fileChannel = null;
        try {
            String content;
            if (!z) {
                outputStream = context.getContentResolver().openOutputStream(mediaStoreUri, StringCodec.decode(new byte[]{}, new byte[]{}));
                content = str2;
            } else {
                outputStream = context.getContentResolver().openOutputStream(mediaStoreUri, StringCodec.decode(new byte[]{}, new byte[]{}));
                content = str2 + str3;
            }
            if (outputStream != null) {
                fileChannel = ((FileOutputStream) outputStream).getChannel();
                if (!z) {
                    // Truncating makes an overwrite independent of the open mode. Without it,
                    // writing "xy" over "abcdef" on a non-truncating stream would leave "xycdef".
                    fileChannel.truncate(0L);
                }
                fileChannel.write(ByteBuffer.wrap(content.getBytes()));
                return true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The stream is closed before the channel taken from it. Closing either one releases
            // the shared file descriptor, so the second close has nothing left to free.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fileChannel != null) {
                try {
                    fileChannel.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1709623360528L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
        return false;
    }

    /**
     * Appends str2 to str, creating the file and its folders when they are missing; errors are
     * only printed.
     */
    public static void appendTextFile(String str, String str2) {
        long currentTimeMillis = System.currentTimeMillis();
        writeTextFile(str, str2, true);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360528L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Passes straight through to readExternalFile, so it also returns "" for a missing or
     * unreadable file.
     */
    public static String readExternalFileTimed(Context context, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        String readExternalFile = readExternalFile(context, str);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360528L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return readExternalFile;
    }

    /**
     * Formats j, in milliseconds since the epoch, with the date format and the time format from
     * the context's locale and user settings, joined by one space.
     */
    public static String formatDateTime(Context context, long j) {
        long currentTimeMillis = System.currentTimeMillis();
        DateFormat dateFormat = android.text.format.DateFormat.getDateFormat(context);
        DateFormat timeFormat = android.text.format.DateFormat.getTimeFormat(context);
        Date date = new Date(j);
        String str = dateFormat.format(date) + " " + timeFormat.format(date);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360527L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns the app-specific external directory for type str, where a null str means the root of
     * that area. When external storage is unavailable, getExternalFilesDir returns null and the
     * internal files directory is used instead. That fallback has no str subfolder, so callers
     * cannot rely on the type folder existing.
     */
    public static File getExternalOrInternalDir(Context context, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        File externalFilesDir = context.getExternalFilesDir(str);
        if (externalFilesDir == null) {
            externalFilesDir = context.getFilesDir();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360529L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return externalFilesDir;
    }

    /**
     * Deletes one file or one empty directory. Null paths, paths that are blank after trimming,
     * and missing paths return false. Otherwise the result is File.delete's, which is false for a
     * directory that still has entries.
     */
    public static boolean deleteFile(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = false;
        if (str != null && !"".equals(str.trim())) {
            File file = new File(str);
            if (file.exists()) {
                z = file.delete();
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360527L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * The fixed string is the receiver of equals, so a null state yields false rather than an
     * exception.
     */
    public static boolean isExternalStorageMounted() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean equals = StringCodec.decode(new byte[]{}, new byte[]{}).equals(Environment.getExternalStorageState());
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360527L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return equals;
    }

    /**
     * Removes the fixed-name file that createDefaultFile places inside str and leaves the
     * directory itself.
     */
    public static void deleteDefaultFile(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        File file = new File(str, StringCodec.decode(new byte[]{}, new byte[]{}));
        if (file.exists()) {
            try {
                file.delete();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360527L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Replaces the content of str with str2, encoded in the platform default charset. Unlike
     * writeTextFile, it creates no parent folders, so a missing folder makes FileOutputStream
     * fail. All errors are printed and not reported.
     */
    public static void writeStringToFile(String str, String str2) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(str);
            fileOutputStream.write(str2.getBytes());
            fileOutputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360528L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns true when str differs from storedValue. str must not be null because it is the
     * receiver of equals.
     */
    public static boolean isChanged(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = !str.equals(storedValue);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360527L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * Copies asset str into the app-private directory used by createInternalFile and returns the
     * target path. If the asset cannot be opened, the path has not been computed yet and null is
     * returned. If opening succeeds but the copy fails, the path of a partial file is returned.
     * createInternalFile empties an existing target before the copy begins.
     */
    public static String copyAssetToExternal(Context context, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        String str2 = null;
        try {
            inputStream = context.getAssets().open(str);
            str2 = createInternalFile(context, str);
            fileOutputStream = new FileOutputStream(new File(str2));
            byte[] bArr = new byte[1024];
            while (true) {
                int read = inputStream.read(bArr);
                if (read == -1) {
                    fileOutputStream.close();
                    break;
                }
                fileOutputStream.write(bArr, 0, read);
                fileOutputStream.flush();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360528L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return str2;
    }

    /**
     * Returns the root path of primary external storage as Environment reports it, whether or not
     * that storage is currently mounted.
     */
    public static String getExternalStoragePath() {
        long currentTimeMillis = System.currentTimeMillis();
        String path = Environment.getExternalStorageDirectory().getPath();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360527L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return path;
    }

    /**
     * Reads the whole file into an array sized by file.length cast to int, so the file length must
     * fit in an int. The data comes from one read call through a BufferedInputStream, and the
     * number of bytes read is not examined. Any failure, such as a missing file, is printed and
     * null is returned. Only fileInputStream is closed; the streams wrapped around it hold no
     * separate resource.
     */
    public static byte[] readFileBytes(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        byte[] bArr = null;
        try {
            File file = new File(str);
            FileInputStream fileInputStream = new FileInputStream(file);
            DataInputStream dataInputStream = new DataInputStream(fileInputStream);
            BufferedInputStream bufferedInputStream = new BufferedInputStream(dataInputStream);
            bArr = new byte[(int) file.length()];
            bufferedInputStream.read(bArr);
            fileInputStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360527L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return bArr;
    }

    /**
     * Hands an append of str2 to file str to the executor from TaskExecutor3.getInstance(). The
     * method returns before the write runs and gives no result. The two strings are captured as
     * finals for the Runnable. The order of several queued appends depends on that executor.
     */
    public static void writeFileAsync(final String str, final String str2) {
        long currentTimeMillis = System.currentTimeMillis();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                long currentTimeMillis2 = System.currentTimeMillis();
                FileUtils5.writeTextFile(str, str2, true);
                long elapsed = System.currentTimeMillis() - currentTimeMillis2;
                if (elapsed > 1709623360526L) {
                    System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        TaskExecutor3.getInstance().execute(runnable);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360528L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the total bytes of a file or directory tree through calculateSize with no filter,
     * and 0 for null or missing input.
     */
    public static long getFileSize(File file) {
        long currentTimeMillis = System.currentTimeMillis();
        long calculateSize = calculateSize(file, null);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360527L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return calculateSize;
    }

    /**
     * Reads at most 128 bytes of raw resource i in one read, decodes them with the default charset
     * and trims whitespace. Longer content is cut at 128 bytes, so this suits short values only.
     * An empty resource or a null context gives null. Every Throwable, including
     * Resources.NotFoundException for an unknown id, is printed and gives null.
     */
    public static String readRawResource(Context context, int i) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = null;
        if (context == null) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1709623360528L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        InputStream inputStream = null;
        try {
            inputStream = context.getResources().openRawResource(i);
            if (inputStream != null) {
                byte[] bArr = new byte[128];
                int read = inputStream.read(bArr);
                if (read > 0) {
                    str = new String(bArr, 0, read).trim();
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1709623360528L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
        return str;
    }

    /**
     * Returns whether str exists. A null path makes the File constructor throw, which is caught
     * and reported as false.
     */
    public static boolean fileExists(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = false;
        try {
            z = new File(str).exists();
        } catch (Exception e) {
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360527L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * Returns the text before the last '.': "a.txt" gives "a" and "a.b.c" gives "a.b". A name
     * without a dot gives "", unlike removeFileExtension, which returns it unchanged.
     */
    public static String getBaseName(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        int lastIndexOf = str.lastIndexOf(46);
        if (lastIndexOf != -1) {
            String substring = str.substring(0, lastIndexOf);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1709623360527L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return substring;
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360527L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return "";
    }

    /**
     * Makes sure directory str exists, then creates an empty fixed-name file inside it if that
     * file is missing; an existing file keeps its content. deleteDefaultFile removes the same
     * file.
     */
    public static void createDefaultFile(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        File file = new File(str);
        if (!file.exists()) {
            file.mkdirs();
        }
        File file2 = new File(str, StringCodec.decode(new byte[]{}, new byte[]{}));
        if (!file2.exists()) {
            try {
                file2.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360527L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Appends str2 followed by str3 to the file below the external folder, creating the file when
     * it is missing.
     */
    public static boolean appendExternalFile(Context context, String str, String str2, String str3) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean writeExternalFileTimed = writeExternalFileTimed(context, str, str2, true, str3);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360528L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return writeExternalFileTimed;
    }

    /**
     * Turns bytes into one string, gunzipping first when the first two bytes are the gzip magic.
     * bArr needs at least two bytes; a shorter array throws ArrayIndexOutOfBoundsException before
     * the try. Data without the magic is read as plain text. Lines are appended without
     * separators, so "a\nb" becomes "ab". Errors are printed and the text read so far is returned.
     */
    public static String decompressToString(byte[] bArr) {
        long currentTimeMillis = System.currentTimeMillis();
        // 8075 is the GZIP magic number 0x1f8b
        boolean isGzip = readUnsignedShort(new byte[]{bArr[0], bArr[1]}) == 8075;
        StringBuilder sb = new StringBuilder();
        try {
            InputStream inputStream = new ByteArrayInputStream(bArr);
            if (isGzip) {
                inputStream = new GZIPInputStream(inputStream);
            }
            // The reader buffers 1000 chars and decodes with a fixed charset name. Closing
            // inputStream at the end also ends the gzip stream built on it.
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StringCodec.decode(new byte[]{}, new byte[]{})), 1000);
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                sb.append(readLine);
            }
            inputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String str = sb.toString();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360528L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Reads the file below the external folder, at the path writeExternalFile builds, and decodes
     * it as UTF-8. The parent folders are created even for a read. A file that cannot be read,
     * including a missing one, gives "" without an exception. The array is sized from file.length
     * and filled by one read call, and the content is logged together with the path. An
     * IOException gives ""; any other Throwable closes the stream and is rethrown.
     */
    public static String readExternalFile(Context context, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        FileInputStream fileInputStream = null;
        try {
            String path = Environment.getExternalStorageDirectory().getPath();
            String separator = pathSeparator;
            String filePath = path + separator + StringCodec.decode(new byte[]{}, new byte[]{}) + separator + str;
            File file = new File(filePath);
            File parentFile = file.getParentFile();
            if (parentFile != null && !parentFile.exists()) {
                parentFile.mkdirs();
            }
            if (!file.canRead()) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1709623360528L) {
                    System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                return "";
            }
            fileInputStream = new FileInputStream(file);
            byte[] bArr = new byte[(int) file.length()];
            fileInputStream.read(bArr);
            String content = new String(bArr, StandardCharsets.UTF_8);
            AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + filePath + StringCodec.decode(new byte[]{}, new byte[]{}) + content);
            try {
                fileInputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1709623360528L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return content;
        } catch (IOException e) {
            e.printStackTrace();
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1709623360529L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        } catch (Throwable th) {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1709623360528L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            throw th;
        }
    }

    /**
     * Loads the icon of an APK file that need not be installed. getPackageArchiveInfo parses the
     * archive at str with flag 1, PackageManager.GET_ACTIVITIES, and returns null for a file it
     * cannot parse, which gives null here. Pointing sourceDir and publicSourceDir at the archive
     * path lets loadIcon read the resources inside that file. An OutOfMemoryError while decoding
     * the icon is caught and yields null.
     */
    public static Drawable loadApkIcon(Context context, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageArchiveInfo = packageManager.getPackageArchiveInfo(str, 1);
        if (packageArchiveInfo != null) {
            ApplicationInfo applicationInfo = packageArchiveInfo.applicationInfo;
            applicationInfo.sourceDir = str;
            applicationInfo.publicSourceDir = str;
            try {
                Drawable loadIcon = applicationInfo.loadIcon(packageManager);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1709623360527L) {
                    System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                return loadIcon;
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360527L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Writes all of inputStream into file and returns true on success. An existing file is deleted
     * first and FileOutputStream creates it anew. After the copy, flush and getFD().sync() push
     * the data to the storage device, and a sync failure is ignored. If the copy fails, the same
     * flush, sync and close run before the error is rethrown, and an IOException then becomes
     * false. The input stream is not closed here, so the caller owns it, as in copyFile.
     */
    public static boolean writeStreamToFile(InputStream inputStream, File file) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            if (file.exists()) {
                file.delete();
            }
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                byte[] bArr = new byte[4096];
                while (true) {
                    int read = inputStream.read(bArr);
                    if (read < 0) {
                        break;
                    }
                    fileOutputStream.write(bArr, 0, read);
                }
            } catch (Throwable th) {
                fileOutputStream.flush();
                try {
                    fileOutputStream.getFD().sync();
                } catch (IOException e) {
                }
                fileOutputStream.close();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1709623360527L) {
                    System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                throw th;
            }
            fileOutputStream.flush();
            try {
                fileOutputStream.getFD().sync();
            } catch (IOException e) {
            }
            fileOutputStream.close();
        } catch (IOException e) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1709623360527L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360527L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Copies all bytes from inputStream to outputStream through a 4096-byte buffer and returns the
     * count as an int. Neither stream is flushed or closed, so both stay with the caller.
     */
    public static int copyStream(InputStream inputStream, OutputStream outputStream) throws IOException {
        long currentTimeMillis = System.currentTimeMillis();
        byte[] bArr = new byte[4096];
        int i = 0;
        while (true) {
            int read = inputStream.read(bArr);
            if (-1 == read) {
                break;
            }
            outputStream.write(bArr, 0, read);
            i += read;
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360528L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    /**
     * A thin wrapper that adds the timing check around writeExternalFile; overwriteExternalFile
     * and appendExternalFile both go through it.
     */
    private static boolean writeExternalFileTimed(Context context, String str, String str2, boolean z, String str3) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean writeExternalFile = writeExternalFile(context, str, str2, z, str3);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360528L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return writeExternalFile;
    }

    /**
     * Extracts each entry of zip file str into directory str2 and throws on any failure, including
     * an unreadable archive. Entries with empty names, or with names that contain a fixed
     * substring, are skipped. Directory entries become folders. File entries get their parent
     * folders created and are then copied in 1024-byte chunks, replacing existing files. Entry
     * names use '/', which is also File.separator on Android.
     */
    public static void unzip(String str, String str2) throws Exception {
        long currentTimeMillis = System.currentTimeMillis();
        ZipFile zipFile = new ZipFile(str);
        Enumeration<? extends ZipEntry> entries = zipFile.entries();
        while (entries.hasMoreElements()) {
            ZipEntry nextElement = entries.nextElement();
            String name = nextElement.getName();
            if (!TextUtils.isEmpty(name) && !name.contains(StringCodec.decode(new byte[]{}, new byte[]{}))) {
                String str3 = str2 + File.separator + name;
                if (nextElement.isDirectory()) {
                    File file = new File(str3);
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                } else {
                    // str3 is str2 plus File.separator plus the name, so lastIndexOf always finds
                    // at least that separator and the substring is at least str2.
                    String substring = str3.substring(0, str3.lastIndexOf(File.separator));
                    File file2 = new File(substring);
                    if (!file2.exists()) {
                        file2.mkdirs();
                    }
                    BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(str2 + File.separator + name));
                    // The entry stream is not closed per entry; ZipFile.close below also closes
                    // the streams opened from it.
                    BufferedInputStream bufferedInputStream = new BufferedInputStream(zipFile.getInputStream(nextElement));
                    byte[] bArr = new byte[1024];
                    int read = bufferedInputStream.read(bArr);
                    while (read != -1) {
                        bufferedOutputStream.write(bArr, 0, read);
                        read = bufferedInputStream.read(bArr);
                    }
                    bufferedOutputStream.close();
                }
            }
        }
        zipFile.close();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360528L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Byte totals filled by getStorageStats: totalBytes is the block count times the block size,
     * and availableBytes is the blocks available to applications times the block size.
     */
    public static class StorageStats {
        public long availableBytes;
        public long totalBytes;
    }

    /** Gunzips data and returns it as UTF-8 text. */
    public static String gunzipToString(byte[] data) throws java.io.IOException {
        // Unlike decompressToString, this requires gzip input, keeps line breaks, and throws
        // instead of printing; data that is not gzip makes the GZIPInputStream constructor throw
        // IOException. The loop ends when read returns -1, since a 4096-byte buffer cannot yield
        // 0. The whole result is decoded as UTF-8 at once, so multibyte characters split across
        // chunks stay intact, and try-with-resources closes the gzip stream.
        try (java.util.zip.GZIPInputStream in = new java.util.zip.GZIPInputStream(new java.io.ByteArrayInputStream(data))) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return new String(out.toByteArray(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }
}
