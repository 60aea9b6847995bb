/*
 * Event listener variant whose result arrives as an untyped Object.
 */
package unnamed;

/**
 * 获取对象的回调
 */
public interface ObjectCallback extends AdEventListener3 {

    void onResult(Object json);

}
