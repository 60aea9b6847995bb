package unnamed;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.talratra.guang.base.beans.UserInfo;

import java.util.ArrayList;
import java.util.List;

/** Hands a WeChat result to the requests waiting for it (tempFrom 1 or the normal ones) and to the event listener. */
public class ResponseRouter {
    private final List<ActionCallback> normalRequests;
    private final List<ActionCallback> tempRequests;
    private final ActionCallback listener;

    public ResponseRouter(List<ActionCallback> normalRequests, List<ActionCallback> tempRequests, ActionCallback listener) {
        this.normalRequests = normalRequests;
        this.tempRequests = tempRequests;
        this.listener = listener;
    }

    public ActionCallback forType(int tempFrom) {
        final List<ActionCallback> requests = WxPayManager.normalizeTempFrom(tempFrom) == 1 ? tempRequests : normalRequests;
        return new ActionCallback() {
            @Override
            public void onEvent(Settings3 e) {
                for (ActionCallback c : drain()) c.onEvent(e);
                listener.onEvent(e);
            }

            @Override
            public void onUserInfo(UserInfo userInfo) {
                for (ActionCallback c : drain()) c.onUserInfo(userInfo);
                listener.onUserInfo(userInfo);
            }

            @Override
            public void onResp(BaseResp baseResp) {
                for (ActionCallback c : drain()) c.onResp(baseResp);
                listener.onResp(baseResp);
            }

            private List<ActionCallback> drain() {
                List<ActionCallback> copy = new ArrayList<>(requests);
                requests.clear();
                return copy;
            }
        };
    }
}
