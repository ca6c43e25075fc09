/*
 * Runs a player with an analytics controller against an in-process HTTP backend. startBackend
 * records each posted JSON sample in received while the tests drive load, play, pause and seek.
 * idleUntil alternates main-looper idling with real sleeps so the collector's own thread can post.
 * One test stops the backend so samples land in the event store, read through kept, then restarts
 * it on the same port to see them resent.
 */
package analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static player.TestPlayers.idle;

import android.net.Uri;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.eventstore.EventDatabase;
import app.eventstore.EventDatabaseEntry;
import app.eventstore.PruneEventsAction;
import app.source.SourceConfig;
import player.PlayerImpl;
import player.TestPlayers;

/**
 * The analytics collector as the player's analytics controller drives it: a player with an
 * analytics config pointed at a local backend reports samples of its load, play, pause and seek
 * there; while the backend can't be reached the samples are kept in the event store and sent once
 * it is back.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsCollectorTest {
    /**
     * The backend's handler thread adds samples while the test thread reads them, hence a
     * copy-on-write list.
     */
    private final List<JsonObject> received = new CopyOnWriteArrayList<>();
    private HttpServer backend;
    private int port;

    @Before
    public void setUp() throws IOException {
        // Sets the shared EventDatabase instance to null before each test.
        EventDatabase.Companion.setInstance(null);
        startBackend(0);
        // Kept so that startBackend(port) can reopen the same port, which the controller's URL
        // already names.
        port = backend.getAddress().getPort();
    }

    @After
    public void tearDown() {
        if (backend != null) {
            // backend is null when a test has stopped it itself.
            backend.stop(0);
        }
    }

    private void startBackend(int onPort) throws IOException {
        backend = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), onPort), 0);
        backend.createContext("/analytics", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // Every request body must be a JSON object, and each body becomes one entry.
            received.add(JsonParser.parseString(body).getAsJsonObject());
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        backend.start();
    }

    private PlayerImpl playerWithAnalytics() {
        PlayerImpl player = TestPlayers.createBehindTheLicenceCheck();
        // The analytics URL is built from port, so the backend must listen there whenever samples
        // are sent.
        AnalyticsController controller = new AnalyticsController(RuntimeEnvironment.getApplication(),
                new config.PlayerConfig("analytics-key", "http://127.0.0.1:" + port + "/analytics"), null);
        // Registering the binder ties the controller to the player's source events.
        player.register(new SourceEventBinder(player, controller));
        return player;
    }

    private static SourceConfig localPlaylist() throws IOException {
        return localPlaylist(2);
    }

    /** A local HLS playlist of the given number of 4 s segments. */
    private static SourceConfig localPlaylist(int segments) throws IOException {
        File playlist = new File(Files.createTempDirectory("hls").toFile(), "media.m3u8");
        StringBuilder text = new StringBuilder("#EXTM3U\n#EXT-X-TARGETDURATION:4\n");
        for (int i = 0; i < segments; i++) {
            text.append("#EXTINF:4.0,\nseg").append(i).append(".ts\n");
        }
        // Two 4 s segments give the 8 000 ms videoDuration checked later.
        Files.writeString(playlist.toPath(), text.append("#EXT-X-ENDLIST\n").toString());
        return SourceConfig.COMPANION.fromUrl(Uri.fromFile(playlist).toString());
    }

    /** Runs the main looper until the condition holds; samples are sent on the collector's thread. */
    private static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // At most 1 000 rounds of a 10 ms idle plus a 10 ms sleep. On timeout it returns quietly,
        // and the assertions that follow report the failure.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            idle(10);
            Thread.sleep(10);
        }
    }

    private List<String> states() {
        List<String> states = new ArrayList<>();
        for (JsonObject sample : received) {
            states.add(sample.get("state").getAsString());
        }
        return states;
    }

    private List<Integer> sequenceNumbers() {
        List<Integer> numbers = new ArrayList<>();
        for (JsonObject sample : received) {
            numbers.add(sample.get("sequenceNumber").getAsInt());
        }
        // Sorted because samples resent later can arrive after newer ones.
        numbers.sort(null);
        return numbers;
    }

    private static List<EventDatabaseEntry> kept() {
        EventDatabase store = EventDatabase.getInstance(RuntimeEnvironment.getApplication());
        // Runs PruneEventsAction in a store transaction and takes its result as the list of
        // samples still held.
        @SuppressWarnings("unchecked")
        List<EventDatabaseEntry> entries = store.transaction(scope -> (List<EventDatabaseEntry>) new PruneEventsAction(store).invoke(scope));
        return entries;
    }

    @Test
    public void backendReceivesTheSamplesOfLoadPlayPauseAndSeek() throws Exception {
        PlayerImpl player = playerWithAnalytics();

        player.loadSource(localPlaylist());
        player.play();
        idleUntil(() -> states().contains("playing"));
        // One second of play, so the paused sample's videoTimeEnd is at least 1 000 ms.
        idle(1000);
        player.pause();
        idleUntil(() -> states().contains("paused"));
        player.seek(4.0);
        idleUntil(() -> states().contains("seeked"));

        assertTrue(states().toString(), states().containsAll(List.of("loaded", "play", "playing", "paused", "seeking", "seeked")));
        String impressionId = received.get(0).get("impressionId").getAsString();
        // In arrival order every sample shares the first impression id and its index equals its
        // sequence number, so none is missing or reordered.
        for (int i = 0; i < received.size(); i++) {
            JsonObject sample = received.get(i);
            assertEquals(impressionId, sample.get("impressionId").getAsString());
            assertEquals(i, sample.get("sequenceNumber").getAsInt());
            assertEquals("analytics-key", sample.get("key").getAsString());
            assertEquals(RuntimeEnvironment.getApplication().getPackageName(), sample.get("domain").getAsString());
        }
        JsonObject paused = received.get(states().indexOf("paused"));
        assertEquals(8000, paused.get("videoDuration").getAsLong());
        assertTrue(paused.toString(), paused.get("videoTimeEnd").getAsLong() >= 1000);
        player.destroy();
    }

    @Test
    public void samplesKeptWhileTheBackendIsDownAreSentOnceItIsBack() throws Exception {
        // Stopped before the player exists, so its first samples can't be sent and go to the store
        // instead.
        backend.stop(0);
        backend = null;
        PlayerImpl player = playerWithAnalytics();

        player.loadSource(localPlaylist());
        player.play();
        // Waits until at least three samples are held, then for one more after the pause.
        idleUntil(() -> kept().size() >= 3);
        player.pause();
        idleUntil(() -> kept().size() >= 4);
        assertTrue(received.isEmpty());
        int keptCount = kept().size();

        // The same port as before, because the controller's URL is fixed.
        startBackend(port);
        player.play();
        // The last sorted number equals the count minus one only when the numbers run from 0
        // without gaps, for example 0 to 6 for seven samples.
        idleUntil(() -> received.size() > keptCount && sequenceNumbers().size() == sequenceNumbers().get(received.size() - 1) + 1);

        // Every kept sample has been sent and has left the store.
        assertTrue(kept().isEmpty());
        List<Integer> numbers = sequenceNumbers();
        for (int i = 0; i < numbers.size(); i++) {
            assertEquals((Integer) i, numbers.get(i));
        }
        assertTrue(states().toString(), states().containsAll(List.of("loaded", "play", "paused")));
        player.destroy();
    }

    @Test
    public void heartbeatSamplesOnlyWhilePlaying() throws Exception {
        PlayerImpl player = playerWithAnalytics();
        // This test runs past the licence delay: its request fails, which lets the player through.
        int closedPort;
        // Opens and closes a socket on a free port, so nothing listens there afterwards and the
        // licence request fails.
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closedPort = socket.getLocalPort();
        }
        TestPlayers.pointLicenceRequestAt(player, "http://127.0.0.1:" + closedPort + "/licensing");
        // Sixty 4 s segments give 240 s, more than the two long idles use.
        player.loadSource(localPlaylist(60));
        player.play();
        idleUntil(() -> states().contains("playing"));
        player.pause();
        // 61 s of pause, during which the test expects no heartbeat.
        idle(61000);
        player.play();
        // One sender thread sends in order: once the second play is in, any earlier sample is too.
        idleUntil(() -> states().lastIndexOf("play") > states().indexOf("play"));
        assertFalse(states().toString(), states().contains("heartbeat"));

        // 60 s of playing, after which a heartbeat sample is expected.
        idle(60000);
        idleUntil(() -> states().contains("heartbeat"));

        // The heartbeat comes after the second play, so it was sent while playing.
        assertTrue(states().toString(), states().indexOf("heartbeat") > states().lastIndexOf("play"));
        player.destroy();
    }
}
