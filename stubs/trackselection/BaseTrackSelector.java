// Stand-in for the media engine's default track selector, under the name this package gives it.
// It decodes and renders nothing. For each renderer of the mapping it takes the override of one
// of its groups, else the first group, and selects the tracks the renderer fully supports that
// fit the parameters and are not excluded; the factory makes the selections. Subclasses name the
// keys, exclusions and parameters per source.
package trackselection;

import android.util.Pair;

import app.dispatch.RendererConfiguration;

import com.bitmovin.android.exoplayer2.Format;
import com.bitmovin.android.exoplayer2.MediaItem;
import com.bitmovin.android.exoplayer2.Timeline;
import com.bitmovin.android.exoplayer2.source.MediaSource;
import com.bitmovin.android.exoplayer2.source.TrackGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class BaseTrackSelector extends ConfigurableTrackSelector {
    private static final int FORMAT_HANDLED = 4;

    public Parameters parameters;
    /** The mapping of the last selection, when the engine gave one in its short-named form. */
    public b3.s_2.a_2 mappedTrackInfo;
    protected final TrackSelection.Factory trackSelectionFactory;
    protected final Object context;

    public BaseTrackSelector(Parameters parameters, TrackSelection.Factory trackSelectionFactory, Object context) {
        this.parameters = parameters;
        this.trackSelectionFactory = trackSelectionFactory;
        this.context = context;
    }

    @Override
    public Parameters getParameters() {
        return parameters;
    }

    @Override
    public void setParameters(TrackSelector.Parameters parameters) {
        this.parameters = parameters instanceof Parameters ? (Parameters) parameters
                : new Parameters(new Parameters.Builder(parameters));
    }

    /** Keys of the tracks preferred first for the source. */
    public List<String> getPrimaryKeys(String sourceId) {
        return Collections.emptyList();
    }

    /** Keys of the tracks preferred next for the source. */
    public List<String> getSecondaryKeys(String sourceId) {
        return Collections.emptyList();
    }

    /** Whether the format is kept out of the selection for the source. */
    public boolean isExcludedTrack(Format format, String sourceId, String primaryContentSourceId) {
        return false;
    }

    /** The parameters to select with for the period. */
    public Parameters resolveParameters(MediaSource.MediaPeriodId mediaPeriodId, Timeline timeline,
            TrackMapping.MappedTrackInfo mappedTrackInfo) {
        return parameters;
    }

    /** Told about a track none of the renderers can play. */
    public void onUnsupportedTrack(String sourceId, Format format) {
    }

    /** The source id of the period: the tag of its window's media item, when it is a String. */
    protected static String sourceIdOf(MediaSource.MediaPeriodId mediaPeriodId, Timeline timeline) {
        int periodIndex = timeline.getIndexOfPeriod(mediaPeriodId.periodUid);
        if (periodIndex == com.bitmovin.android.exoplayer2.C.INDEX_UNSET) {
            return null;
        }
        Timeline.Period period = timeline.getPeriod(periodIndex, new Timeline.Period());
        MediaItem item = timeline.getWindow(period.windowIndex, new Timeline.Window()).mediaItem;
        Object tag = item != null && item.localConfiguration != null ? item.localConfiguration.tag : null;
        return tag instanceof String ? (String) tag : null;
    }

    public Pair<RendererConfiguration[], TrackSelection[]> selectTracks(TrackMapping.MappedTrackInfo mappedTrackInfo,
            int[][][] rendererFormatSupports, int[] rendererMixedMimeTypeAdaptationSupports,
            MediaSource.MediaPeriodId mediaPeriodId, Timeline timeline, Boolean reportToPlayer) {
        if (mappedTrackInfo instanceof b3.s_2.a_2) {
            this.mappedTrackInfo = (b3.s_2.a_2) mappedTrackInfo;
        }
        Parameters resolved = resolveParameters(mediaPeriodId, timeline, mappedTrackInfo);
        String sourceId = sourceIdOf(mediaPeriodId, timeline);
        int count = mappedTrackInfo.rendererCount;
        TrackGroup[] groups = new TrackGroup[count];
        int[][] tracks = new int[count][];
        for (int renderer = 0; renderer < count; renderer++) {
            media.TrackGroupArray rendererGroups = mappedTrackInfo.rendererTrackGroups[renderer];
            if (resolved.disabledRenderers.contains(renderer) || rendererGroups.length == 0) {
                continue;
            }
            // The first group of the renderer is taken unless an override names another, whereas
            // the engine's DefaultTrackSelector scores the groups (language, role and quality) to
            // choose one.
            int chosen = 0;
            List<Integer> chosenTracks = null;
            for (int g = 0; g < rendererGroups.length; g++) {
                TrackSelectionOverride override = resolved.overrides.get(rendererGroups.get(g));
                if (override != null) {
                    chosen = g;
                    chosenTracks = override.trackIndices;
                    break;
                }
            }
            TrackGroup group = rendererGroups.get(chosen);
            List<Integer> selected = new ArrayList<>();
            for (int t = 0; t < group.length; t++) {
                Format format = group.getFormat(t);
                boolean supported = rendererFormatSupports[renderer][chosen][t] == FORMAT_HANDLED;
                if (!supported) {
                    onUnsupportedTrack(sourceId, format);
                    continue;
                }
                // An override with no track indices lets every supported track through here,
                // whereas in the engine's DefaultTrackSelector such an override selects nothing of
                // that type.
                if (chosenTracks != null && !chosenTracks.isEmpty() && !chosenTracks.contains(t)) {
                    continue;
                }
                if (isExcludedTrack(format, sourceId, null)) {
                    continue;
                }
                if (format.bitrate != Format.NO_VALUE && format.bitrate > resolved.maxVideoBitrate
                        && mappedTrackInfo.rendererTrackTypes[renderer] == com.bitmovin.android.exoplayer2.C.TRACK_TYPE_VIDEO) {
                    continue;
                }
                selected.add(t);
            }
            if (selected.isEmpty()) {
                continue;
            }
            groups[renderer] = group;
            tracks[renderer] = new int[selected.size()];
            for (int i = 0; i < selected.size(); i++) {
                tracks[renderer][i] = selected.get(i);
            }
        }
        TrackSelection[] selections = trackSelectionFactory.createTrackSelections(groups, tracks);
        RendererConfiguration[] configurations = new RendererConfiguration[count];
        for (int renderer = 0; renderer < count; renderer++) {
            // Only a renderer with a selection gets a configuration here, whereas the engine's
            // DefaultTrackSelector also enables renderers of TRACK_TYPE_NONE.
            configurations[renderer] = selections[renderer] != null ? RendererConfiguration.DEFAULT : null;
        }
        return Pair.create(configurations, selections);
    }

    /**
     * Selects the tracks of a period for the renderers: each group goes to the first renderer of
     * its track type (the type of its first format's MIME type), whose tracks of that type it
     * handles; the selection itself is the mapped one above. The result holds the selections, the
     * mapping, and the groups with their support and selected flags.
     */
    public c1.u1_2.TrackSelectorResult selectTracks(c1.b2_2[] renderers, h2.b0_2 trackGroups,
            MediaSource.MediaPeriodId mediaPeriodId, Timeline timeline, boolean reportToPlayer) {
        int count = renderers.length;
        int[] types = new int[count];
        String[] names = new String[count];
        List<List<TrackGroup>> mapped = new ArrayList<>();
        for (int r = 0; r < count; r++) {
            types[r] = renderers[r].f();
            names[r] = renderers[r].getClass().getSimpleName();
            mapped.add(new ArrayList<>());
        }
        List<h2.a0_2> unmapped = new ArrayList<>();
        List<com.bitmovin.android.exoplayer2.Tracks.Group> groups = new ArrayList<>();
        List<int[]> groupSupport = new ArrayList<>();
        List<int[]> groupRenderer = new ArrayList<>();
        for (int g = 0; g < trackGroups.length; g++) {
            h2.a0_2 group = trackGroups.a(g);
            int type = group.length > 0 ? com.bitmovin.android.exoplayer2.util.MimeTypes.getTrackType(group.getFormat(0).sampleMimeType)
                    : com.bitmovin.android.exoplayer2.C.TRACK_TYPE_UNKNOWN;
            // Groups go to the first renderer of the same track type, and every format is marked
            // handled without asking the renderer, whereas the engine's MappingTrackSelector asks
            // each renderer's supportsFormat and maps a group to the renderer that supports it
            // best.
            int renderer = -1;
            for (int r = 0; r < count && renderer == -1; r++) {
                if (types[r] == type) {
                    renderer = r;
                }
            }
            int[] support = new int[group.length];
            if (renderer == -1) {
                unmapped.add(group);
            } else {
                java.util.Arrays.fill(support, FORMAT_HANDLED);
                mapped.get(renderer).add(group);
            }
            groupSupport.add(support);
            groupRenderer.add(new int[] {renderer, renderer == -1 ? -1 : mapped.get(renderer).size() - 1});
        }
        h2.b0_2[] rendererGroups = new h2.b0_2[count];
        int[][][] formatSupport = new int[count][][];
        for (int r = 0; r < count; r++) {
            List<TrackGroup> list = mapped.get(r);
            rendererGroups[r] = new h2.b0_2(list.toArray(new h2.a0_2[0]));
            formatSupport[r] = new int[list.size()][];
            for (int g = 0; g < list.size(); g++) {
                formatSupport[r][g] = new int[list.get(g).length];
                java.util.Arrays.fill(formatSupport[r][g], FORMAT_HANDLED);
            }
        }
        b3.s_2.a_2 info = new b3.s_2.a_2(names, types, rendererGroups,
                new h2.b0_2(unmapped.toArray(new h2.a0_2[0])), formatSupport);
        Pair<RendererConfiguration[], TrackSelection[]> result = selectTracks(info, formatSupport, new int[count],
                mediaPeriodId, timeline, reportToPlayer);
        TrackSelection[] selections = result.second;
        b3.t_2[] shortSelections = new b3.t_2[count];
        for (int g = 0; g < trackGroups.length; g++) {
            TrackGroup group = trackGroups.a(g);
            int renderer = groupRenderer.get(g)[0];
            boolean[] selected = new boolean[group.length];
            TrackSelection selection = renderer == -1 ? null : selections[renderer];
            if (selection != null && selection.getTrackGroup() == rendererGroups[renderer].get(groupRenderer.get(g)[1])) {
                for (int i = 0; i < selection.length(); i++) {
                    selected[selection.getIndexInTrackGroup(i)] = true;
                }
            }
            groups.add(new com.bitmovin.android.exoplayer2.Tracks.Group(group, group.length > 1, groupSupport.get(g), selected));
        }
        for (int r = 0; r < count; r++) {
            shortSelections[r] = selections[r] instanceof b3.t_2 ? (b3.t_2) selections[r] : null;
        }
        return new c1.u1_2.TrackSelectorResult(shortSelections, info, new com.bitmovin.android.exoplayer2.Tracks(groups));
    }

    /** Selection settings of this selector, with overrides and disabled renderers. */
    public static class Parameters extends ConfigurableTrackSelector.SelectionParameters {
        /** The defaults. */
        public static final Parameters DEFAULT = new Parameters(new Builder());

        public Parameters(Builder builder) {
            super(builder);
        }

        /** Builds {@link Parameters}. */
        public static class Builder extends ConfigurableTrackSelector.SelectionParameters.ParameterBuilder {
            public Builder() {
            }

            public Builder(TrackSelector.Parameters parameters) {
                super(parameters);
            }

            /** Replaces any override of the same track type with this one. */
            public Builder setOverride(TrackSelectionOverride override) {
                overrides.values().removeIf(existing -> existing.getType() == override.getType());
                overrides.put(override.mediaTrackGroup, override);
                return this;
            }

            public Builder addOverride(TrackSelectionOverride override) {
                overrides.put(override.mediaTrackGroup, override);
                return this;
            }

            public Builder setRendererDisabled(int rendererIndex, boolean disabled) {
                if (disabled) {
                    disabledRenderers.add(rendererIndex);
                } else {
                    disabledRenderers.remove(rendererIndex);
                }
                return this;
            }

            @Override
            public Parameters build() {
                return new Parameters(this);
            }
        }
    }
}
