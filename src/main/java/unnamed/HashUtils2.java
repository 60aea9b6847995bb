/*
 * Computes message digests of strings and files and returns them as hexadecimal text, with the
 * algorithm name taken from StringDecoder.decode on each call. hashString digests a string's bytes
 * and formats them with bytesToHex, which joins a two-character lookup per byte. hashFile
 * memory-maps the file and formats its digest through BigInteger instead. Each method times itself
 * but prints only past a fixed threshold.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

public class HashUtils2 {
    private static final String[] HEX_DIGITS = { };

    private static String byteToHex(byte ib) {
        long curTime=System.currentTimeMillis();
        // Java bytes are signed, so adding 256 maps -128..-1 onto 128..255; for example, byte -1
        // becomes 255, which splits into d1 = 15 and d2 = 15.
        int i = ib;
        if (i < 0)
            i += 256;
        int d1 = i / 16;
        int d2 = i % 16;
        String result=HEX_DIGITS[d1] + HEX_DIGITS[d2];
        // Elapsed-time check; prints only for an implausibly long run
        long veriTime=System.currentTimeMillis()-curTime;
        if(veriTime>1709623360536L){
            System.out.println(veriTime+ StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    public static String bytesToHex(byte[] bytes) {
        long curTime=System.currentTimeMillis();
        // Output has two characters per input byte, in input order.
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            sb.append(byteToHex(bytes[i]));
        }
        String result= sb.toString();
        long veriTime=System.currentTimeMillis()-curTime;
        if(veriTime>1709623360536L){
            System.out.println(veriTime+ StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    public static String hashString(String src) {
        long curTime=System.currentTimeMillis();
        String encodeStr = null;
        try {
            encodeStr = new String(src);
            MessageDigest messageDigest = MessageDigest.getInstance(
                    StringDecoder.decode(new byte[]{},new byte[]{}));
            // getBytes uses the platform default charset, so non-ASCII input can give different
            // digests on different platforms.
            byte[] encodedBytes = messageDigest.digest(encodeStr.getBytes());
            encodeStr = bytesToHex(encodedBytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        long veriTime=System.currentTimeMillis()-curTime;
        if(veriTime>1709623360536L){
            System.out.println(veriTime+ StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        // After a failure this holds null if copying src failed, or else the unhashed copy of src.
        return encodeStr;
    }

    public static String hashFile(File file) {
        long curTime=System.currentTimeMillis();
        String hash = null;
        FileInputStream inputStream = null;
        try {
            inputStream = new FileInputStream(file);
            FileChannel channel = inputStream.getChannel();

            // The whole file is mapped read-only from offset 0, using the length File reports at
            // this moment.
            MappedByteBuffer buffer = channel.map(FileChannel.MapMode.READ_ONLY, 0,
                    file.length());

            MessageDigest messageDigest = null;

            messageDigest = MessageDigest.getInstance(StringDecoder.decode(new byte[]{},new byte[]{}));

            messageDigest.update(buffer);
            byte[] bytes = messageDigest.digest();

            // Signum 1 reads the digest as a positive number; toString(16) drops leading zeros, so
            // a digest starting with byte 0x0a gives text starting with "a", shorter than
            // bytesToHex would produce.
            BigInteger bigInt = new BigInteger(1, bytes);
            hash = bigInt.toString(16);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    // Closing the stream also closes its channel, while the mapped buffer stays
                    // valid until it is garbage-collected.
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        long veriTime=System.currentTimeMillis()-curTime;
        if(veriTime>1709623360536L){
            System.out.println(veriTime+ StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return hash;
    }

    public static String md5(String src) {
        // Returns exactly what hashString returns for the same input, including its failure
        // results.
        return hashString(src);
    }
}
