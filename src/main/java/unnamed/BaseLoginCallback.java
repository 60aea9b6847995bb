package unnamed;

/**
 * 登录回调的空实现，子类只覆写关心的结果
 */
public class BaseLoginCallback implements LoadCallback2 {
    @Override
    public void onSuccess(AdResult adResult) {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onError(String s) {
    }
}
