package xyz.doikki.videoplayer.render;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import unnamed.AbstractVideoPlayer;
import unnamed.PreviewSurface;
import unnamed.VideoSizeMeasurer;

/** SurfaceView render view of the app's player (the fork's SurfaceRenderView): hands the player its holder. */
public class SurfaceRenderView extends SurfaceView implements PreviewSurface, SurfaceHolder.Callback {
    private final VideoSizeMeasurer measurer = new VideoSizeMeasurer();
    private AbstractVideoPlayer player;

    public SurfaceRenderView(Context context) {
        super(context);
        getHolder().addCallback(this);
    }

    @Override
    public void setListener(AbstractVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void setSize(int width, int height) {
        if (width > 0 && height > 0) {
            measurer.setVideoSize(width, height);
            requestLayout();
        }
    }

    @Override
    public void setOrientation(int degree) {
        measurer.setRotation(degree);
        setRotation(degree);
    }

    @Override
    public void setMode(int mode) {
        measurer.setScreenScale(mode);
        requestLayout();
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public Bitmap captureBitmap() {
        return null;
    }

    @Override
    public void release() {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int[] size = measurer.measure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(size[0], size[1]);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (player != null) {
            player.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }
}
