// Stand-in for the media engine's track selection override as a bundle value, under the name this
// package gives it: only the type of its bundle reader. It decodes and renders nothing.
package trackselection;

import android.os.Bundle;

public final class TrackOverride {
    private TrackOverride() {
    }

    /** Reads an override from its bundle (the engine's build names the read d_5). */
    public interface Creator {
        Object d_5(Bundle bundle);
    }
}
