/*
 * Each test builds a player from TestPlayers behind the licence check and collects its Error and
 * LicenseValidated events in one list. It then advances the Robolectric main looper past the
 * licensing delay and polls until there is one outcome. The other end of the request is either
 * RefusingLicenceServer, whose recorded bodies are read back, a loopback port with nothing
 * listening, or an in-process HttpServer that gives a malformed answer.
 */
package app.licensing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ads.event.Event;
import ads.event.PlaybackEvent;
import app.error.LicenseError;
import player.PlayerImpl;
import player.RefusingLicenceServer;
import player.TestPlayers;

/**
 * The licence check as the player starts it: after the licensing delay it POSTs domain, key and
 * version to PlayerSettings.licenseUrl; a refusal ends in Error(LicenseAuthenticationFailed) and
 * the player is torn down, while a request that fails lets the player through.
 */
@RunWith(RobolectricTestRunner.class)
public class LicenceCheckTest {

    private static List<Event> licenceEvents(PlayerImpl player) {
        List<Event> events = new ArrayList<>();
        // Both event types go into one list in arrival order, so a size of one means exactly one
        // outcome was reported.
        player.subscribeTo(PlaybackEvent.Error.class, events::add);
        player.subscribeTo(PlaybackEvent.LicenseValidated.class, events::add);
        return events;
    }

    /**
     * Runs the main looper for the given time. No source is loaded here, so there is no engine
     * work to wait for, and the refusal stops the player's engine thread while the test idles.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper until an event arrives; the request itself runs on an IO thread. */
    private static void idleUntilOne(List<Event> events) throws InterruptedException {
        // This loop runs at most 1000 rounds of 10 ms looper time plus 10 ms real sleep, about 20
        // s of wall time. The sleep gives the IO thread time to finish, and the idle delivers its
        // result. The loop returns without failing, so the size assertions after it catch a
        // missing event.
        for (int i = 0; i < 1000 && events.isEmpty(); i++) {
            idle(10);
            Thread.sleep(10);
        }
    }

    @Test
    public void refusalEndsInLicenceErrorAndTearsThePlayerDown() throws Exception {
        // The request list is static, so it is cleared first to keep bodies from earlier tests out
        // of the count.
        RefusingLicenceServer.requests.clear();
        PlayerImpl player = TestPlayers.createBehindTheLicenceCheck();
        List<Event> events = licenceEvents(player);

        idle(30000);
        idleUntilOne(events);
        // The extra 100 ms lets the teardown that the refusal posts run before destroyed is read.
        idle(100);

        assertEquals(1, events.size());
        PlaybackEvent.Error error = (PlaybackEvent.Error) events.get(0);
        assertEquals(LicenseError.LicenseAuthenticationFailed, error.code);
        assertTrue(player.destroyed);
        // The first recorded body must hold the key TestPlayers set, the app's package name as
        // domain, and the version string.
        String body = RefusingLicenceServer.requests.get(0);
        assertTrue(body, body.contains("\"key\":\"behind-the-check\""));
        assertTrue(body, body.contains("\"domain\":\"" + org.robolectric.RuntimeEnvironment.getApplication().getPackageName() + "\""));
        assertTrue(body, body.contains("\"version\":\"3.44.0\""));
    }

    @Test
    public void unreachableServerLetsThePlayerThrough() throws Exception {
        int closedPort;
        // Binding to port 0 gets a free loopback port. The socket closes at the end of the try, so
        // the request meets a port where nothing listens, and it fails.
        try (ServerSocket socket = new ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())) {
            closedPort = socket.getLocalPort();
        }
        PlayerImpl player = TestPlayers.createBehindTheLicenceCheck();
        // The licence URL of this player is replaced, so its request goes to the closed port
        // instead of the refusing server.
        TestPlayers.pointLicenceRequestAt(player, "http://127.0.0.1:" + closedPort + "/licensing");
        List<Event> events = licenceEvents(player);

        idle(30000);
        idleUntilOne(events);
        idle(100);

        assertEquals(1, events.size());
        // A failed request counts as validated and the player is not torn down, so the test
        // destroys it itself.
        assertTrue(events.get(0) instanceof PlaybackEvent.LicenseValidated);
        assertFalse(player.destroyed);
        player.destroy();
    }

    @Test
    public void requestWaitsTheDelayCappedAtTheSettingsTimeout() throws Exception {
        RefusingLicenceServer.requests.clear();
        PlayerImpl player = TestPlayers.createBehindTheLicenceCheck();
        List<Event> events = licenceEvents(player);

        // licensingConfig.delay is 60000 ms; PlayerSettings.timeoutSeconds caps it at 30 s.
        idle(29900);
        // At this point the looper has reached 29900 + 10 = 29910 ms, short of the 30 s cap, so no
        // request is expected. The real sleep gives an IO thread time to send one, had it been
        // scheduled early.
        Thread.sleep(200);
        idle(10);
        assertTrue(RefusingLicenceServer.requests.isEmpty());
        assertTrue(events.isEmpty());

        // Another 100 ms takes the looper to 30010 ms, past the cap, so exactly one request
        // arrives.
        idle(100);
        idleUntilOne(events);
        assertEquals(1, RefusingLicenceServer.requests.size());
    }

    @Test
    public void answerThatIsNoLicenceResponseLetsThePlayerThrough() throws Exception {
        com.sun.net.httpserver.HttpServer server = com.sun.net.httpserver.HttpServer.create(
                new java.net.InetSocketAddress(java.net.InetAddress.getLoopbackAddress(), 0), 0);
        // The handler answers every path with status 200 and a body that cannot be read as a
        // licence response, so only the content differs from a good reply, not the connection.
        server.createContext("/", exchange -> {
            byte[] answer = "not json".getBytes(java.nio.charset.StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        try {
            PlayerImpl player = TestPlayers.createBehindTheLicenceCheck();
            TestPlayers.pointLicenceRequestAt(player, "http://127.0.0.1:" + server.getAddress().getPort() + "/licensing");
            List<Event> events = licenceEvents(player);

            idle(30000);
            idleUntilOne(events);

            assertTrue(events.get(0) instanceof PlaybackEvent.LicenseValidated);
            assertFalse(player.destroyed);
            player.destroy();
        } finally {
            // Stopping with delay 0 ends the server even when an assertion above failed.
            server.stop(0);
        }
    }
}
