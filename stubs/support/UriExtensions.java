// Stand-in for the Android KTX Uri helpers (androidx.core.net.UriKt) under an invented name:
// toUri parses a string into a Uri. Hands on to the real UriKt.toUri.
package support;

import android.net.Uri;

import androidx.core.net.UriKt;

public final class UriExtensions {
    private UriExtensions() {
    }

    public static Uri toUri(String uriString) {
        return UriKt.toUri(uriString);
    }
}
