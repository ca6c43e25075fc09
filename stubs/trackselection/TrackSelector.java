// Stand-in for the media engine's TrackSelector (chooses the tracks the renderers play, by its
// parameters), under the name this package gives it, with the parameters and their builder.
// It decodes and renders nothing; the parameters hold size, bitrate and language limits,
// per-group overrides and disabled renderers.
package trackselection;

import com.bitmovin.android.exoplayer2.source.TrackGroup;

import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public abstract class TrackSelector {
    public abstract Parameters getParameters();

    public abstract void setParameters(Parameters parameters);

    /** Selection settings. */
    public static class Parameters {
        public final int maxVideoWidth;
        public final int maxVideoHeight;
        public final int maxVideoBitrate;
        public final int viewportWidth;
        public final int viewportHeight;
        public final boolean viewportOrientationMayChange;
        public final boolean preferLowLatency;
        public final String preferredAudioLanguage;
        public final String preferredTextLanguage;
        /** Overrides by track group. */
        public final Map<TrackGroup, TrackSelectionOverride> overrides;
        /** Indexes of the disabled renderers. */
        public final Set<Integer> disabledRenderers;

        public Parameters(Builder builder) {
            this.maxVideoWidth = builder.maxVideoWidth;
            this.maxVideoHeight = builder.maxVideoHeight;
            this.maxVideoBitrate = builder.maxVideoBitrate;
            this.viewportWidth = builder.viewportWidth;
            this.viewportHeight = builder.viewportHeight;
            this.viewportOrientationMayChange = builder.viewportOrientationMayChange;
            this.preferLowLatency = builder.preferLowLatency;
            this.preferredAudioLanguage = builder.preferredAudioLanguage;
            this.preferredTextLanguage = builder.preferredTextLanguage;
            this.overrides = Collections.unmodifiableMap(new LinkedHashMap<>(builder.overrides));
            this.disabledRenderers = Collections.unmodifiableSet(new HashSet<>(builder.disabledRenderers));
        }

        public Builder buildUpon() {
            return new Builder(this);
        }

        /** Builds {@link Parameters}; its public fields are the values. */
        public static class Builder {
            public int maxVideoWidth = Integer.MAX_VALUE;
            public int maxVideoHeight = Integer.MAX_VALUE;
            public int maxVideoBitrate = Integer.MAX_VALUE;
            public int viewportWidth = Integer.MAX_VALUE;
            public int viewportHeight = Integer.MAX_VALUE;
            public boolean viewportOrientationMayChange = true;
            public boolean preferLowLatency;
            public String preferredAudioLanguage;
            public String preferredTextLanguage;
            protected final Map<TrackGroup, TrackSelectionOverride> overrides = new LinkedHashMap<>();
            protected final Set<Integer> disabledRenderers = new HashSet<>();

            public Builder() {
            }

            public Builder(Parameters parameters) {
                this.maxVideoWidth = parameters.maxVideoWidth;
                this.maxVideoHeight = parameters.maxVideoHeight;
                this.maxVideoBitrate = parameters.maxVideoBitrate;
                this.viewportWidth = parameters.viewportWidth;
                this.viewportHeight = parameters.viewportHeight;
                this.viewportOrientationMayChange = parameters.viewportOrientationMayChange;
                this.preferLowLatency = parameters.preferLowLatency;
                this.preferredAudioLanguage = parameters.preferredAudioLanguage;
                this.preferredTextLanguage = parameters.preferredTextLanguage;
                this.overrides.putAll(parameters.overrides);
                this.disabledRenderers.addAll(parameters.disabledRenderers);
            }

            public Parameters build() {
                return new Parameters(this);
            }
        }
    }

    /** Told when the selections are out of date: the engine's player, which selects again. */
    public Runnable invalidationListener;

    /** Marks the current selections as out of date, so the engine's player selects again. */
    public void invalidate() {
        // This stub reads a public Runnable that any caller may set. The engine's selector takes
        // its InvalidationListener through init and drops it on release. This stub's release, d,
        // keeps it.
        Runnable listener = invalidationListener;
        if (listener != null) {
            listener.run();
        }
    }

    /** Releases the selector (short name used by the engine's player; it holds nothing to free here). */
    public void d() {
    }
}
