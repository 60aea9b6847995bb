/*
 * Base class for a dialog-driven step. It holds a callback, a config and a file set through its
 * setters, and it routes results to the config's pipeline while subclasses build the dialog. The
 * setters must run before onDismiss, onComplete or download, because those methods read the fields
 * directly.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;

import java.io.File;

public abstract class DialogTask {
    public AdInfo3 callback;
    public RequestBuilder2 config;
    public File file;

    public final void setCallback(AdInfo3 callback) {
        this.callback = callback;
    }

    public final void setConfig(RequestBuilder2 config) {
        this.config = config;
    }

    public final void setFile(File file) {
        this.file = file;
    }

    public final void onDismiss() {
        // The pipeline is optional, so closing is reported only when one is set.
        if (this.config.getPipeline() != null) {
            this.config.getPipeline().onAdClosed();
        }
    }

    public final void onComplete() {
        if (this.config.getPipeline() != null) {
            this.config.getPipeline().onAdLoaded(this.callback);
        }
        // This runs whether or not a pipeline exists, and it records the callback's version code
        // as ignored.
        UpdatePreferences.addIgnoredVersion(this.callback.getVersionCode());
    }

    public final void download() {
        // The file's absolute path goes to the config's decoder together with the tracked context,
        // so setFile must have been called first.
        this.config.getDecoder().loadAd(ActivityTracker.getInstance().getContext(), this.file.getAbsolutePath(), this.callback);
    }

    public abstract Dialog createDialog(Activity activity);
}
