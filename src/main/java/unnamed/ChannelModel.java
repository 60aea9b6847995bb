package unnamed;

/**
 * The host channel's settings the main business plug-in reads: the page URL for the main feature, and the one shown otherwise.
 */
public class ChannelModel {
    private String primaryUrl;
    private String secondaryUrl;

    public String getPrimaryUrl() {
        return primaryUrl;
    }

    public void setPrimaryUrl(String primaryUrl) {
        this.primaryUrl = primaryUrl;
    }

    public String getSecondaryUrl() {
        return secondaryUrl;
    }

    public void setSecondaryUrl(String secondaryUrl) {
        this.secondaryUrl = secondaryUrl;
    }
}
