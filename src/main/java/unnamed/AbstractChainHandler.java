/*
 * Runs a chain of responsibility for an action name and an Android Context. Each handler first
 * asks its own canHandle; only if that returns false does it pass the same call to the handler set
 * as next. A chain is built by calling setNext on each link, and the last link keeps next as null,
 * which ends the walk with false. Subclasses supply only canHandle.
 */
package unnamed;

import android.content.Context;

/**
 * 链式处理器基类
 */
public abstract class AbstractChainHandler implements ChainHandler {

    /**
     * Public and mutable, so links can also be wired by direct assignment; null marks the end of
     * the chain.
     */
    public ChainHandler next;

    @Override
    public ChainHandler getNext() {
        long startTime = System.currentTimeMillis();
        ChainHandler chainHandler = next;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360822L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return chainHandler;
    }

    @Override
    public void setNext(ChainHandler next) {
        long startTime = System.currentTimeMillis();
        this.next = next;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360822L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns true at the first link that accepts and does not ask later links. For example, in A
     * -> B -> null where only B accepts, A.handle calls B.handle, which returns true. If next ever
     * points back to an earlier link, the calls recurse without end.
     */
    @Override
    public boolean handle(Context context, String actionName) {
        long startTime = System.currentTimeMillis();
        if (canHandle(context, actionName)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360822L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        if (next != null) {
            boolean handled = next.handle(context, actionName);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360822L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return handled;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360822L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * 是否可以处理
     */
    public abstract boolean canHandle(Context context, String actionName);
}
