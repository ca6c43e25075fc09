// Stand-in for the Cast SDK's MediaSeekOptions (com.google.android.gms.cast.MediaSeekOptions)
// under an obfuscated name; a_2 is its Builder (a position, c seek to the live edge, a() build).
// Hands on to the real MediaSeekOptions.
package lg;

import com.google.android.gms.cast.MediaSeekOptions;

public final class o_2 {
    public final MediaSeekOptions options;

    public o_2(MediaSeekOptions options) {
        this.options = options;
    }

    public static final class a_2 {
        public long a;
        public boolean c;

        public o_2 a() {
            return new o_2(new MediaSeekOptions.Builder().setPosition(a).setIsSeekToInfinite(c).build());
        }
    }
}
