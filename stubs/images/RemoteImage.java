// Stand-in for Play services' WebImage (com.google.android.gms.common.images.WebImage) under an
// invented name; url is getUrl. Hands on to the real WebImage it wraps.
package images;

import android.net.Uri;

import com.google.android.gms.common.images.WebImage;

public final class RemoteImage {
    public final WebImage image;
    public final Uri url;

    public RemoteImage(WebImage image) {
        this.image = image;
        this.url = image.getUrl();
    }
}
