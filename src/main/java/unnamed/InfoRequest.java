package unnamed;

/**
 * 资讯请求：内容频道与百度子频道 id
 */
public class InfoRequest {
    public final String channel;
    public final int subChannelId;

    public InfoRequest(String channel, int subChannelId) {
        this.channel = channel;
        this.subChannelId = subChannelId;
    }
}
