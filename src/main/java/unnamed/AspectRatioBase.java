/*
 * Holds an aspect ratio that each onProgress call overwrites with the reported value. A 16:9
 * default is exposed as a constant.
 */
package unnamed;

@SuppressWarnings("unused")
public abstract class AspectRatioBase implements AdEventListener2 {

    /**
     * The 9f makes this float division, about 1.778, whereas 16 / 9 would give the integer 1.
     */
    public static final float DEFAULT_ASPECT_RATIO = 16 / 9f;

    public float aspectRatio;

    @Override
    public void onProgress(float value) {
        long startTime = System.currentTimeMillis();
        this.aspectRatio = value;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1709623360895L) {
            System.out.println(costTime + l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

}
