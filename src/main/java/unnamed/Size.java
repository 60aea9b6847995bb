/*
 * An immutable width and height pair; scale and divide return new instances rather than changing
 * this one.
 */
package unnamed;

/**
 * 宽高尺寸，可按旋转角度交换宽高
 */
public class Size {
    private final int width;
    private final int height;

    public Size(int w, int h) {
        width = w;
        height = h;
    }

    public Size(int w, int h, int orientation) {
        // Any orientation not a multiple of 180 swaps the sides: (1920, 1080, 90) gives width
        // 1080; -90 also swaps.
        if (orientation % 180 == 0) {
            width = w;
            height = h;
        } else {
            width = h;
            height = w;
        }
    }

    public Size scale(float scale) {
        return new Size(
                (int) (width * scale),
                (int) (height * scale));
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public Size divide(int divide) {
        // Integer division drops the remainder, and a divisor of 0 throws ArithmeticException.
        return new Size(width / divide, height / divide);
    }

    private static final String EMPTY_STRING = "";
    private static final int DEFAULT_CAPACITY = 9;

    @Override
    public String toString() {
        return new StringBuilder(DEFAULT_CAPACITY)
                .append(width)
                .append(EMPTY_STRING)
                .append(height)
                .toString();
    }
}
