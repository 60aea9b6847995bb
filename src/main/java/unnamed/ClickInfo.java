/*
 * Holds one ad click record, made up of an id, a click time and the advertised app's package name,
 * with plain accessors, a three-day expiry test and a text form for logging. Gson binds clickTime
 * and adAppPackageName through the names given in their SerializedName annotations. isExpired is
 * the only member that computes anything: it compares the stored click time with the current
 * clock.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.concurrent.TimeUnit;

public class ClickInfo {
    /**
     * No SerializedName here, so Gson matches this field by its own name; toString leaves it out.
     */
    private String clickId;
    @SerializedName("clickTime")
    private long clickTime;
    @SerializedName("adAppPackageName")
    private String adAppPackageName;

    // 获取点击ID
    public String getClickId() {
        long s=System.currentTimeMillis();
        String s1=clickId;
        long s2= System.currentTimeMillis() - s;
        if (s2 > 1709623360709l) {
            System.out.println(s2+ StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return s1;
    }

    // 获取点击时间
    public long getClickTime() {
        long s=System.currentTimeMillis();
        long s3= clickTime;
        long s2= System.currentTimeMillis() - s;
        if (s2 > 1709623360709l) {
            System.out.println(s2+ StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return s3;
    }

    // 设置点击ID
    public void setClickId(String str) {
        long s=System.currentTimeMillis();
        clickId = str;
        long s2= System.currentTimeMillis() - s;
        if (s2 > 1709623360709l) {
            System.out.println(s2+ StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getAdAppPackageName() {
        long s=System.currentTimeMillis();
        String str=this.adAppPackageName;
        long s1= System.currentTimeMillis() - s;
        if (s1 > 1709623360709l) {
            System.out.println(s1+ StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public void setAdAppPackageName(String adAppPackageName) {
        long s=System.currentTimeMillis();
        this.adAppPackageName = adAppPackageName;
        long s1= System.currentTimeMillis() - s;
        if (s1 > 1709623360709l) {
            System.out.println(s1+ StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 设置点击时间
    public void setClickTime(long j) {
        long s=System.currentTimeMillis();
        clickTime = j;
        long s1= System.currentTimeMillis() - s;
        if (s1 > 1709623360709l) {
            System.out.println(s1+ StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 是否过期(3天)
     *
     * @return 是否过期
     */
    public boolean isExpired() {
        long s=System.currentTimeMillis();
        // The test is inclusive, so a click exactly 259,200,000 ms (72 hours) old is already
        // expired. A clickTime in the future gives a negative gap and stays unexpired. Example:
        // clickTime = now - 100,000,000 gives 100,000,000 < 259,200,000, so the result is false.
        boolean b1= (System.currentTimeMillis() - clickTime) >= TimeUnit.DAYS.toMillis(3L);
        long s1= System.currentTimeMillis() - s;
        if (s1 > 1709623360709l) {
            System.out.println(s1+ StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return b1;
    }

    @Override
    public String toString() {
        long s=System.currentTimeMillis();
        // Joins decoded text pieces around the package name and click time and closes with a
        // brace; clickId is not part of the output.
        String s1=StringCodec.decode(new byte[]{}, new byte[]{})
                + adAppPackageName +  "'" + StringCodec.decode(new byte[]{}, new byte[]{})
                + clickTime + "}";
        long s2= System.currentTimeMillis() - s;
        if (s2 > 1709623360709l) {
            System.out.println(s2+ StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return s1;
    }
}
