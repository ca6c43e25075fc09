// Stand-in for the media engine's DefaultTrackSelector under an invented name (the engine is not
// served): Settings are its parameters; a Candidate is one track of a group as the selector weighs
// it, made per group by a Candidate.Factory; TextCandidate is a text track. Hands on to the engine
// stand-in's DefaultTrackSelector and its Parameters. It decodes and renders nothing.
package app.tracks;

import app.media.TrackBundle;

import com.bitmovin.android.exoplayer2.trackselection.DefaultTrackSelector;

import java.util.List;

public class TrackPicker extends DefaultTrackSelector {
    public TrackPicker(Settings settings) {
        super(settings);
    }

    public static class Settings extends DefaultTrackSelector.Parameters {
        public Settings(trackselection.BaseTrackSelector.Parameters.Builder builder) {
            super(builder);
        }
    }

    public abstract static class Candidate {
        public final int rendererIndex;
        public final TrackBundle group;
        public final int trackIndex;

        protected Candidate(int rendererIndex, TrackBundle group, int trackIndex) {
            this.rendererIndex = rendererIndex;
            this.group = group;
            this.trackIndex = trackIndex;
        }

        /** Makes the candidates of one group; formatSupport holds one support value per track. */
        public interface Factory {
            List buildList(int rendererIndex, TrackBundle group, int[] formatSupport);
        }
    }

    /**
     * This keeps its arguments only; the engine's text track info also works out, in its
     * constructor, the language and flag scores it is ranked by.
     */
    public static final class TextCandidate extends Candidate {
        public final Settings settings;
        public final int formatSupport;
        public final String selectedAudioLanguage;

        public TextCandidate(int rendererIndex, TrackBundle group, int trackIndex, Settings settings, int formatSupport, String selectedAudioLanguage) {
            super(rendererIndex, group, trackIndex);
            this.settings = settings;
            this.formatSupport = formatSupport;
            this.selectedAudioLanguage = selectedAudioLanguage;
        }
    }
}
