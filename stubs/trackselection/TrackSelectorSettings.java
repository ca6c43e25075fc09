// Stand-in for the media engine's track selector parameters, under the name this package gives
// it. It decodes and renders nothing. Its Parameters extend the engine's
// DefaultTrackSelector.Parameters.
package trackselection;

import com.bitmovin.android.exoplayer2.trackselection.DefaultTrackSelector;

public final class TrackSelectorSettings {
    private TrackSelectorSettings() {
    }

    /** Track selector parameters under this package's name. */
    public static class Parameters extends DefaultTrackSelector.Parameters {
        public Parameters(BaseTrackSelector.Parameters.Builder builder) {
            super(builder);
        }
    }
}
