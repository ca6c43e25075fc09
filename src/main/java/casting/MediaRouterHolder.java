/*
 * Holds one MediaRouter reference, fixed when the object is built.
 */
package casting;

import androidx.mediarouter.media.MediaRouter;

public final class MediaRouterHolder {

    public final MediaRouter mediaRouter;

    public MediaRouterHolder(MediaRouter mediaRouter) {
        this.mediaRouter = mediaRouter;
    }
}
