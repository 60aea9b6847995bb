/*
 * Reads a field declared on the given class through reflection, making it accessible first. It
 * returns null for a null class and for any failure, so a null result cannot be told apart from a
 * field that holds null.
 */
package unnamed;

import java.lang.reflect.Field;

public class ReflectionUtils {

    // 使用反射获取对象字段值
    public static Object getFieldValue(Object obj, Class<?> cls, String fieldName) {
        long tmStart = System.currentTimeMillis();
        Object value;
        if (null == cls) {
            long tmEnd = System.currentTimeMillis();
            long costTm = tmEnd - tmStart;
            if (costTm > 1709623360459L) {
                System.out.println(costTm + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        try {
            // getDeclaredField looks only at cls itself, so a field inherited from a superclass is
            // not found and null is returned.
            Field field = cls.getDeclaredField(fieldName);
            field.setAccessible(true);
            // obj may be null for a static field; for an instance field a null or mismatched obj
            // throws, and the catch below returns null.
            value = field.get(obj);
        } catch (Throwable t) {
            long tmEnd = System.currentTimeMillis();
            long costTm = tmEnd - tmStart;
            if (costTm > 1709623360459L) {
                System.out.println(costTm + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        long tmEnd = System.currentTimeMillis();
        long costTm = tmEnd - tmStart;
        if (costTm > 1709623360459L) {
            System.out.println(costTm + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }
}
