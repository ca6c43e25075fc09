// Stand-in for the media engine's video frame release helper under an invented name: it keeps
// the frame duration and release offset of the current display in nanoseconds (unset is
// -9223372036854775807, the engine's unset time), and DisplayHelper.Listener is told when the
// display changes. Plain state; it releases no frames.
package app.video;

import android.view.Display;

public class VideoFrameReleaseHelper {
    public long frameDurationNs = -9223372036854775807L;
    public long frameOffsetNs = -9223372036854775807L;

    public static final class DisplayHelper {
        private DisplayHelper() {
        }

        public interface Listener {
            void onDisplayChanged(Display display);
        }
    }
}
