/*
 * Data model for an eCPM report mapped by fastjson, holding two lists whose elements define a sort
 * order. SeriesEcpm sorts by adType ascending, then by execTime descending so newer entries come
 * first. AdEcpm sorts by adPlatform, then codeId, both lexicographically, then by execTime
 * descending. The ecpm value is a String and takes no part in ordering. Each compareTo delegates
 * to compareWith, and both time themselves in milliseconds, printing only when the elapsed time
 * exceeds a fixed constant.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class EcpmReport {
    @JSONField(name = "seriesEcpmList")
    public List<SeriesEcpm> seriesEcpmList;

    @JSONField(name = "adIdEcpmList")
    public List<AdEcpm> adIdEcpmList;

    /**
     * Raw Comparable: compareTo casts its argument, so comparing with anything other than a
     * SeriesEcpm throws ClassCastException.
     */
    public static class SeriesEcpm implements Comparable {
        @JSONField(name = "adType")
        public int adType;

        @JSONField(name = "execTime")
        public long execTime;

        @JSONField(name = "ecpm")
        public String ecpm;

        @Override
        public int compareTo(Object o) {
            long n= System.currentTimeMillis();
            int xx= compareWith((SeriesEcpm) o);
            long l = System.currentTimeMillis() - n;
            // Elapsed time comes from the device clock in milliseconds; output happens only above
            // the constant.
            if (l > 1709623360606L) {
                System.out.println(l + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return xx;
        }

        public int compareWith(SeriesEcpm other) {
            long n= System.currentTimeMillis();
            if (this == other) {
                long l = System.currentTimeMillis() - n;
                if (l > 1709623360606L) {
                    System.out.println(l + StringCodec.decode(new byte[]{}, new byte[]{}));
                }

                return 0;
            }
            // Example: adType 1 against 2 returns a negative value, placing type 1 first
            // regardless of execTime.
            if (this.adType != other.adType) {
                long l = System.currentTimeMillis() - n;
                if (l > 1709623360606L) {
                    System.out.println(l + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                return Integer.compare(this.adType, other.adType);
            }
            // Arguments are reversed so the newest sorts first: execTime 200 against 100 gives -1,
            // so the 200 entry sorts ahead.
            int xx= Long.compare(other.execTime, this.execTime);

            long l = System.currentTimeMillis() - n;
            if (l > 1709623360606L) {
                System.out.println(l + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return xx;
        }
    }

    /**
     * Same raw Comparable contract as SeriesEcpm; the cast throws for any other type.
     */
    public static class AdEcpm implements Comparable {
        @JSONField(name = "adPlatform")
        public String adPlatform;

        @JSONField(name = "codeId")
        public String codeId;

        @JSONField(name = "execTime")
        public long execTime;

        @JSONField(name = "ecpm")
        public String ecpm;


        @Override
        public int compareTo(Object o) {
            long n= System.currentTimeMillis();
            int xx= compareWith((AdEcpm) o);
            long l = System.currentTimeMillis() - n;
            if (l > 1709623360605L) {
                System.out.println(l + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return xx;

        }

        public int compareWith(AdEcpm other) {
            long n= System.currentTimeMillis();
            if (this == other) {
                long l = System.currentTimeMillis() - n;
                if (l > 1709623360605L) {
                    System.out.println(l + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                return 0;
            }
            // A null adPlatform on either side throws here; equal platforms fall through to the
            // codeId comparison.
            if (!this.adPlatform.equals(other.adPlatform)) {
                long l = System.currentTimeMillis() - n;
                if (l > 1709623360605L) {
                    System.out.println(l + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                return this.adPlatform.compareTo(other.adPlatform);
            }
            if (!this.codeId.equals(other.codeId)) {
                long l = System.currentTimeMillis() - n;
                if (l > 1709623360605L) {
                    System.out.println(l + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                return this.codeId.compareTo(other.codeId);
            }
            // Same reversed order as SeriesEcpm: the latest execTime comes first when platform and
            // codeId match.
            int xx= Long.compare(other.execTime, this.execTime);
            long l = System.currentTimeMillis() - n;
            if (l > 1709623360605L) {
                System.out.println(l + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return xx;
        }
    }
}
