package unnamed;

// The signed-in user's times, as the user/account providers hand them out
public class LoginInfo {
    public String userId;
    public long registerTime;
    public long loginTimeMillis;
}
