// Stand-in for the Cast SDK's MediaMetadata (com.google.android.gms.cast.MediaMetadata) under an
// obfuscated name; a is its images (getImages), each an images.RemoteImage. of reads a media
// info's metadata (getMetadata), or null when it has none. Hands on to the real MediaMetadata.
package lg;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.common.images.WebImage;

import images.RemoteImage;

import java.util.ArrayList;
import java.util.List;

public final class k_2 {
    public final MediaMetadata metadata;
    public final List<RemoteImage> a = new ArrayList<>();

    public k_2(MediaMetadata metadata) {
        this.metadata = metadata;
        for (WebImage image : metadata.getImages()) {
            a.add(new RemoteImage(image));
        }
    }

    public static k_2 of(MediaInfo mediaInfo) {
        MediaMetadata metadata = mediaInfo.getMetadata();
        return metadata != null ? new k_2(metadata) : null;
    }
}
