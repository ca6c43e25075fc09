// Stand-in for the Cast SDK's CastMediaOptions
// (com.google.android.gms.cast.framework.media.CastMediaOptions) under an invented name;
// getImageSelector is getImagePicker, of reads a CastOptions' media options (getCastMediaOptions),
// or null when it has none. Hands on to the real CastMediaOptions it wraps.
package media;

import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.media.ImagePicker;

public final class MediaOptions {
    public final CastMediaOptions options;

    public MediaOptions(CastMediaOptions options) {
        this.options = options;
    }

    public static MediaOptions of(CastOptions castOptions) {
        CastMediaOptions options = castOptions.getCastMediaOptions();
        return options != null ? new MediaOptions(options) : null;
    }

    public ImageSelector getImageSelector() {
        ImagePicker picker = options.getImagePicker();
        return picker != null ? new ImageSelector(picker) : null;
    }
}
