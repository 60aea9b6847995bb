package unnamed;

/** The app's install channel (ChannelHelper) for the device-info requests. */
public final class ChannelInfo {

    private static final ChannelInfo INSTANCE = new ChannelInfo();

    public static ChannelInfo getInstance() {
        return INSTANCE;
    }

    public String getChannel() {
        return ChannelHelper.getChannel(AppUtils4.getApplication());
    }
}
