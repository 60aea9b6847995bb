package unnamed;

import android.content.Context;

// The push/deep-link handler chain PushMessageUtils falls back to: first handler that takes the payload wins
public final class HandlerChain {
    private static ChainHandler head;

    private HandlerChain() {
    }

    private static synchronized ChainHandler head() {
        if (head == null) {
            ChainHandler validator = new ResponseValidator();
            ChainHandler jump = new JumpActivityHandler();
            ChainHandler web = new WebLaunchHandler();
            validator.setNext(jump);
            jump.setNext(web);
            web.setNext(new DefaultChecker());
            head = validator;
        }
        return head;
    }

    public static boolean process(Context context, String payload) {
        return head().handle(context, payload);
    }
}
