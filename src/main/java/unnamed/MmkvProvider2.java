/*
 * Returns the MMKV store for an id through MmkvProvider, timing the lookup and printing the
 * elapsed milliseconds only when they pass a fixed threshold.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

public class MmkvProvider2 {
    public static MMKV getMmkv(String mmkvId) {
        final long startTime = System.currentTimeMillis();
        try {
            return MmkvProvider.mmkvWithId(mmkvId);

        } finally {
            {
                long endTime = System.currentTimeMillis();
                long elapsed = endTime - startTime;
                if (elapsed > (1709623360851L - 16)) {
                    System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }
}
