package unnamed;

/**
 * 加载/展示校验的上下文
 */
public class AdCheckContext {
}
