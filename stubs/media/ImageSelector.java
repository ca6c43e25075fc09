// Stand-in for the Cast SDK's ImagePicker (com.google.android.gms.cast.framework.media.ImagePicker)
// under an invented name; select is onPickImage, null when it picks none. Hands on to the real
// ImagePicker it wraps.
package media;

import com.google.android.gms.cast.framework.media.ImagePicker;
import com.google.android.gms.common.images.WebImage;

import images.RemoteImage;

public final class ImageSelector {
    public final ImagePicker picker;

    public ImageSelector(ImagePicker picker) {
        this.picker = picker;
    }

    public RemoteImage select(lg.k_2 metadata, ImageSpec spec) {
        WebImage image = picker.onPickImage(metadata.metadata, spec.hints);
        return image != null ? new RemoteImage(image) : null;
    }
}
