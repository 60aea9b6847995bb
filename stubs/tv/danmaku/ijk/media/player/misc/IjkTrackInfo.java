// Stand-in for ijkplayer's IjkTrackInfo (tv.danmaku.ijk, not served): the type of one track.
package tv.danmaku.ijk.media.player.misc;

public class IjkTrackInfo {
    public static final int MEDIA_TRACK_TYPE_VIDEO = 1;
    private final int trackType;

    public IjkTrackInfo(int trackType) {
        this.trackType = trackType;
    }

    public int getTrackType() {
        return trackType;
    }
}
