// Stand-in for the media engine's HlsDownloader (downloads an HLS stream: its playlists and the
// segments of the chosen variants and renditions). It decodes and renders nothing; it hands on to
// the segment downloader (app.offline.SegmentDownloader), which reads the master playlist and the
// listed segments for real through the cache data source. Stream keys name the track groups as the
// stand-in DownloadHelper lists them: group 0 holds the variants, each later group one audio or
// subtitle rendition (#EXT-X-MEDIA), in playlist order; without keys everything is downloaded.
package com.bitmovin.android.exoplayer2.source.hls.offline;

import android.net.Uri;

import app.offline.FilterableManifest;
import app.offline.SegmentDownloader;

import com.bitmovin.android.exoplayer2.MediaItem;
import com.bitmovin.android.exoplayer2.offline.StreamKey;
import com.bitmovin.android.exoplayer2.source.hls.playlist.c_2;
import com.bitmovin.android.exoplayer2.upstream.DataSource;
import com.bitmovin.android.exoplayer2.upstream.DataSpec;
import com.bitmovin.android.exoplayer2.upstream.cache.CacheDataSource;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HlsDownloader extends SegmentDownloader {
    private static final Pattern URI_ATTRIBUTE = Pattern.compile("URI=\"([^\"]*)\"");

    /** A loaded playlist: its URI and text, and the stream keys it is limited to. */
    public static final class Playlist implements FilterableManifest<Playlist> {
        public final Uri uri;
        public final String text;
        public final List<StreamKey> streamKeys;

        public Playlist(Uri uri, String text, List<StreamKey> streamKeys) {
            this.uri = uri;
            this.text = text;
            this.streamKeys = streamKeys;
        }

        @Override
        public Playlist copy(List<StreamKey> streamKeys) {
            return new Playlist(uri, text, streamKeys);
        }

        /** The media playlists of a master playlist chosen by the keys (all without keys). */
        List<Uri> mediaPlaylists() {
            List<Uri> variants = new ArrayList<>();
            List<Uri> renditions = new ArrayList<>();
            String[] lines = text.split("\n");
            for (int i = 0; i < lines.length; i++) {
                String line = lines[i].trim();
                if (line.startsWith("#EXT-X-STREAM-INF")) {
                    for (i++; i < lines.length && (lines[i].trim().isEmpty() || lines[i].trim().startsWith("#")); i++) {
                    }
                    if (i < lines.length) {
                        variants.add(resolve(lines[i].trim()));
                    }
                } else if (line.startsWith("#EXT-X-MEDIA:") && (line.contains("TYPE=AUDIO") || line.contains("TYPE=SUBTITLES"))) {
                    Matcher matcher = URI_ATTRIBUTE.matcher(line);
                    renditions.add(matcher.find() ? resolve(matcher.group(1)) : null);
                }
            }
            List<Uri> chosen = new ArrayList<>();
            for (int i = 0; i < variants.size(); i++) {
                if (chosen(0, i)) {
                    chosen.add(variants.get(i));
                }
            }
            for (int i = 0; i < renditions.size(); i++) {
                // Each rendition is its own group at stream 0 here. ExoPlayer's multivariant
                // playlist keys all audio renditions as group 1 and all subtitles as group 2, each
                // by its index in that list.
                if (renditions.get(i) != null && chosen(i + 1, 0)) {
                    chosen.add(renditions.get(i));
                }
            }
            return chosen;
        }

        boolean isMaster() {
            return text.contains("#EXT-X-STREAM-INF");
        }

        private boolean chosen(int groupIndex, int streamIndex) {
            if (streamKeys.isEmpty()) {
                return true;
            }
            for (StreamKey key : streamKeys) {
                if (key.groupIndex == groupIndex && key.streamIndex == streamIndex) {
                    return true;
                }
            }
            return false;
        }

        private Uri resolve(String reference) {
            return Uri.parse(java.net.URI.create(uri.toString()).resolve(reference).toString());
        }
    }

    public HlsDownloader(MediaItem mediaItem, CacheDataSource.Factory cacheDataSourceFactory, Executor executor) {
        super(mediaItem, (uri, inputStream) -> new Playlist(uri, new String(readAll(inputStream), StandardCharsets.UTF_8),
                Collections.<StreamKey>emptyList()), cacheDataSourceFactory, executor);
    }

    /** The chosen media playlists, each followed by its segments. */
    @Override
    public List getSegments(DataSource dataSource, FilterableManifest manifest, boolean allowIncompleteList)
            throws IOException {
        Playlist playlist = (Playlist) manifest;
        List<Segment> segments = new ArrayList<>();
        // A media playlist given directly yields only its segments here. ExoPlayer's HlsDownloader
        // also lists that playlist itself as a segment at time 0 and loads it again.
        if (!playlist.isMaster()) {
            addSegments(segments, playlist.uri, playlist.text);
            return segments;
        }
        for (Uri mediaPlaylist : playlist.mediaPlaylists()) {
            try {
                DataSpec dataSpec = new DataSpec(mediaPlaylist);
                segments.add(new Segment(0, dataSpec));
                addSegments(segments, mediaPlaylist, new String(read(dataSource, dataSpec), StandardCharsets.UTF_8));
            } catch (IOException e) {
                if (!allowIncompleteList) {
                    throw e;
                }
            }
        }
        return segments;
    }

    private static void addSegments(List<Segment> segments, Uri uri, String text) throws IOException {
        c_2 media = c_2.parse(uri, new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)));
        // Only the media segments are listed. ExoPlayer's HlsDownloader also lists each segment's
        // initialization segment and each distinct encryption key URI, so those are not cached
        // here.
        for (c_2.c_3 segment : media.r) {
            segments.add(new Segment(segment.d, new DataSpec(Uri.parse(segment.a))));
        }
    }

    private static byte[] read(DataSource dataSource, DataSpec dataSpec) throws IOException {
        try {
            dataSource.open(dataSpec);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[16 * 1024];
            int read;
            while ((read = dataSource.read(buffer, 0, buffer.length)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toByteArray();
        } finally {
            dataSource.close();
        }
    }

    private static byte[] readAll(java.io.InputStream inputStream) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[16 * 1024];
        int read;
        while ((read = inputStream.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }
}
