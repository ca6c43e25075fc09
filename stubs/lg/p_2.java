// Stand-in for the Cast SDK's MediaStatus (com.google.android.gms.cast.MediaStatus) under an
// obfuscated name; l is the active track ids. Hands on to the real MediaStatus it wraps.
package lg;

import com.google.android.gms.cast.MediaStatus;

public final class p_2 {
    public final MediaStatus status;
    public final long[] l;

    public p_2(MediaStatus status) {
        this.status = status;
        this.l = status.getActiveTrackIds();
    }
}
