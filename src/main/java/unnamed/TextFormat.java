/*
 * Static helpers for display text: spans for strikethrough, size and color runs, number and price
 * formatting, and manual wrapping of TextView text by measuring characters with its Paint. The
 * helpers share no state. setWrappedTextDefault passes width 0 so setWrappedText measures the view
 * itself. setWrappedText runs its input through cleanText before wrapping.
 */
package unnamed;

import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextFormat {

    public static CharSequence strikethroughConcat(CharSequence str1, CharSequence str2) {
        // Concatenating to a String drops any spans already on the inputs; only the str2 part is
        // struck, e.g. "ab"+"cd" gets the span over 2..4.
        CharSequence result = str1 + "" + str2;
        if(result.length() > 1) {
            SpannableString spannableString = new SpannableString(result);
            spannableString.setSpan(new StrikethroughSpan(), str1.length(), result.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannableString;
        }else {
            return result;
        }
    }

    /**
     * Counts of 1,000,000 or more are divided by 1,000,000 and counts from 10,000 are divided by
     * 10,000, e.g. 25,000 gives 2.5 for the decoded pattern. Smaller counts return unchanged, and
     * unparseable input gives "".
     */
    public static String formatLargeCount(String strCount) {
        try {
            int count = Integer.parseInt(strCount);
            if (count >= 1000000) {
                strCount = String.format(StringCodec.decode(new byte[]{}, new byte[]{}), count / 100_0000.0);
            } else if (count >= 10000) {
                strCount = String.format(StringCodec.decode(new byte[]{}, new byte[]{}), count / 10000.0);
            }
        } catch (Exception e) {
            e.printStackTrace();
            strCount = "";
        }
        return strCount;
    }

    public static String formatDouble(double a) {
        String a_str = String.valueOf(a);
        if(a_str.endsWith(StringCodec.decode(new byte[]{}, new byte[]{}))) {
            // The int cast truncates toward zero and clamps to the int range.
            return String.valueOf((int)a);
        }else {
            return a_str;
        }
    }

    public static void setWrappedText(TextView tv, String str, int tvWidth) {
        String brief = cleanText(str);
        Paint pt = tv.getPaint();
        // Width 0 means "measure it": the view is laid out with no width limit and its padding is
        // subtracted to get the text area.
        if (tvWidth == 0) {
            tv.setText(str);

            int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            tv.measure(w, w);
            tvWidth = tv.getMeasuredWidth();
            tvWidth = tvWidth - tv.getPaddingLeft() - tv.getPaddingRight();
        }
        // With no usable width the raw text is shown unwrapped.
        if ((int) tvWidth <= 0) {
            tv.setText(str);
            return;
        }
        String[] oriLines = brief.replaceAll("\r", "").split("\n");   // \r替换为空，避免出现\t\n\r  /r字符；换行
        final StringBuilder sb = new StringBuilder();                                    // 保存自动计算后换行的文本；
        for (String oriLine : oriLines) { // 遍历每一段
            if (pt.measureText(oriLine) <= tvWidth) { // 如果没超出范围
                sb.append(oriLine);
            } else { // 超出范围，计算换行
                float width = 0; // 添加一个字符就计算一次
                // Greedy wrap, e.g. width 100 and chars 30 wide: widths 30, 60 and 90 fit; at 120
                // a newline is inserted and that char starts the next line.
                for (int i = 0; i != oriLine.length(); ++i) { // 遍历这一段的每一个字符
                    char ch = oriLine.charAt(i);
                    float chWidth = pt.measureText(String.valueOf(ch));
                    width += chWidth;
                    if (width <= tvWidth || width == chWidth) {  // 如果没超出范围，或是一行的第一个字符（比一行还宽也放下）
                        sb.append(ch);        // 添加这个字符到这一段
                    } else {  // 超出范围
                        sb.append("\n"); // 换行
                        // The retry always ends: after the reset the char is either within the
                        // width or the first char on the line, so each char is appended by its
                        // second pass.
                        --i; // 这个字符重复搞一次
                        width = 0;  // 让宽度清零
                    }   // else 结束
                }       // for i 结束
            }           // else 结束
            sb.append("\n"); // 每一段下面添加一个换行符
        }               // for oriLines 结束

        // 原文本不以换行结尾时，删除最后一个换行符
        if (!brief.endsWith("\n")) {
            // sb is never empty here because split returns at least one element and each element
            // appends a newline.
            sb.deleteCharAt(sb.length() - 1);
        }
        tv.setText(sb.toString());
    }

    /**
     * Applies four decoded replaceAll pairs in order, then removes every match of a decoded
     * pattern and trims the result.
     */
    public static String cleanText(String text) {
        String str = text.replaceAll(StringCodec.decode(new byte[]{}, new byte[]{}),
                StringCodec.decode(new byte[]{}, new byte[]{}))
                .replaceAll(StringCodec.decode(new byte[]{}, new byte[]{}),
                        StringCodec.decode(new byte[]{}, new byte[]{}))
                .replaceAll(StringCodec.decode(new byte[]{}, new byte[]{}),
                        StringCodec.decode(new byte[]{}, new byte[]{}))
                .replaceAll(StringCodec.decode(new byte[]{}, new byte[]{}),
                        StringCodec.decode(new byte[]{}, new byte[]{}));
        Pattern pattern = Pattern.compile(StringCodec.decode(new byte[]{}, new byte[]{}));
        Matcher matcher = pattern.matcher(str);
        return matcher.replaceAll("").trim();
    }

    public static CharSequence formatPrice(double a){
        // Values at or below zero, and NaN because it fails a > 0, become 0. new
        // BigDecimal(double) keeps the exact binary value, so 2.675 (stored just below) rounds
        // HALF_UP to 2.67.
        final BigDecimal priceA = new BigDecimal(a > 0 ? a : 0);
        final double price =  priceA.setScale(2, RoundingMode.HALF_UP).doubleValue();
        final String priceStr = String.valueOf(price);

        if(priceStr.endsWith(StringCodec.decode(new byte[]{}, new byte[]{}))) {
            final int intPrice = (int) price;
            return String.valueOf(intPrice);
        } else {
            return String.valueOf(price);
        }
    }

    public static CharSequence formatAmount(double a) {
        // Unlike formatPrice, negatives are kept, and NaN or infinity make the BigDecimal
        // constructor throw NumberFormatException.
        final BigDecimal priceA = new BigDecimal(a);
        final double price =  priceA.setScale(2, RoundingMode.HALF_UP).doubleValue();
        final String priceStr = String.valueOf(price);

        if(priceStr.endsWith(StringCodec.decode(new byte[]{}, new byte[]{}))) {
            final int intPrice = (int) price;
            return String.valueOf(intPrice);
        } else {
            return String.valueOf(price);
        }
    }


    public static SpannableStringBuilder concatWithSize(CharSequence str1, int sizeStr1) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(SpannableString.valueOf(str1));
        // A text of one character or less gets no size span; the one-argument AbsoluteSizeSpan
        // takes pixels.
        if(ssb.length() > 1) {
            ssb.setSpan(new AbsoluteSizeSpan(sizeStr1), 0, str1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ssb;
    }

    public static SpannableStringBuilder concatWithAbsoluteSizes(CharSequence str1, int sizeStr1, CharSequence str2, int sizeStr2) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(SpannableString.valueOf(str1)).append(SpannableString.valueOf(str2));
        if(ssb.length() > 1) {
            AbsoluteSizeSpan absSpan1 = new AbsoluteSizeSpan(sizeStr1);
            AbsoluteSizeSpan absSpan2 = new AbsoluteSizeSpan(sizeStr2);
            // str1 gets sizeStr1 and the rest gets sizeStr2, e.g. "12"+"34" gives spans 0..2 and
            // 2..4.
            ssb.setSpan(absSpan1, 0, str1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(absSpan2, str1.length(), ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ssb;
    }

    public static SpannableStringBuilder concatWithColors(CharSequence str, int startPos, int color1, int color2){
        // valueOf returns the given builder itself when str already is one, so the spans land on
        // the caller's object.
        final SpannableStringBuilder span = SpannableStringBuilder.valueOf(str);
        if(str.length() > 1) {
            ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(color1);
            ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(color2);
            // startPos must lie within 0..str.length(), or setSpan throws
            // IndexOutOfBoundsException.
            span.setSpan(foregroundColorSpan1, 0, startPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(foregroundColorSpan2, startPos, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    public static void setWrappedTextDefault(TextView tv, String str) {
        setWrappedText(tv, str, 0);
    }

    public static String formatTenThousands(String strCount) {
        try {
            final int count = Integer.parseInt(strCount);
            if (count >= 10000) {
                // Only the 10,000 step applies here; counts below it return unchanged, and
                // unparseable input gives "".
                strCount = String.format(StringCodec.decode(new byte[]{}, new byte[]{}), count / 10000.0);
            }
        } catch (Exception e) {
            e.printStackTrace();
            strCount = "";
        }
        return strCount;
    }

    public static boolean matchesRegex(String str) {
        final String regex = StringCodec.decode(new byte[]{}, new byte[]{});
        // The decoded pattern is compiled on every call and must match the whole string, not just
        // a part of it.
        final Pattern pattern = Pattern.compile(regex);
        final Matcher matcher = pattern.matcher(str);
        return matcher.matches();
    }

}
