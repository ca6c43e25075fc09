/*
 * Image-fetch listener that shows a loaded bitmap in a RemoteMediaImageView owner, choosing its
 * behaviour by the type field.
 */
package callbacks;

import android.graphics.Bitmap;
import android.view.View;

import imaging.ImageFetcher;

import proto.RemoteMediaImageView;

/**
 * Callbacks of the cast UI controllers; type picks whose. Type 8 is the image view controller's:
 * a loaded bitmap replaces the placeholder in the controller's image view, and a null bitmap
 * leaves the placeholder showing. No other type is made in this tree.
 */
public final class ControllerCallback implements ImageFetcher.Listener {
    public final Object owner;
    public final int type;

    public ControllerCallback(Object owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public void onImageLoaded(Bitmap bitmap) {
        // Any type other than 8 throws IllegalStateException. owner is cast to
        // RemoteMediaImageView only after this check.
        if (type != 8) {
            throw new IllegalStateException("No image callback of type " + type);
        }
        RemoteMediaImageView controller = (RemoteMediaImageView) owner;
        if (bitmap == null) {
            return;
        }
        View placeholder = controller.placeholderView;
        // placeholderView may be null, in which case only the image view changes. INVISIBLE keeps
        // the placeholder's layout space while the image is shown.
        if (placeholder != null) {
            placeholder.setVisibility(View.INVISIBLE);
        }
        controller.imageView.setVisibility(View.VISIBLE);
        controller.imageView.setImageBitmap(bitmap);
    }
}
