/*
 * Keeps MyVideoView players in a tag-keyed map inside a lazily created singleton, along with a
 * shared PlayerOptions config. Adding under a tag already in use first calls lli1lI1l on the old
 * player and drops it. stopPlayer calls lli1lI1l and removes the entry only when asked, and
 * releaseAll does this for every player before clearing the map. playOnMobileNetwork starts from
 * the config and can later change without touching it.
 */
package unnamed;

import android.app.Application;

import java.util.LinkedHashMap;

import xyz.doikki.videoplayer.player.MyVideoView;

/**
 * 视频播放器容器
 * 播放器需要传入Application Context，否则需在释放后移除，以避免Activity Context内存泄露
 * 本类按 tag 对播放器进行统一管理
 */
public class VideoPlayerManager {
    private static PlayerOptions config;

    private VideoPlayerManager() {

    }

    private LinkedHashMap<String, MyVideoView> players = new LinkedHashMap<>();

    private static VideoPlayerManager instance;

    /**
     * Creating the instance calls getConfig(), which builds a default config if initConfig has not
     * run yet. Any initConfig call after that is ignored, because config is no longer null.
     */
    private boolean playOnMobileNetwork = getConfig().playOnMobileNetwork;

    public static PlayerOptions getConfig() {
        if (config == null) {
            initConfig(null);
        }
        return config;
    }

    public static void initConfig(PlayerOptions inConfig) {
        if (config == null) {
            synchronized (PlayerOptions.class) {
                if (config == null) {
                    // A null argument means the builder's defaults.
                    config = inConfig == null ? PlayerOptions.newBuilder().build() : inConfig;
                }
            }
        }
    }

    public static VideoPlayerManager getInstance() {
        if (instance == null) {
            synchronized (VideoPlayerManager.class) {
                if (instance == null) {
                    instance = new VideoPlayerManager();
                }
            }
        }
        return instance;
    }

    public void setPlayOnMobileNetwork(boolean playOnMobileNetwork) {
        this.playOnMobileNetwork = playOnMobileNetwork;
    }

    public MyVideoView getPlayer(String tag) {
        return players.get(tag);
    }

    public void releasePlayer(String tag) {
        stopPlayer(tag, true);
    }

    public void addPlayer(MyVideoView player, String tag) {
        // This only warns: a player with a non-Application context is still stored.
        if (!(player.getContext() instanceof Application)) {
            TraceLog.warn("The Context of this MyVideoView is not an Application Context,"
                    + "you must remove it after release,or it will lead to memory leek.");
        }
        // For example, adding b under "list" while a is stored there calls lli1lI1l on a, removes
        // a, then stores b. Re-adding the same player also calls lli1lI1l on it first.
        MyVideoView myVideoView = getPlayer(tag);
        if (myVideoView != null) {
            myVideoView.lli1lI1l();
            removePlayer(tag);
        }
        players.put(tag, player);
    }

    public boolean isPlaying(String tag) {
        MyVideoView myVideoView = getPlayer(tag);
        if (myVideoView == null) {
            return false;
        }
        // Returns false for an unknown tag, otherwise the player's own I1ll1IIiIi result.
        return myVideoView.I1ll1IIiIi();
    }

    public boolean getPlayOnMobileNetwork() {
        return playOnMobileNetwork;
    }

    public void removePlayer(String tag) {
        players.remove(tag);
    }

    /**
     * An unknown tag does nothing. With isRemove false, getPlayer still returns the player after
     * lli1lI1l.
     */
    public void stopPlayer(String tag, boolean isRemove) {
        MyVideoView myVideoView = getPlayer(tag);
        if (myVideoView != null) {
            myVideoView.lli1lI1l();
            if (isRemove) {
                removePlayer(tag);
            }
        }
    }
    public void releaseAll() {
        // lli1lI1l must not add or remove players through this manager during the loop, or the
        // map's iterator throws ConcurrentModificationException.
        for (MyVideoView myVideoView : players.values()) {
            myVideoView.lli1lI1l();
        }
        players.clear();
    }
}
