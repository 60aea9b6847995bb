package unnamed;

/** 激励领取状态变化（粘性事件）：state 为本次领取后的状态 */
public class AdStateEvent {
    public final boolean state;

    public AdStateEvent(boolean state) {
        this.state = state;
    }
}
