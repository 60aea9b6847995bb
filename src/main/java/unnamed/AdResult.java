package unnamed;

/** WeChat sign-in profile as SocialAuthHelper fills it from the platform info map (userInfo1..userInfo11). */
public class AdResult {
    public String userInfo1;
    public String userInfo2;
    public String userInfo3;
    public String userInfo4;
    public String userInfo5;
    public String userInfo6;
    public String userInfo7;
    public String userInfo8;
    public String userInfo9;
    public String userInfo10;
    public String userInfo11;
}
