/*
 * Turns a decoded image resource into a drawable: a bitmap resource becomes a BitmapDrawable built
 * with the stored Resources, wrapped with its size in some cases; any other resource goes to the
 * optional delegate, and null is the fallback.
 */
package app.drawable;

import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import app.decode.DrawableDecoder;
import app.graphics.AdStartRunnable;
import app.image.BitmapResource;
import app.image.Resource;
import app.util.instance.InstanceHolder;

public final class ResourceDrawableDecoder implements DrawableDecoder {
    public final DrawableDecoder delegate;
    public final Resources resources;

    @Override
    public final boolean canDecode(Resource resource) {
        // Accepts every resource, so callers always reach decode, which returns null for what it
        // cannot handle.
        return true;
    }

    @Override
    public final Drawable decode(Resource resource) {
        try {
            InstanceHolder.ensureInitialized();
            Drawable result;
            if (resource instanceof BitmapResource) {
                BitmapDrawable drawable = new BitmapDrawable(this.resources, ((BitmapResource)resource).bitmap);
                // Wraps when width is neither 0 nor -1, or height is neither 1 nor 0; for example
                // width -1 with height 0 gives the plain drawable, while width 200 with height 0
                // gives a wrapped one.
                return ((BitmapResource)resource).width != 0 && ((BitmapResource)resource).width != -1 || ((BitmapResource)resource).height != 1 && ((BitmapResource)resource).height != 0 ? (Drawable)(new AdStartRunnable(drawable, ((BitmapResource)resource).width, ((BitmapResource)resource).height)) : (Drawable)drawable;
            } else if (this.delegate != null && this.delegate.canDecode(resource)) {
                return this.delegate.decode(resource);
            } else {
                result = null;
                return result;
            }
        } finally {
            InstanceHolder.ensureInitialized();
        }

    }

    public ResourceDrawableDecoder(Resources resources, DrawableDecoder delegate) {
        this.resources = resources;
        this.delegate = delegate;
    }
}
