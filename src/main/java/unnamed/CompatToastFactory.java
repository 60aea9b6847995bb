/*
 * LoaderFactory whose createLoader builds a new AndroidMediaPlayer for the given context on every
 * call.
 */
package unnamed;

import android.content.Context;

public class CompatToastFactory extends LoaderFactory<AndroidMediaPlayer> {

    public static CompatToastFactory create() {
        return new CompatToastFactory();
    }

    @Override
    public AndroidMediaPlayer createLoader(Context context) {
        return new AndroidMediaPlayer(context);
    }

}
