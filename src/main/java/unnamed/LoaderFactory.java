/*
 * Abstract factory that builds one player of type P for a Context.
 */
package unnamed;

import android.content.Context;

public abstract class LoaderFactory<P extends AbstractVideoPlayer> {
    public abstract P createLoader(Context context);
}
