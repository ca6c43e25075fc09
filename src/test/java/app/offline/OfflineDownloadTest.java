package app.offline;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.event.Event;
import ads.event.PlaybackEvent;
import app.download.service.OfflineDownloadManager;
import app.download.service.OfflineDownloadService;
import app.download.service.OfflineSession;
import app.download2.NoOpWarningCallback;
import app.download2.OfflineManager;
import app.drm.WidevineConfig;
import app.error.ErrorDetails;
import app.licensing.LicensingService;
import app.offline.model.OfflineEventListener;
import app.offline2.DownloadDefaults;
import app.measurement.AdItemStatusUtils;
import app.player2.PlayerSettings;
import app.source.SourceConfig;
import app.offline3.MediaSourceRegistry;
import com.bitmovin.player.api.deficiency.exception.LicenseKeyMissingException;
import com.bitmovin.android.exoplayer2.offline.StreamKey;
import database.DatabaseProvider;
import download.state.TrackStateStore;
import manager.ContentDownloadAdapter;
import media.parcel.MediaSourceConfig;
import measurement.LicenseUtils;
import player.PlayerImpl;
import player.RefusingLicenceServer;
import player.TestPlayers;

/**
 * Offline downloads from the content manager's entry: a local HTTP server serves an HLS master
 * playlist with one variant of two segments. The options list the variant; processing them sends
 * the download to the download service, begun here behind its licence gate (the download managers
 * run as a granted licence lets them); progress and completion reach the listener, the downloaded
 * source plays with the server stopped, and deleting removes the files. Then the rules it rests
 * on: a second variant and an audio rendition played offline from their stored track states,
 * a second content opened and downloaded while the service runs, suspend and resume, a
 * progressive file, a failing download whose track reads Failed, the
 * download service's licence gate, and a Widevine DASH source's offline DRM licence (the server
 * plays its licence endpoint).
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineDownloadTest {
    private final Map<String, byte[]> served = new HashMap<>();
    /** Holds the second segment's response back until it is counted down. */
    private final java.util.concurrent.CountDownLatch secondSegment = new java.util.concurrent.CountDownLatch(1);
    private volatile boolean secondSegmentAsked;
    private HttpServer server;
    /** The download service, once the first command has started it. */
    private OfflineDownloadService service;
    private int startId;
    private String base;
    private Application app;
    private final List<Float> progress = new ArrayList<>();
    /** Told from the download and licence threads too. */
    private final List<String> calls = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** The bodies the licence endpoint received, in order; it answers each with "licence-" and its number. */
    private final List<byte[]> licenceRequests = new java.util.concurrent.CopyOnWriteArrayList<>();

    private final OfflineEventListener listener = new OfflineEventListener() {
        @Override public void onStart() { calls.add("start"); }
        @Override public void onPause() { calls.add("pause"); }
        @Override public void onResume() { calls.add("resume"); }
        @Override public void onProgress(float value) { progress.add(value); }
        @Override public void onEvent(ErrorDetails error) { calls.add("error " + error.getMessage()); }
        @Override public void onComplete(MediaSourceConfig offlineContent) { calls.add("complete"); }
        @Override public void onFailure(MediaSourceConfig offlineContent) { calls.add("failure"); }
    };

    @Before
    public void serve() throws Exception {
        app = RuntimeEnvironment.getApplication();
        served.put("/master.m3u8", ("#EXTM3U\n#EXT-X-STREAM-INF:BANDWIDTH=800000,RESOLUTION=640x360,CODECS=\"avc1.4d401e\"\n"
                + "media.m3u8\n").getBytes(StandardCharsets.UTF_8));
        served.put("/media.m3u8", ("#EXTM3U\n#EXT-X-TARGETDURATION:4\n#EXTINF:4.0,\nseg0.ts\n#EXTINF:4.0,\nseg1.ts\n"
                + "#EXT-X-ENDLIST\n").getBytes(StandardCharsets.UTF_8));
        byte[] segment = new byte[64 * 1024];
        Arrays.fill(segment, (byte) 0x47);
        served.put("/seg0.ts", segment);
        served.put("/seg1.ts", segment);
        served.put("/video.mp4", segment);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            if (path.equals("/seg1.ts")) {
                secondSegmentAsked = true;
                try {
                    secondSegment.await();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            byte[] body = served.get(path);
            exchange.sendResponseHeaders(body != null ? 200 : 404, body != null ? body.length : -1);
            if (body != null) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        server.createContext("/license", exchange -> {
            licenceRequests.add(exchange.getRequestBody().readAllBytes());
            byte[] licence = ("licence-" + licenceRequests.size()).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, licence.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(licence);
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stop() {
        server.stop(0);
        if (service != null) {
            service.onDestroy();
        }
        OfflineManager.enabled = false;
    }

    @Test
    public void downloadedHlsSourcePlaysOfflineAndIsDeleted() throws Exception {
        File folder = Files.createTempDirectory("offline").toFile();
        OfflineSession session = OfflineSession.create(SourceConfig.COMPANION.fromUrl(base + "/master.m3u8"),
                folder.getAbsolutePath(), "hls-content", listener, app);
        waitFor(session.optionsReady::isCompleted);

        OfflineCatalog options = session.getOptions();
        assertEquals(1, options.getOfflineTracks().size());
        OfflineTrack video = (OfflineTrack) options.getOfflineTracks().get(0);
        assertEquals(OfflineState.NotDownloaded, video.getState());
        video.download();
        session.process(options);
        secondSegment.countDown();
        runServiceCommands();
        waitFor(() -> calls.contains("complete"));

        assertEquals(100f, progress.get(progress.size() - 1), 0.001f);
        // The folder's download index, read again from the database, holds the completed download.
        try (DatabaseProvider database = new DatabaseProvider(app)) {
            assertEquals(1, new ContentDownloadAdapter(database, AdItemStatusUtils.getFolder(session.content))
                    .getDownloads(com.bitmovin.android.exoplayer2.offline.Download.STATE_COMPLETED).getCount());
        }
        OfflineDownloadService service = Robolectric.buildService(OfflineDownloadService.class).get();
        service.foregroundNotificationUpdater.update();
        android.app.Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals("Downloading", notification.extras.getString(android.app.Notification.EXTRA_TITLE));
        assertTrue(notification.extras.getString(android.app.Notification.EXTRA_BIG_TEXT).endsWith("0:0:0: Downloaded 100%"));
        assertEquals(OfflineState.Downloaded, ((OfflineTrack) session.getOptions().getOfflineTracks().get(0)).getState());

        server.stop(0);
        PlayerImpl player = TestPlayers.createBehindTheLicenceCheck();
        List<Event> errors = new ArrayList<>();
        player.subscribeTo(PlaybackEvent.Error.class, errors::add);
        // The content's identifier callback is given each resource's key; giving it back finds
        // every stored resource.
        session.content.sourceInfo = new app.offline.model.ResourceIdentifierCallback() {
            @Override public String getIdentifier(String key) { return key; }
            @Override public int describeContents() { return 0; }
            @Override public void writeToParcel(android.os.Parcel out, int flags) { }
        };
        player.loadSource(session.getOfflineSourceConfig());
        session.content.sourceInfo = null;
        player.play();
        waitFor(() -> player.getDuration() == 8.0);
        assertTrue(errors.isEmpty());
        player.destroy();

        // The master and media playlists and both segments are in the content's cache.
        assertEquals(4, cachedIn(folder));
        calls.clear();
        session.deleteAll();
        runServiceCommands();
        waitFor(() -> cachedIn(folder) == 0
                && ((OfflineTrack) session.getOptions().getOfflineTracks().get(0)).getState() == OfflineState.NotDownloaded);
        waitFor(() -> calls.contains("complete"));
        session.release();
    }

    @Test
    public void secondVariantAndAudioDownloadedThroughTheServicePlayOffline() throws Exception {
        served.put("/two.m3u8", ("#EXTM3U\n#EXT-X-MEDIA:TYPE=AUDIO,GROUP-ID=\"aud\",NAME=\"Deutsch\",LANGUAGE=\"de\",URI=\"de.m3u8\"\n"
                + "#EXT-X-STREAM-INF:BANDWIDTH=450000,RESOLUTION=640x360,AUDIO=\"aud\"\nlow.m3u8\n"
                + "#EXT-X-STREAM-INF:BANDWIDTH=1800000,RESOLUTION=1280x720,AUDIO=\"aud\"\nhigh.m3u8\n").getBytes(StandardCharsets.UTF_8));
        for (String name : List.of("low", "high", "de")) {
            StringBuilder playlist = new StringBuilder("#EXTM3U\n#EXT-X-TARGETDURATION:5\n");
            for (int i = 0; i < 3; i++) {
                playlist.append(name.equals("low") ? "#EXTINF:4.0,\n" : "#EXTINF:5.0,\n").append(name + i).append(".ts\n");
                served.put("/" + name + i + ".ts", served.get("/seg0.ts"));
            }
            served.put("/" + name + ".m3u8", playlist.append("#EXT-X-ENDLIST\n").toString().getBytes(StandardCharsets.UTF_8));
        }
        File folder = Files.createTempDirectory("offline").toFile();
        OfflineSession session = OfflineSession.create(SourceConfig.COMPANION.fromUrl(base + "/two.m3u8"),
                folder.getAbsolutePath(), "second-variant", listener, app);
        waitFor(session.optionsReady::isCompleted);
        OfflineCatalog options = session.getOptions();
        ((OfflineTrack) options.getOfflineTracks().get(1)).download();
        ((OfflineTrack) options.getMetadataTracks().get(0)).download();
        session.process(options);
        runServiceCommands();
        waitFor(() -> calls.contains("complete"));

        // The service's own handlers stored the two tracks' states: downloaded.
        TrackStateStore store = new TrackStateStore(AdItemStatusUtils.getTrackStateFile(session.content));
        waitFor(() -> readStates(store).size() == 2);
        assertEquals(List.of("0:1 3", "1:0 3"), readStates(store));

        server.stop(0);
        PlayerImpl player = TestPlayers.createBehindTheLicenceCheck();
        List<Event> errors = new ArrayList<>();
        player.subscribeTo(PlaybackEvent.Error.class, errors::add);
        player.loadSource(session.getOfflineSourceConfig());
        player.play();
        waitFor(() -> player.getDuration() == 15.0);
        assertTrue(errors.isEmpty());
        player.destroy();
        session.release();
    }

    @Test
    public void secondContentOpenedWhileTheServiceRunsDownloadsThroughIt() throws Exception {
        secondSegment.countDown();
        File folder = Files.createTempDirectory("offline").toFile();
        OfflineSession first = downloadFirstTrack("/master.m3u8", folder.getAbsolutePath(), "first-content");
        waitFor(() -> calls.contains("complete"));
        calls.clear();
        progress.clear();

        // The service is still running: the second content's folder manager is created now.
        OfflineSession second = downloadFirstTrack("/master.m3u8", folder.getAbsolutePath(), "second-content");
        waitFor(() -> calls.contains("complete"));
        assertEquals(100f, progress.get(progress.size() - 1), 0.001f);
        TrackStateStore store = new TrackStateStore(AdItemStatusUtils.getTrackStateFile(second.content));
        waitFor(() -> readStates(store).size() == 1);
        assertEquals(List.of("0:0 3"), readStates(store));
        first.release();
        second.release();
    }

    @Test
    public void progressiveFileIsOneOptionDownloadedWholeAndDeletedWithItsFolder() throws Exception {
        File folder = Files.createTempDirectory("offline").toFile();
        OfflineSession session = OfflineSession.create(SourceConfig.COMPANION.fromUrl(base + "/video.mp4"),
                folder.getAbsolutePath(), "progressive", listener, app);
        waitFor(session.optionsReady::isCompleted);
        OfflineCatalog options = session.getOptions();
        assertEquals(1, options.getOfflineTracks().size());
        assertTrue(options.getMetadataTracks().isEmpty() && options.getOfflineItems().isEmpty());
        ((OfflineTrack) options.getOfflineTracks().get(0)).download();
        session.process(options);
        runServiceCommands();
        waitFor(() -> calls.contains("complete"));
        assertEquals(1, cachedIn(folder));

        session.deleteAll();
        runServiceCommands();
        waitFor(() -> cachedIn(folder) == 0);
        session.release();
    }

    @Test
    public void missingSegmentFailsTheDownloadWithAnErrorToTheListener() throws Exception {
        served.remove("/seg1.ts");
        secondSegment.countDown();
        OfflineSession session = downloadFirstTrack("/master.m3u8",
                Files.createTempDirectory("offline").toFile().getAbsolutePath(), "failing");
        waitFor(() -> calls.stream().anyMatch(call -> call.startsWith("error ")));

        assertEquals(List.of("error The download failed."), calls);
        assertEquals(OfflineState.Failed, ((OfflineTrack) session.getOptions().getOfflineTracks().get(0)).getState());
        session.release();
    }

    @Test(expected = LicenseKeyMissingException.class)
    public void downloadServiceDoesNotStartWithoutLicenceKey() {
        Robolectric.buildService(OfflineDownloadService.class).create();
    }

    @Test
    public void suspendedDownloadWaitsUntilResumed() throws Exception {
        OfflineSession session = downloadFirstTrack("/master.m3u8",
                Files.createTempDirectory("offline").toFile().getAbsolutePath(), "suspended");
        waitFor(() -> secondSegmentAsked);

        session.suspend();
        runServiceCommands();
        waitFor(() -> calls.contains("pause"));
        secondSegment.countDown();
        OfflineDownloadManager manager = OfflineManager.INSTANCE.getManager(session.content, app, null, NoOpWarningCallback.INSTANCE);
        waitFor(() -> manager.activeTaskCount == 0);
        assertEquals(com.bitmovin.android.exoplayer2.offline.Download.STATE_QUEUED, manager.getCurrentDownloads().get(0).state);
        assertFalse(calls.contains("complete"));

        session.resume();
        runServiceCommands();
        waitFor(() -> calls.contains("complete"));
        assertEquals(List.of("pause", "resume", "complete"), calls);
        session.release();
    }

    @Test
    public void contentDeletedWhileItDownloadsIsRemoved() throws Exception {
        File folder = Files.createTempDirectory("offline").toFile();
        OfflineSession session = downloadFirstTrack("/master.m3u8", folder.getAbsolutePath(), "deleted-while-downloading");
        waitFor(() -> secondSegmentAsked);

        session.deleteAll();
        runServiceCommands();
        // The removal has had time to run before the held segment arrives to the canceled download.
        Thread.sleep(500);
        secondSegment.countDown();
        waitFor(() -> cachedIn(folder) == 0
                && ((OfflineTrack) session.getOptions().getOfflineTracks().get(0)).getState() == OfflineState.NotDownloaded);
        session.release();
    }

    @Test
    public void fewerSimultaneousDownloadsThanTheDefaultStillDownload() throws Exception {
        secondSegment.countDown();
        assertEquals(3, OfflineManager.executor.getMaximumPoolSize());
        DownloadDefaults.licenseConfig.maxSimultaneousDownloads = 1;
        try {
            OfflineSession session = downloadFirstTrack("/master.m3u8",
                    Files.createTempDirectory("offline").toFile().getAbsolutePath(), "one-at-a-time");
            waitFor(() -> calls.contains("complete"));
            assertEquals(1, OfflineManager.executor.getMaximumPoolSize());
            session.release();
        } finally {
            DownloadDefaults.licenseConfig.maxSimultaneousDownloads = 3;
        }
    }

    @Test
    public void widevineSourceFetchesRenewsAndReleasesItsOfflineLicence() throws Exception {
        byte[] pssh = java.nio.ByteBuffer.allocate(36).putInt(36).putInt(0x70737368).putInt(0)
                .putLong(WidevineConfig.WIDEVINE_UUID.getMostSignificantBits())
                .putLong(WidevineConfig.WIDEVINE_UUID.getLeastSignificantBits())
                .putInt(4).put(new byte[] {0x12, 0x02, 0x34, 0x56}).array();
        served.put("/manifest.mpd", ("<?xml version=\"1.0\"?>\n"
                + "<MPD xmlns=\"urn:mpeg:dash:schema:mpd:2011\" xmlns:cenc=\"urn:mpeg:cenc:2013\" type=\"static\""
                + " mediaPresentationDuration=\"PT8S\" minBufferTime=\"PT2S\"><Period id=\"p0\" start=\"PT0S\">"
                + "<AdaptationSet mimeType=\"video/mp4\">"
                + "<ContentProtection schemeIdUri=\"urn:uuid:" + WidevineConfig.WIDEVINE_UUID + "\"><cenc:pssh>"
                + java.util.Base64.getEncoder().encodeToString(pssh) + "</cenc:pssh></ContentProtection>"
                + "<SegmentTemplate timescale=\"1000\" duration=\"4000\" media=\"seg$Number$.m4s\" initialization=\"init.mp4\"/>"
                + "<Representation id=\"v\" bandwidth=\"500000\" codecs=\"avc1.42c01e\" width=\"640\" height=\"360\"/>"
                + "</AdaptationSet></Period></MPD>\n").getBytes(StandardCharsets.UTF_8));
        SourceConfig source = SourceConfig.COMPANION.fromUrl(base + "/manifest.mpd");
        WidevineConfig drm = new WidevineConfig(base + "/license");
        drm.shouldRenew = true;
        source.drmConfig = drm;
        // The device's network reaches the internet.
        android.net.ConnectivityManager connectivity = app.getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities capabilities = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        OfflineSession session = OfflineSession.create(source, Files.createTempDirectory("offline").toFile().getAbsolutePath(),
                "widevine", listener, app);

        // Fetched with the manifest's init data; the answer is stored as the licence's key set.
        session.downloadLicense();
        waitFor(() -> calls.contains("pause"));
        assertEquals(1, licenceRequests.size());
        assertArrayEquals(pssh, licenceRequests.get(0));
        assertArrayEquals("licence-1".getBytes(StandardCharsets.UTF_8), LicenseUtils.getKeySetId(session.content));
        // The query sends nothing; the stand-in's session reports no duration.
        assertEquals(com.bitmovin.android.exoplayer2.C.TIME_UNSET, session.getRemainingOfflineLicenseDuration().licenseDuration);
        assertEquals(1, licenceRequests.size());

        // A stored licence whose remaining time is not unlimited is renewed with its key set, which stays.
        calls.clear();
        session.downloadLicense();
        waitFor(() -> calls.contains("pause"));
        assertEquals(2, licenceRequests.size());
        assertArrayEquals("licence-1".getBytes(StandardCharsets.UTF_8), licenceRequests.get(1));
        assertArrayEquals("licence-1".getBytes(StandardCharsets.UTF_8), LicenseUtils.getKeySetId(session.content));

        calls.clear();
        session.releaseLicense();
        waitFor(() -> calls.contains("pause"));
        assertEquals(3, licenceRequests.size());
        assertArrayEquals("licence-1".getBytes(StandardCharsets.UTF_8), licenceRequests.get(2));
        assertNull(LicenseUtils.getKeySetId(session.content));
        assertNull(session.getRemainingOfflineLicenseDuration());
        assertEquals(List.of("pause"), calls);
        session.release();
    }

    /**
     * Opens the content at the served path in the folder, chooses its first track for download,
     * processes the options and hands the service the commands.
     */
    private OfflineSession downloadFirstTrack(String path, String folder, String id) throws Exception {
        OfflineSession session = OfflineSession.create(SourceConfig.COMPANION.fromUrl(base + path), folder, id, listener, app);
        waitFor(session.optionsReady::isCompleted);
        OfflineCatalog options = session.getOptions();
        ((OfflineTrack) options.getOfflineTracks().get(0)).download();
        session.process(options);
        runServiceCommands();
        return session;
    }

    /**
     * Hands the download service the commands the entry started it with, as the system does. The
     * service is begun behind its licence gate, as TestPlayers begins players: the app's manifest
     * data holds a placeholder key under the name the code reads it by, and the licence request
     * waits and goes to the local server that always refuses; the download managers run as a
     * granted licence lets them.
     */
    private void runServiceCommands() throws Exception {
        if (service == null) {
            String code = new String(player.PlayerUtilsKt.class.getResourceAsStream("PlayerUtilsKt.class").readAllBytes(),
                    StandardCharsets.ISO_8859_1);
            java.util.regex.Matcher keyName = java.util.regex.Pattern.compile("[A-Z_]+_LICENSE_KEY").matcher(code);
            assertTrue(keyName.find());
            android.content.pm.ApplicationInfo info = shadowOf(app.getPackageManager())
                    .getInternalMutablePackageInfo(app.getPackageName()).applicationInfo;
            info.metaData = new android.os.Bundle();
            info.metaData.putString(keyName.group(), "behind-the-check");
            service = Robolectric.buildService(OfflineDownloadService.class).get();
            service.onCreate();
            java.lang.reflect.Field settings = LicensingService.class.getDeclaredField("configService");
            settings.setAccessible(true);
            PlayerSettings licensing = (PlayerSettings) settings.get(service.licenseHelper.downloadManager);
            licensing.playerConfig.licensingConfig.delay = 60000;
            TestPlayers.pointLicenceRequestAt(licensing, RefusingLicenceServer.url());
        }
        OfflineManager.enabled = true;
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            service.onStartCommand(intent, 0, ++startId);
        }
    }

    /** The stored track states, each as its group and stream index and its download state, sorted. */
    private static List<String> readStates(TrackStateStore store) {
        try {
            return Arrays.stream(store.read(MediaSourceRegistry.sources)).map(state -> ((StreamKey) state.item).groupIndex + ":"
                    + ((StreamKey) state.item).streamIndex + " " + state.version).sorted().collect(java.util.stream.Collectors.toList());
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** The resources in the content's cache (or -1 while they change). */
    private static int cachedIn(File folder) {
        try (java.util.stream.Stream<java.nio.file.Path> paths = Files.walk(folder.toPath())) {
            return (int) paths.filter(path -> path.toString().endsWith(".exo")).count();
        } catch (java.io.IOException | java.io.UncheckedIOException e) {
            // A file removed while the folder is walked: count again later.
            return -1;
        }
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                fail("condition not met in time");
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            Thread.sleep(10);
        }
    }
}
