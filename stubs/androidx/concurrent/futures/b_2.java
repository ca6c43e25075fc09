// Stand-in for a helper class the build merged under androidx.concurrent.futures (no androidx
// class): e is the outlined tail of a data class toString, c the framework MediaDrm provider
// handed to the DRM session manager builder. Hands on to StringBuilder and android.media.MediaDrm.
package androidx.concurrent.futures;

import android.media.MediaDrm;
import android.media.UnsupportedSchemeException;
import java.util.UUID;
import java.util.function.Function;

public final class b_2 {
    private b_2() {
    }

    /** Makes a framework MediaDrm for the scheme uuid. */
    public static final Function<UUID, MediaDrm> c = uuid -> {
        try {
            return new MediaDrm(uuid);
        } catch (UnsupportedSchemeException e) {
            throw new IllegalArgumentException(e);
        }
    };

    /** Appends value and end, then returns the text. */
    public static String e(StringBuilder builder, String value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
