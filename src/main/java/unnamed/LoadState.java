/*
 * Carries an ad load outcome as one of three int state codes, optionally with an attached object,
 * passed to TimedHolder's constructors.
 */
package unnamed;

//表示广告加载结果的数据类
public class LoadState extends TimedHolder<Object> {
    // 构造函数：初始化一个带有一个整数参数的数据对象
    public LoadState(int i) {
        super(i);
    }

    // 构造函数：初始化一个带有两个参数的数据对象，第一个参数为整数，第二个参数为对象
    public LoadState(int i, Object obj) {
        super(i, obj);
    }

    // 表示广告加载状态：空闲
    public static final int STATE_IDLE = 0;

    // 表示广告加载状态：已加载
    public static final int STATE_LOADED = 1;

    // 表示广告加载状态：加载失败
    public static final int STATE_FAILED = 2;
}
