/*
 * Wraps one of three style constants, 1 to 3, in a TimedHolder; the constructor accepts any int.
 */
package unnamed;

public class ScrollStyle extends TimedHolder {


    // 主要样式
    public static final int STYLE_PRIMARY = 1;
    // 第二样式
    public static final int STYLE_SECONDARY = 2;
    // 第三样式
    public static final int STYLE_TERTIARY = 3;

    public ScrollStyle(int style) {
        super(style);
    }
}
