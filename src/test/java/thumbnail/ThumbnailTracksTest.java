/*
 * Drives the real thumbnail parsers end to end. WebVTT files are written to a temporary folder and
 * HLS image playlists are served by a local HTTP server. Each parse runs inside runBlocking
 * through load, which picks the WebVTT or image-playlist parser by the playlist's type. The
 * resulting tracks are added to the store and queried by time and resolution. Warnings raised
 * while parsing collect in the warnings list, so each test checks the thumbnails it finds and also
 * the exact warning codes, in order.
 */
package thumbnail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ads.event.PlayerEvent;
import android.content.res.AssetManager;
import app.config.RemoteConfigSource;
import app.coroutines.CoroutineScopeFactory;
import app.di.providers.ServiceProvider;
import app.error.DrmSessionError;
import app.error.MediaError2;
import app.errors.ReportListener;
import app.schedule.AttributeParserFactory;
import app.schedule.Resolution;
import app.subtitle.ServiceProviderFactory;
import app.subtitle.ThemeResolver;
import app.subtitle.WebVttCueParserFactory;
import app.thumbnail.Thumbnail;
import app.thumbnail.playlist.ImageStreamInfo;
import app.thumbnail.playlist.ParsePlaylistCoroutineKt;
import app.thumbnail.playlist.ParserDependencies;
import app.thumbnail.playlist.ParserDependenciesFactory;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.inject.Provider;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Thumbnail tracks built as the session graph joins them (ApplicationComponent): loader from
// DefaultThumbnailLoaderProvider, WebVTT parser from ServiceProviderFactory.create with the
// WebVttCueParserFactory, image playlist parser dependencies from ParserDependenciesFactory, and the
// store from ThumbnailSelectorProvider. DefaultThumbnailService.loadThumbnails hands WebVtt to the
// ThemeResolver and image playlists to parsePlaylistCoroutine, then adds the tracks to the store.
@RunWith(RobolectricTestRunner.class)
public class ThumbnailTracksTest {

    /**
     * The rule makes a fresh root folder before each test and deletes it afterwards, so the files
     * written by one test never show up in another.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    private final List<PlayerEvent.Warning> warnings = new ArrayList<>();
    /**
     * Only emitWarningEvent records anything, so the assertions on warnings see warning events
     * alone; errors and plain warnings passed to the other two methods are dropped.
     */
    private final ReportListener reporter = new ReportListener() {
        @Override public void emitError(DrmSessionError code, Object source, String... replacements) { }
        @Override public void emitWarning(MediaError2 code, String... replacements) { }
        @Override public void emitWarningEvent(PlayerEvent.Warning warning) { warnings.add(warning); }
    };

    /**
     * One scope factory is shared by the loader and by the image playlist parser dependencies.
     */
    private final RemoteConfigSource scopes = new CoroutineScopeFactory();
    /**
     * The Robolectric application's assets supply the AssetManager the loader asks for.
     */
    private final ThumbnailLoader loader = (ThumbnailLoader) new DefaultThumbnailLoaderProvider(
            () -> RuntimeEnvironment.getApplication().getAssets(), () -> scopes).get();
    /**
     * The WebVTT parser reads through the same loader, so the plain file paths that write returns
     * reach it.
     */
    private final ThemeResolver webVttParser = (ThemeResolver) ServiceProviderFactory.create(
            () -> loader, new WebVttCueParserFactory((Provider) () -> ServiceProvider.InstanceHolder.INSTANCE.get()),
            () -> reporter).get();
    /**
     * These dependencies share the scopes, loader and reporter with the WebVTT parser, so warnings
     * from both paths land in the one warnings list.
     */
    private final ParserDependencies impParser = new ParserDependenciesFactory(() -> scopes, () -> loader,
            () -> reporter, () -> AttributeParserFactory.InstanceHolder.INSTANCE.get()).get();
    /**
     * Tracks from both tests go into this store and are read back with findSegment(time,
     * resolution).
     */
    private final MutableSegmentIndex store = (MutableSegmentIndex) ThumbnailSelectorProvider.InstanceHolder.instance.get();

    private String write(String name, String text) throws Exception {
        File file = new File(tmp.getRoot(), name);
        // Creating the parent folders lets names with subfolders such as vtt/thumbs.vtt be
        // written.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        // The loader opens a local file by its plain path.
        return file.getPath();
    }

    private String dir() {
        // The trailing slash lets a relative name such as vtt/sprite.jpg be appended directly when
        // building the URIs the tests expect.
        return tmp.getRoot().getPath() + "/";
    }

    /**
     * runBlocking blocks the test thread until the suspending parse finishes. The lambda passes
     * its continuation on as the parser's last argument. Any playlist that is not WebVtt is cast
     * to ImageMediaPlaylist, so any other type throws ClassCastException here.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private List<ThumbnailTrack> load(MediaPlaylist playlist) throws InterruptedException {
        return (List<ThumbnailTrack>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                playlist instanceof MediaPlaylist.WebVtt
                        ? webVttParser.parse((MediaPlaylist.WebVtt) playlist, (kotlin.coroutines.Continuation) cont)
                        : ParsePlaylistCoroutineKt.parsePlaylistCoroutine((MediaPlaylist.ImageMediaPlaylist) playlist, impParser, (kotlin.coroutines.Continuation) cont));
    }

    /**
     * Times are doubles, so they are compared within 1e-9. The rectangle is compared as one list
     * so that a failure shows all four values together.
     */
    private static void assertThumb(Thumbnail t, double start, double end, int x, int y, int w, int h, String uri) {
        assertEquals(start, t.start, 1e-9);
        assertEquals(end, t.end, 1e-9);
        assertEquals(Arrays.asList(x, y, w, h), Arrays.asList(t.x, t.y, t.width, t.height));
        assertEquals(uri, t.uri.toString());
    }

    @Test
    public void webVttTrackGivesTheSpriteRegionForATime() throws Exception {
        String track = write("vtt/thumbs.vtt", "WEBVTT\n\n"
                + "00:00:00.000 --> 00:00:05.000\nsprite.jpg#xywh=0,0,160,90\n\n"
                + "2\n00:00:05.000 --> 00:00:10.000\nsprite.jpg#xywh=160,0,160,90\n\n"
                + "00:00:10.000 --> 00:00:15.000\nhttp://127.0.0.1/abs.jpg#xywh=0,90,160,90\n");
        store.addSegments(load(new MediaPlaylist.WebVtt(track)));

        // All cues here come from one track, so the resolution passed to findSegment does not
        // change which track answers.
        Resolution any = new Resolution(1280, 720);
        // A relative cue image resolves against the folder of the .vtt file, so sprite.jpg becomes
        // the temporary root followed by vtt/sprite.jpg.
        String sprite = dir() + "vtt/sprite.jpg";
        // 7.5 s falls in the second cue (5 s to 10 s), whose fragment xywh=160,0,160,90 gives x
        // 160, y 0 and a 160 by 90 region.
        assertThumb(store.findSegment(7.5, any), 5, 10, 160, 0, 160, 90, sprite);
        // A shared bound belongs to the earlier cue.
        assertThumb(store.findSegment(5.0, any), 0, 5, 0, 0, 160, 90, sprite);
        // The absolute URI is kept as it is, and the #xywh fragment is not part of the thumbnail's
        // uri.
        assertThumb(store.findSegment(12, any), 10, 15, 0, 90, 160, 90, "http://127.0.0.1/abs.jpg");
        // 15.5 s is past the end of the last cue (15 s), so no thumbnail is found.
        assertNull(store.findSegment(15.5, any));
        assertTrue(warnings.isEmpty());

        // A missing file and a file without the WEBVTT header give no track and one warning each.
        assertEquals(Collections.emptyList(), load(new MediaPlaylist.WebVtt(dir() + "vtt/missing.vtt")));
        assertEquals(Collections.emptyList(), load(new MediaPlaylist.WebVtt(write("vtt/bad.vtt", "00:00.000 --> 00:01.000\nx.jpg\n"))));
        // The missing file is loaded first, so its loading warning comes before the parsing
        // warning for the file without a header.
        assertEquals(Arrays.asList(MediaError2.ThumbnailLoadingFailed, MediaError2.ThumbnailParsingFailed),
                Arrays.asList(warnings.get(0).code, warnings.get(1).code));
        // Exactly two warnings, so neither load reported anything more.
        assertEquals(2, warnings.size());
    }

    /**
     * Maps a request path to a response body. A path with no entry gets a 404. The handler reads
     * this map at request time, so entries added after serve() are still seen.
     */
    private final Map<String, String> served = new HashMap<>();
    private final List<HttpServer> servers = new ArrayList<>();

    private String serve() throws Exception {
        // Port 0 lets the system pick a free port, and the returned base URL carries that port.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String body = served.get(exchange.getRequestURI().getPath());
            byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
            // A length of -1 tells HttpServer there is no body, which is used for the 404. A 200
            // sends the exact byte count.
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : bytes.length);
            // Closing the response stream ends the exchange.
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        servers.add(server);
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServers() {
        // stop(0) does not wait for exchanges still in progress, and the port is freed for the
        // next test.
        for (HttpServer server : servers) server.stop(0);
    }

    @Test
    public void imagePlaylistTilesSegmentsAndPicksTheClosestResolution() throws Exception {
        String host = serve();
        // The timeline is tile1 from 0 s to 6 s (a 2x2 grid of 2 s tiles), single from 6 s to 10
        // s, a gap from 10 s to 15 s, and last from 15 s to 20 s.
        served.put("/hls/thumbs/320.m3u8", "#EXTM3U\n#EXT-X-TARGETDURATION:6\n#EXT-X-PLAYLIST-TYPE:VOD\n#EXT-X-IMAGES-ONLY\n"
                + "#EXTINF:6.0,\n#EXT-X-TILES:RESOLUTION=160x90,LAYOUT=2x2,DURATION=2.0\ntile1.jpg\n"
                + "#EXTINF:4.0,\nsingle.jpg\n"
                + "#EXTINF:5.0,\n#EXT-X-GAP\ngap.jpg\n"
                + "#EXTINF:5.0,\nlast.jpg\n#EXT-X-ENDLIST\n");
        // A second, larger stream with one untiled 20 s image.
        served.put("/hls/big/640.m3u8", "#EXTM3U\n#EXT-X-PLAYLIST-TYPE:VOD\n#EXTINF:20.0,\nbig.jpg\n#EXT-X-ENDLIST\n");
        // This playlist lacks the #EXTM3U header, and the next one is of type EVENT instead of
        // VOD. Both are expected to end with UnsupportedCodecOrFormat.
        served.put("/hls/thumbs/nohead.m3u8", "#EXT-X-PLAYLIST-TYPE:VOD\n#EXTINF:20.0,\nx.jpg\n");
        served.put("/hls/thumbs/event.m3u8", "#EXTM3U\n#EXT-X-PLAYLIST-TYPE:EVENT\n#EXTINF:20.0,\nx.jpg\n");
        List<String> jpeg = Collections.singletonList("jpeg");
        // Stream URIs resolve against the master URI, so thumbs/320.m3u8 becomes
        // host/hls/thumbs/320.m3u8. missing/1.m3u8 is never served and answers with a 404. The
        // expected warning order follows the order of the broken streams in this list.
        List<ImageStreamInfo> streams = Arrays.asList(
                new ImageStreamInfo("thumbs/320.m3u8", 1000, jpeg, new Resolution(320, 180), null, null),
                new ImageStreamInfo("missing/1.m3u8", 1000, jpeg, new Resolution(100, 50), null, null),
                new ImageStreamInfo("thumbs/nohead.m3u8", 1000, jpeg, new Resolution(100, 50), null, null),
                new ImageStreamInfo("thumbs/event.m3u8", 1000, jpeg, new Resolution(100, 50), null, null),
                new ImageStreamInfo("big/640.m3u8", 1000, jpeg, new Resolution(640, 360), null, null));
        // The master URI is never served and serves only as the base for resolving the stream
        // URIs. Fetching it would give a 404 and a fourth warning.
        List<ThumbnailTrack> tracks = load(new MediaPlaylist.ImageMediaPlaylist(host + "/hls/master.m3u8", streams));

        // The three broken streams are dropped, each with its own warning; the others still load.
        assertEquals(2, tracks.size());
        List<Object> codes = new ArrayList<>();
        for (PlayerEvent.Warning w : warnings) codes.add(w.code);
        assertEquals(Arrays.asList(MediaError2.ThumbnailLoadingFailed, MediaError2.UnsupportedCodecOrFormat,
                MediaError2.UnsupportedCodecOrFormat), codes);
        store.addSegments(tracks);

        // 300 by 170 is closer to 320 by 180 than to 640 by 360, so the tiled track answers.
        Resolution small = new Resolution(300, 170);
        String thumbs = host + "/hls/thumbs/";
        // A 6 s segment on a 2x2 grid of 2 s tiles: tiles row by row until 6 s are covered.
        assertThumb(store.findSegment(1, small), 0, 2, 0, 0, 160, 90, thumbs + "tile1.jpg");
        // 3 s falls in the second 2 s tile, column 1 of row 0, so x is 160 and y is 0.
        assertThumb(store.findSegment(3, small), 2, 4, 160, 0, 160, 90, thumbs + "tile1.jpg");
        // 5 s falls in the third tile, which wraps to row 1, so x is 0 and y is 90. The fourth
        // tile is never used because three tiles already cover 6 s.
        assertThumb(store.findSegment(5, small), 4, 6, 0, 90, 160, 90, thumbs + "tile1.jpg");
        // An untiled segment takes the whole image at the stream's resolution, from its start time.
        assertThumb(store.findSegment(8, small), 6, 10, 0, 0, 320, 180, thumbs + "single.jpg");
        // A gap segment has no thumbnail but still moves the later segments on.
        assertNull(store.findSegment(12, small));
        // last.jpg starts at 15 s because the gap's 5 s still count: 6 + 4 + 5.
        assertThumb(store.findSegment(17, small), 15, 20, 0, 0, 320, 180, thumbs + "last.jpg");
        // The track closest to the requested resolution is used.
        assertThumb(store.findSegment(3, new Resolution(600, 340)), 0, 20, 0, 0, 640, 360, host + "/hls/big/big.jpg");
    }
}
