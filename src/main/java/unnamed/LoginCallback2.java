package unnamed;

/** Result of UserManager's login-info request. */
public interface LoginCallback2 {
    void onSuccess(LoginInfo info);

    void onFailure(String message);
}
