/*
 * Callback with no arguments and no result, run through execute().
 */
package unnamed;

/**
 * 本接口定义空参返回
 */

public interface Callback2 {

    void execute();
}
