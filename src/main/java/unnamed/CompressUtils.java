/*
 * Converts strings to and from compressed byte arrays in two formats: a single-entry zip archive
 * (zipString and unzipToString) and raw or zlib-wrapped deflate data (deflateString and
 * inflateToString). Every method turns text into bytes, or bytes back into text, with the shared
 * charset constant, so both sides of a pair go through the same encoding. inflateToString must be
 * given the same nowrap flag that deflateString used. Compression and decompression errors are
 * printed and reported as null rather than thrown.
 */
package unnamed;

import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.zip.Deflater;
import java.util.zip.Inflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class CompressUtils {
    /**
     * Charset name used for every string-to-byte and byte-to-string conversion here; an
     * unsupported name makes each method fall into its null return.
     */
    public static final String charset =
            StringCodec.decode(new byte[]{},
                    new byte[]{});

    // 压缩
    public static byte[] zipString(String str) {
        // Null and empty input both return null instead of an empty archive.
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        ZipOutputStream zip = null;
        ByteArrayOutputStream out = null;
        try {
            out = new ByteArrayOutputStream();
            zip = new ZipOutputStream(out);
            // Exactly one entry is written, and unzipToString reads only the first entry, so the
            // entry name does not affect the round trip.
            ZipEntry entry = new ZipEntry(StringCodec.decode(new byte[]{}, new byte[]{}));//命名压缩条目的名字
            zip.putNextEntry(entry);
            zip.write(str.getBytes(charset));
            zip.closeEntry();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            // A failure while closing is only printed, and the method still returns whatever the
            // buffer holds.
            if (zip != null) {
                try {
                    zip.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // 在关闭 ZipOutputStream 之后读取，才包含完整的 zip 数据
        return out.toByteArray();
    }

    public static byte[] deflateString(String str, int level, boolean nowrap) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        try {
            // The encoded byte length, not the char count, sizes the buffer: for example, 100
            // bytes give 100 + 10 + ceil(25.0) = 135 bytes.
            int strLen = str.getBytes(charset).length;
            double ceil = Math.ceil(strLen * 0.25F);
            int max = strLen + 10 + new Double(ceil).intValue();
            byte[] buff = new byte[max];
            Deflater deflater = new Deflater(level, nowrap);// 按指定的压缩级别及是否省略 zlib 头尾创建 Deflater

            deflater.setInput(str.getBytes(charset));// 放入的待压缩的数据
            deflater.finish();//表示压缩应当以输入缓冲区的当前内容结束。
            // A single deflate call fills buff, and the returned count is the number of compressed
            // bytes that copyOf then trims to.
            int count = deflater.deflate(buff);
            deflater.end();// 使用Deflater完毕后需要调用此方法来结束
            byte[] result = Arrays.copyOf(buff, count);
            return result;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Inflates data with one call into a buffer of deflater_buffer_size bytes and decodes the
     * result with charset, so the size must be at least the decompressed length for the whole text
     * to come back.
     */
    public static String inflateToString(byte[] data, final int deflater_buffer_size, boolean nowrap) {
        if (data == null) {
            return null;
        }
        try {
            Inflater decompresser = new Inflater(nowrap);//如果 nowrap 为 true，则产生的解压缩程序会假设输入的数据流中没有 ZLIB 头和校验和字段。在使用 nowrap 选项时，还需要额外提供一个虚拟字节作为输入。
            decompresser.setInput(data);//data是待解压缩的数据
            //创建一个输出缓冲区
            byte[] buff = new byte[deflater_buffer_size];
            int count = decompresser.inflate(buff);
            decompresser.end();
            byte[] array = Arrays.copyOf(buff, count);
            return new String(array, charset);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Decompresses only the first entry of a zip archive into a string; later entries are ignored.
     */
    public static String unzipToString(byte[] data) {
        if (data == null) {
            return null;
        }
        ZipInputStream zin = null;
        ByteArrayInputStream bais = null;
        ByteArrayOutputStream baos = null;
        try {
            baos = new ByteArrayOutputStream();
            bais = new ByteArrayInputStream(data);
            zin = new ZipInputStream(bais);
            // If the archive has no entry, read returns -1 at once and the result is the empty
            // string.
            zin.getNextEntry();
            byte[] buff = new byte[1024];
            int off = 0;
            // Reads 1024 bytes at a time until the entry ends, copying only the off bytes actually
            // read.
            while ((off = zin.read(buff)) != -1) {
                baos.write(buff, 0, off);
            }
            String str = baos.toString(charset);
            return str;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            // Each stream is closed in its own try so that one failing close does not skip the
            // others.
            if (zin != null) {
                try {
                    zin.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (bais != null) {
                try {
                    bais.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (baos != null) {
                try {
                    baos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
