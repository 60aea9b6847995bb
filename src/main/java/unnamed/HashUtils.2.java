package unnamed;

import java.security.MessageDigest;

public class HashUtils {
    public static String hash(String s, boolean toUpperCase) {
        String result = "";
        try {
            MessageDigest md = MessageDigest.getInstance("");
            byte[] digest = md.digest(s.getBytes());
            result = bytesToHex(digest, toUpperCase);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String hash(String s) {
        return hash(s, true);
    }

    public static String bytesToHex(byte[] bs, boolean toUpperCase) {
        StringBuffer hexBuilder = new StringBuffer();
        int b;
        int i;
        for (b = 0, i = bs.length; b < i; b++) {
            int v = bs[b];
            if (v < 0)
                v += 256;
            if (v < 16)
                hexBuilder.append("0");
            hexBuilder.append(Integer.toHexString(v));
        }
        if (toUpperCase)
            return hexBuilder.toString().toUpperCase();
        return hexBuilder.toString().toLowerCase();
    }
}
