// Stand-in for the media engine's DASH manifest parser under the name the downloader gives it. It
// decodes and renders nothing; the short-named parser l2.d_2, which it extends, reads the MPD for
// real, and the result is given as an MpdManifest.
package dash;

import android.net.Uri;

import java.io.InputStream;

public class MpdParser extends l2.d_2 {
    public MpdParser() {
        super();
    }

    @Override
    public MpdManifest a(Uri uri, InputStream inputStream) {
        return new MpdManifest(super.a(uri, inputStream));
    }
}
