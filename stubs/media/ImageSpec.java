// Stand-in for the Cast SDK's ImageHints (com.google.android.gms.cast.framework.media.ImageHints)
// under an invented name: the kind and size of image a view wants. Hands on to the real
// ImageHints it wraps.
package media;

import com.google.android.gms.cast.framework.media.ImageHints;

public final class ImageSpec {
    public final ImageHints hints;

    public ImageSpec(ImageHints hints) {
        this.hints = hints;
    }
}
