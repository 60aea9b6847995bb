package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

/**
 * TextureView render view of the app's player (the fork's TextureRenderView; DKPlayer's own one takes its
 * AbstractPlayer): hands the player a Surface and sizes itself with VideoSizeMeasurer.
 */
public class TextureRenderView extends TextureView implements PreviewSurface, TextureView.SurfaceTextureListener {
    private final VideoSizeMeasurer measurer = new VideoSizeMeasurer();
    private SurfaceTexture surfaceTexture;
    private Surface surface;
    private AbstractVideoPlayer player;

    public TextureRenderView(Context context) {
        super(context);
        setSurfaceTextureListener(this);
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
        return getBitmap();
    }

    @Override
    public void release() {
        if (surface != null) {
            surface.release();
        }
        if (surfaceTexture != null) {
            surfaceTexture.release();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int[] size = measurer.measure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(size[0], size[1]);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        if (surfaceTexture != null) {
            setSurfaceTexture(surfaceTexture);
        } else {
            surfaceTexture = texture;
            surface = new Surface(texture);
            if (player != null) {
                player.setSurface(surface);
            }
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
