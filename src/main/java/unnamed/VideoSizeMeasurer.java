/*
 * Computes a view width and height for a video from the parent's measure specs, the video's own
 * size, its rotation and a scale mode. A rotation of 90 or 270 swaps the incoming specs first.
 * Until setVideoSize gives two non-zero dimensions, the result is just the sizes from the specs.
 * Otherwise screenScale chooses among modes 1 (16:9), 2 (4:3), 3 (raw specs), 4 (video size), 5
 * (fill), 6 (crop), and any other value fits the video inside the area. The result is a
 * two-element array of width then height.
 */
package unnamed;

import android.view.View;

public class VideoSizeMeasurer {

    private int screenScale;
    private int videoWidth;
    private int videoHeight;
    /**
     * Degrees; only 90 and 270 change the measurement.
     */
    private int rotation;

    public void setRotation(int videoRotationDegree) {

        this.rotation = videoRotationDegree;
    }

    public void setScreenScale(int screenScale) {

        this.screenScale = screenScale;
    }

    public int[] measure(int width, int height) {
        // Swapping the specs before reading them makes a rotated video measure against exchanged
        // axes.
        if (rotation == 90 || rotation == 270) {
            // noinspection SuspiciousNameCombination
            int temp = width;
            //noinspection SuspiciousNameCombination
            width = height;
            //noinspection SuspiciousNameCombination
            height = temp;
        }
        // getSize strips the mode bits, leaving just the pixel size.
        int widthSize = View.MeasureSpec.getSize(width);
        int heightSize = View.MeasureSpec.getSize(height);
        int w;
        int h;
        // Both video dimensions must be non-zero, because every mode below divides by one of them.
        if (videoHeight != 0 && videoWidth != 0) {
            switch (screenScale) {
                default:
                    // 按视频长宽比适应可视区域
                    if (videoWidth * heightSize < widthSize * videoHeight) {
                        widthSize = videoWidth * heightSize / videoHeight;
                    } else if (videoWidth * heightSize > widthSize * videoHeight) {
                        heightSize = videoHeight * widthSize / videoWidth;
                    }
                    w = widthSize;
                    h = heightSize;
                    break;

                case 1: // 16:9
                    // In a 1000x1000 area, 1000 > 562, so the height becomes 562. In a 1000x400
                    // area the width becomes 400*16/9 = 711 instead.
                    if (heightSize > widthSize * 9 / 16) {
                        heightSize = widthSize * 9 / 16;
                    } else {
                        widthSize = heightSize * 16 / 9;
                    }
                    w = widthSize;
                    h = heightSize;
                    break;

                case 2: // 4:3
                    if (heightSize > widthSize * 3 / 4) {
                        heightSize = widthSize * 3 / 4;
                    } else {
                        widthSize = heightSize * 4 / 3;
                    }
                    w = widthSize;
                    h = heightSize;
                    break;

                case 5: // 填满
                    // Cover: 1920x1080 video in a 1000x1000 area makes the width 1920*1000/1080 =
                    // 1777, so the result spans past the area in one direction.
                    if (videoWidth * heightSize > widthSize * videoHeight) {
                        widthSize = videoWidth * heightSize / videoHeight;
                    } else if (videoWidth * heightSize < widthSize * videoHeight) {
                        heightSize = videoHeight * widthSize / videoWidth;
                    }
                    w = widthSize;
                    h = heightSize;
                    break;

                case 6: // 裁剪
                    // h2 is the video height scaled to the area width; h3 is the 16:9 height for
                    // that width.
                    int h2 = videoHeight * widthSize / videoWidth;
                    // 可视区域宽度对应的16:9高度
                    int h3 = widthSize * 9 / 16;
                    // True when the video's height-to-width ratio exceeds 16:9. A 1000x2000 video
                    // in a 1000x600 area gives width 1000*600/2000 = 300, so the result is
                    // 300x600.
                    if (videoHeight * 9 > videoWidth * 16) {
                        // 视频高宽比大于16:9,按可视区域高度适配宽度
                        widthSize = videoWidth * heightSize / videoHeight;
                        w = widthSize;
                        h = heightSize;
                    } else if (videoHeight * 3 > videoWidth * 4 && videoHeight * 9 <= videoWidth * 16 || videoHeight == videoWidth) {
                        // 视频高宽比介于4:3与16:9之间,按照16:9的模式缩放
                        // 视频为正方形就按照16:9模式显示
                        // 此时需要让视频的高与屏幕同高
                        if (h3 != 0) {
                            widthSize = widthSize * heightSize / h3;
                            w = widthSize;
                            h = heightSize;
                        } else {
                            w = widthSize;
                            h = heightSize;
                        }
                    } else {
                        // 其余情况按16:9高度等比缩放宽高
                        if (h3 != 0) {
                            widthSize = widthSize * heightSize / h3;
                            heightSize = h2 * heightSize / h3;
                            w = widthSize;
                            h = heightSize;
                        } else {
                            w = widthSize;
                            h = heightSize;
                        }
                    }
                    break;

                // 原始大小
                case 4:
                    // Ignores the area entirely and returns the stored video size.
                    w = videoWidth;
                    h = videoHeight;
                    break;
                case 3:
                    // 直接返回测量规格
                    w = width;
                    h = height;
                    break;
            }
        } else {
            w = widthSize;
            h = heightSize;
        }
        return new int[]{w, h};
    }

    public void setVideoSize(int width, int height) {

        videoWidth = width;
        videoHeight = height;
    }

}
