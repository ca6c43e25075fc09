// Stand-in for the media engine's DownloadHelper (prepares a media item's source to list its
// tracks, lets the app choose tracks, and makes the download request). It decodes and renders
// nothing. Preparing loads a Smooth Streaming manifest for real through the source and lists
// its track groups (one period); an HLS playlist is loaded through the data source and, as the
// stand-in HLS period does, lists one group of the master playlist's variants and one group per
// audio or subtitle rendition (a media playlist alone lists one variant); progressive media has
// no source and gives no periods, its track groups being the empty array. Tracks are mapped to one renderer per track type. Short names of the
// engine's build: a_2 = the callback (b = prepared, c = prepare error), b = the media source,
// c() = check that preparation is done, j = the track groups of each period.
package com.bitmovin.android.exoplayer2.offline;

import android.os.Handler;
import android.os.Looper;

import com.bitmovin.android.exoplayer2.C;
import com.bitmovin.android.exoplayer2.Format;
import com.bitmovin.android.exoplayer2.MediaItem;
import com.bitmovin.android.exoplayer2.source.MediaSource;
import com.bitmovin.android.exoplayer2.source.TrackGroup;
import com.bitmovin.android.exoplayer2.source.TrackGroupArray;
import com.bitmovin.android.exoplayer2.source.smoothstreaming.DefaultSsChunkSource;
import com.bitmovin.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.bitmovin.android.exoplayer2.source.smoothstreaming.manifest.SsManifest;
import com.bitmovin.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.bitmovin.android.exoplayer2.trackselection.MappingTrackSelector;
import com.bitmovin.android.exoplayer2.upstream.DataSource;
import com.bitmovin.android.exoplayer2.util.MimeTypes;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import trackselection.TrackSelectorSettings;

public class DownloadHelper {
    /** Default parameters, made without a context. */
    public static final TrackSelectorSettings.Parameters DEFAULT_TRACK_SELECTOR_PARAMETERS_WITHOUT_CONTEXT =
            new TrackSelectorSettings.Parameters(new trackselection.BaseTrackSelector.Parameters.Builder());

    private static final int[] RENDERER_TRACK_TYPES = {C.TRACK_TYPE_VIDEO, C.TRACK_TYPE_AUDIO, C.TRACK_TYPE_TEXT};

    /** Told when preparation ends. */
    public interface a_2 {
        /** Prepared. */
        void b(DownloadHelper helper);

        /** Preparation failed. */
        void c(DownloadHelper helper, IOException e);
    }

    /** Real-named form of {@link a_2}. */
    public interface Callback extends a_2 {
        void onPrepared(DownloadHelper helper);

        void onPrepareError(DownloadHelper helper, IOException e);

        @Override
        default void b(DownloadHelper helper) {
            onPrepared(helper);
        }

        @Override
        default void c(DownloadHelper helper, IOException e) {
            onPrepareError(helper, e);
        }
    }

    /** Prepares the source on its own handler. */
    public final class MediaPreparer {
        public final Handler mediaSourceHandler;
        public boolean released;

        /**
         * No thread is started here; the engine's preparer loads the source on a thread of its
         * own.
         */
        MediaPreparer() {
            this.mediaSourceHandler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
        }
    }

    protected final MediaItem mediaItem;
    /** The media source, or null for progressive media. */
    public final MediaSource b;
    public final DefaultTrackSelector trackSelector;
    public MediaPreparer mediaPreparer;
    /** The track groups of each period. */
    public h2.b0_2[] j;
    protected MappingTrackSelector.MappedTrackInfo[] mappedTrackInfos;
    /** Loads an HLS playlist, or null for other media. */
    protected DataSource.Factory hlsDataSourceFactory;
    protected List<DefaultTrackSelector.SelectionOverride>[][] selections;
    private boolean prepared;

    /**
     * The renderer capabilities are ignored and tracks are later mapped by type alone, unlike the
     * engine's, which maps them by what each renderer supports.
     */
    public DownloadHelper(MediaItem mediaItem, MediaSource mediaSource,
            DefaultTrackSelector.Parameters trackSelectorParameters, Object[] rendererCapabilities) {
        this.mediaItem = mediaItem;
        this.b = mediaSource;
        this.trackSelector = new DefaultTrackSelector(trackSelectorParameters);
    }

    /** A helper for the item, with a source made for its MIME type from the data source factory. */
    public static DownloadHelper forMediaItem(MediaItem mediaItem, DefaultTrackSelector.Parameters parameters,
            Object renderersFactory, DataSource.Factory dataSourceFactory) {
        MediaSource source = null;
        String mimeType = mediaItem.localConfiguration != null ? mediaItem.localConfiguration.mimeType : null;
        if (MimeTypes.APPLICATION_SS.equals(mimeType) && dataSourceFactory != null) {
            source = new SsMediaSource.Factory(
                    (thrower, manifest, element, selection, listener) -> new DefaultSsChunkSource(
                            thrower, manifest, element, selection, dataSourceFactory.createDataSource()),
                    dataSourceFactory).createMediaSource(mediaItem);
        }
        DownloadHelper helper = new DownloadHelper(mediaItem, source, parameters, new Object[0]);
        if (MimeTypes.APPLICATION_M3U8.equals(mimeType)) {
            helper.hlsDataSourceFactory = dataSourceFactory;
        }
        return helper;
    }

    /** Prepares the source and reports to the callback. */
    public void prepare(a_2 callback) {
        mediaPreparer = new MediaPreparer();
        try {
            List<h2.b0_2> periods = new ArrayList<>();
            if (b instanceof SsMediaSource) {
                SsMediaSource source = (SsMediaSource) b;
                source.prepareSource(null);
                periods.add(trackGroupsOf(source.getManifest()));
            } else if (hlsDataSourceFactory != null) {
                periods.add(hlsTrackGroups(loadText(hlsDataSourceFactory.createDataSource(), mediaItem.localConfiguration.uri)));
            }
            j = periods.toArray(new h2.b0_2[0]);
            // Selections start empty here, unlike the engine's, which fills them from the default
            // parameters once prepared, so a request made without adding any has no stream keys.
            mapTracks();
            prepared = true;
            callback.b(this);
        } catch (IOException e) {
            callback.c(this, e);
        }
    }

    /** Short name of {@link #prepare}. */
    public void e(a_2 callback) {
        prepare(callback);
    }

    private static h2.b0_2 trackGroupsOf(SsManifest manifest) {
        h2.a0_2[] groups = new h2.a0_2[manifest.streamElements.length];
        for (int i = 0; i < groups.length; i++) {
            Format[] formats = manifest.streamElements[i].formats;
            com.bitmovin.android.exoplayer2.n_2[] shortFormats = new com.bitmovin.android.exoplayer2.n_2[formats.length];
            for (int f = 0; f < formats.length; f++) {
                shortFormats[f] = formats[f] instanceof com.bitmovin.android.exoplayer2.n_2
                        ? (com.bitmovin.android.exoplayer2.n_2) formats[f] : formats[f].buildUpon().build();
            }
            groups[i] = new h2.a0_2(Integer.toString(i), shortFormats);
        }
        return new h2.b0_2(groups);
    }

    private static String loadText(DataSource dataSource, android.net.Uri uri) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            dataSource.open(new com.bitmovin.android.exoplayer2.upstream.DataSpec(uri));
            byte[] buffer = new byte[16 * 1024];
            int read;
            while ((read = dataSource.read(buffer, 0, buffer.length)) != -1) {
                out.write(buffer, 0, read);
            }
        } finally {
            dataSource.close();
        }
        return new String(out.toByteArray(), java.nio.charset.StandardCharsets.UTF_8);
    }

    /** The groups of an HLS playlist: the variants first, then one per audio or subtitle rendition. */
    private static h2.b0_2 hlsTrackGroups(String playlist) {
        List<h2.a0_2> groups = new ArrayList<>();
        List<com.bitmovin.android.exoplayer2.n_2> variants = new ArrayList<>();
        for (String line : playlist.split("\n")) {
            line = line.trim();
            java.util.Map<String, String> attributes = new java.util.HashMap<>();
            java.util.regex.Matcher matcher = java.util.regex.Pattern.compile("([A-Z0-9-]+)=(\"[^\"]*\"|[^,]*)")
                    .matcher(line.substring(line.indexOf(':') + 1));
            while (matcher.find()) {
                attributes.put(matcher.group(1), matcher.group(2).replace("\"", ""));
            }
            if (line.startsWith("#EXT-X-STREAM-INF:")) {
                String[] resolution = attributes.getOrDefault("RESOLUTION", "").split("x");
                Format.Builder format = new Format.Builder().setId(variants.size())
                        .setContainerMimeType(MimeTypes.APPLICATION_M3U8).setSampleMimeType("video/avc")
                        .setCodecs(attributes.get("CODECS"))
                        .setPeakBitrate(Integer.parseInt(attributes.getOrDefault("BANDWIDTH", "-1")));
                if (resolution.length == 2) {
                    format.setWidth(Integer.parseInt(resolution[0])).setHeight(Integer.parseInt(resolution[1]));
                }
                variants.add(new com.bitmovin.android.exoplayer2.n_2(format));
            } else if (line.startsWith("#EXT-X-MEDIA:")) {
                String type = attributes.get("TYPE");
                String mimeType = "AUDIO".equals(type) ? "audio/mp4a-latm" : "SUBTITLES".equals(type) ? "text/vtt" : null;
                if (mimeType == null) {
                    continue;
                }
                String id = attributes.get("GROUP-ID") + ":" + attributes.get("NAME");
                groups.add(new h2.a0_2(id, new com.bitmovin.android.exoplayer2.n_2(new Format.Builder().setId(id)
                        .setLabel(attributes.get("NAME")).setLanguage(attributes.get("LANGUAGE"))
                        .setContainerMimeType(MimeTypes.APPLICATION_M3U8).setSampleMimeType(mimeType))));
            }
        }
        if (variants.isEmpty()) {
            // A media playlist alone is the one variant of the stream.
            variants.add(new com.bitmovin.android.exoplayer2.n_2(new Format.Builder().setId(0)
                    .setContainerMimeType(MimeTypes.APPLICATION_M3U8).setSampleMimeType("video/avc")));
        }
        groups.add(0, new h2.a0_2("main", variants.toArray(new com.bitmovin.android.exoplayer2.n_2[0])));
        return new h2.b0_2(groups.toArray(new h2.a0_2[0]));
    }

    @SuppressWarnings("unchecked")
    private void mapTracks() {
        mappedTrackInfos = new MappingTrackSelector.MappedTrackInfo[j.length];
        selections = new List[j.length][RENDERER_TRACK_TYPES.length];
        for (int period = 0; period < j.length; period++) {
            media.TrackGroupArray[] perRenderer = new media.TrackGroupArray[RENDERER_TRACK_TYPES.length];
            List<TrackGroup> unmapped = new ArrayList<>();
            for (int renderer = 0; renderer < RENDERER_TRACK_TYPES.length; renderer++) {
                List<TrackGroup> groups = new ArrayList<>();
                for (int g = 0; g < j[period].length; g++) {
                    if (j[period].get(g).type == RENDERER_TRACK_TYPES[renderer]) {
                        groups.add(j[period].get(g));
                    }
                }
                perRenderer[renderer] = new media.TrackGroupArray(groups.toArray(new TrackGroup[0]));
                selections[period][renderer] = new ArrayList<>();
            }
            for (int g = 0; g < j[period].length; g++) {
                int type = j[period].get(g).type;
                if (type != C.TRACK_TYPE_VIDEO && type != C.TRACK_TYPE_AUDIO && type != C.TRACK_TYPE_TEXT) {
                    unmapped.add(j[period].get(g));
                }
            }
            mappedTrackInfos[period] = new MappingTrackSelector.MappedTrackInfo(
                    new String[] {"video", "audio", "text"}, RENDERER_TRACK_TYPES.clone(), perRenderer,
                    new TrackGroupArray(unmapped.toArray(new TrackGroup[0])));
        }
    }

    /** Checks that preparation is done. */
    public void c() {
        if (!prepared) {
            throw new IllegalStateException("DownloadHelper is not prepared");
        }
    }

    public TrackGroupArray getTrackGroups(int periodIndex) {
        c();
        if (b == null && hlsDataSourceFactory == null) {
            return TrackGroupArray.EMPTY;
        }
        return j[periodIndex];
    }

    public MappingTrackSelector.MappedTrackInfo getMappedTrackInfo(int periodIndex) {
        c();
        return mappedTrackInfos[periodIndex];
    }

    public void clearTrackSelections(int periodIndex) {
        c();
        for (List<DefaultTrackSelector.SelectionOverride> rendererSelections : selections[periodIndex]) {
            rendererSelections.clear();
        }
    }

    /**
     * Overrides are appended as given and the parameters ignored, whereas the engine's runs a
     * track selection with them.
     */
    public void addTrackSelectionForSingleRenderer(int periodIndex, int rendererIndex,
            DefaultTrackSelector.Parameters parameters, List<DefaultTrackSelector.SelectionOverride> overrides) {
        c();
        selections[periodIndex][rendererIndex].addAll(overrides);
    }

    /** The request for the item with the selected tracks' stream keys and the data. */
    public DownloadRequest getDownloadRequest(byte[] data) {
        String id = mediaItem.localConfiguration.uri.toString();
        DownloadRequest.Builder builder = new DownloadRequest.Builder(id, mediaItem.localConfiguration.uri);
        builder.setMimeType(mediaItem.localConfiguration.mimeType);
        List<StreamKey> keys = new ArrayList<>();
        {
            for (int period = 0; period < j.length; period++) {
                for (int renderer = 0; renderer < RENDERER_TRACK_TYPES.length; renderer++) {
                    media.TrackGroupArray rendererGroups = mappedTrackInfos[period].rendererTrackGroups[renderer];
                    for (DefaultTrackSelector.SelectionOverride override : selections[period][renderer]) {
                        TrackGroup group = rendererGroups.get(override.groupIndex);
                        int groupIndex = indexOfGroup(j[period], group);
                        for (int track : override.tracks) {
                            keys.add(new StreamKey(period, groupIndex, track));
                        }
                    }
                }
            }
        }
        builder.setStreamKeys(keys);
        builder.setData(data);
        return builder.build();
    }

    private static int indexOfGroup(TrackGroupArray groups, TrackGroup group) {
        for (int i = 0; i < groups.length; i++) {
            if (groups.get(i).equals(group)) {
                return i;
            }
        }
        return C.INDEX_UNSET;
    }
}
