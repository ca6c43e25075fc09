/*
 * Checks the rules the module path keeps, through the host's modules and view manager. Each
 * command rejects an id its module does not hold, with text naming that module, and a config
 * without a key makes no player. The event forwarder passes only named events, and only from the
 * player set last. attachPlayer shows only a registered player and allows picture-in-picture only
 * when its config asks. A player made with an analytics config gets a controller whose samples
 * reach a local HTTP backend. Every outcome is read from what the host's promises and events
 * record.
 */
package com.bitmovin.player.reactnative;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static player.TestPlayers.idle;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import ads.event.Event;
import ads.event.PlaybackEvent;
import app.event.LocalEventBus;
import app.playlist.PlaylistConfig;
import app.reactnative.bridge2.CastSourcesMapper;
import app.reactnative.bridge2.DatabaseQueryFunction;
import app.reactnative.bridge2.EventForwarder;
import app.reactnative.bridge2.FirebaseTokenFetcher;
import app.reactnative.bridge2.PlayerEventNames;
import app.reactnative.bridge2.PlayerTrackCommand;
import app.reactnative.bridge2.ReactModuleCommand;
import app.reactnative.bridge2.RemoteConfigConnectionTask;
import app.reactnative.bridge2.SourceModuleCommand;
import app.source.Source;
import app.source.SourceConfig;

import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.uimanager.ThemedReactContext;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import compat.AnalyticsPlayerCompat;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import player.PlayerImpl;
import player.TestPlayers;
import uiblock.BridgeResult;

/** The rules the bridge's module path rests on. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.facebook.react.bridge.Arguments", shadows = ReactNativeHost.ShadowArguments.class)
public class ReactNativeBridgeRulesTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own host, modules and
     * players map.
     */
    private final ReactNativeHost host = new ReactNativeHost(new RNPlayerViewPackage());
    /**
     * Modules are keyed by their concrete class, so these lookups cast back to the module types
     * the package registered.
     */
    private final PlayerModule players = (PlayerModule) host.modules.get(PlayerModule.class);
    private final SourceModule sources = (SourceModule) host.modules.get(SourceModule.class);

    @Test
    public void commandsGoToTheModuleTheirTypeNamesAndRejectAnUnknownId() {
        List<Object> results = new ArrayList<>();
        // Typed as BridgeResult so the null matches execute's parameter; each outcome is read from
        // the promises, not from this value.
        BridgeResult none = null;
        // Every command here gets the player module and an id it does not hold, so each rejects;
        // the promise's string is only the label printed with its result.
        new PlayerTrackCommand(host.promise("isPlaying", results), players, "p0").execute(none);
        new ReactModuleCommand(host.promise("isPaused", results), players, "p0", 0).execute(none);
        new SourceModuleCommand(host.promise("isMuted", results), players, "p0", 0).execute(none);
        new RemoteConfigConnectionTask(host.promise("getVolume", results), players, "p0").execute(none);
        // These two take the promise in another position, and DatabaseQueryFunction takes an extra
        // first argument, so a change to a constructor's order shows up here.
        new FirebaseTokenFetcher(players, "p0", host.promise("getAudioTrack", results)).execute(none);
        new DatabaseQueryFunction("t1", players, "p0", host.promise("setAudioTrack", results)).execute(none);
        // A rejection is recorded as "code: message", so each entry must equal the module-prefixed
        // text exactly.
        for (Object result : results) {
            assertEquals("PlayerModule: No player with id p0", result);
        }
        // Checked after the loop because an empty list would pass it; six commands give six
        // results.
        assertEquals(6, results.size());

        results.clear();
        // The same two command types given the source module answer differently: the first rejects
        // with the SourceModule text, the second settles otherwise.
        new ReactModuleCommand(host.promise("duration", results), sources, "s0", 1).execute(none);
        new SourceModuleCommand(host.promise("destroy", results), sources, "s0", 1).execute(none);
        assertEquals(List.of("SourceModule: No source with id s0"), results.subList(0, 1));
        // A rejection always records a non-null string, so a null here means the second command
        // resolved with null.
        assertNull(results.get(1));
    }

    @Test
    public void aConfigWithoutALicenceKeyMakesNoPlayerAndCallsOnItAreRejected() {
        // The config map is empty, with no key; the idle lets the module's posted work run before
        // the call below.
        players.initWithConfig("p4", ReactNativeHost.map());
        idle(100);
        List<Object> results = new ArrayList<>();
        // isPlaying for p4 rejects, which shows that initWithConfig put nothing under p4.
        players.isPlaying("p4", host.promise("isPlaying", results));
        idle(100);

        assertEquals(List.of("PlayerModule: No player with id p4"), results);
    }

    @Test
    public void eventsAreForwardedByExactClassFromTheSetPlayerOnly() {
        LocalEventBus first = new LocalEventBus(new Handler(Looper.getMainLooper()));
        LocalEventBus second = new LocalEventBus(new Handler(Looper.getMainLooper()));
        List<String> names = new ArrayList<>();
        // The callback keeps only the name the forwarder passes, so the list shows which events
        // got through and in what order.
        EventForwarder<LocalEventBus, Event> forwarder = new EventForwarder<>(PlayerEventNames.INSTANCE.getEventNames(),
                (name, event) -> {
                    names.add(name);
                    return Unit.INSTANCE;
                });
        forwarder.setPlayer(first);
        // Trace: first's Play gives "play", and first's AdBreakReady adds nothing. After
        // setPlayer(second), first's Paused is ignored and second's Paused gives "paused". After
        // setPlayer(null), second's Play gives nothing.
        first.emit(new PlaybackEvent.Play(1.0));
        first.emit(new PlaybackEvent.AdBreakReady());
        forwarder.setPlayer(second);
        first.emit(new PlaybackEvent.Paused(1.0));
        second.emit(new PlaybackEvent.Paused(2.0));
        forwarder.setPlayer(null);
        second.emit(new PlaybackEvent.Play(2.0));
        // Only two names, in this order.
        assertEquals(List.of("play", "paused"), names);
    }

    @Test
    public void attachPlayerShowsAKnownPlayerWithPictureInPictureAsItsConfigSays() {
        // Set before the views are made and the player attached, so the device reports
        // picture-in-picture support.
        shadowOf(host.context.getPackageManager()).setSystemFeature("android.software.picture_in_picture", true);
        // Put straight into the module's map instead of going through initWithConfig, so the test
        // holds it and destroys it at the end.
        PlayerImpl player = TestPlayers.createBehindTheLicenceCheck();
        players.players.put("p1", player);
        RNPlayerViewManager viewManager = (RNPlayerViewManager) host.viewManagers.get(0);
        ThemedReactContext themed = new ThemedReactContext(host.context, host.context, null, -1);
        // Three views from one manager: one for an unknown id, one for p1 without a config, and
        // one for p1 with picture-in-picture enabled.
        CastSourcesMapper unknown = viewManager.createView(1, themed, null, null, null);
        CastSourcesMapper plain = viewManager.createView(2, themed, null, null, null);
        CastSourcesMapper withPip = viewManager.createView(3, themed, null, null, null);

        // The array's second element, when present, is the view config; only
        // pictureInPictureConfig is given here.
        viewManager.receiveCommand(unknown, "attachPlayer", JavaOnlyArray.of("p0"));
        viewManager.receiveCommand(plain, "attachPlayer", JavaOnlyArray.of("p1"));
        viewManager.receiveCommand(withPip, "attachPlayer", JavaOnlyArray.of("p1",
                ReactNativeHost.map("pictureInPictureConfig", ReactNativeHost.map("isEnabled", true))));
        // The views are checked only after the idle, which lets the attach work posted to the main
        // looper run.
        idle(100);

        // An unknown id leaves the view without a player view.
        assertNull(unknown.playerView);
        assertEquals(player, plain.playerView.getPlayer());
        // Without pictureInPictureConfig the view cannot enter picture-in-picture, even though the
        // feature is present.
        assertFalse(plain.playerView.canEnterPictureInPicture());
        assertTrue(withPip.playerView.canEnterPictureInPicture());
        assertFalse(withPip.playerView.isInPictureInPicture());
        // Entering is reported to the view through onPipModeChanged; only after that does the
        // player view report being in picture-in-picture.
        withPip.onPipModeChanged(true, host.context.getResources().getConfiguration());
        assertTrue(withPip.playerView.isInPictureInPicture());
        player.destroy();
    }

    @Test
    public void aPlayerCreatedWithAnAnalyticsConfigGetsAnAnalyticsControllerBoundToIt() throws Exception {
        // The backend's handler runs on the HTTP server's thread while the test reads the list, so
        // the list must allow concurrent use.
        List<String> samples = new CopyOnWriteArrayList<>();
        // Port 0 lets the system pick a free loopback port; the backend URL below reads the port
        // back.
        HttpServer backend = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        backend.createContext("/analytics", exchange -> {
            JsonObject sample = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            String state = sample.get("state").getAsString();
            // An "ended" sample carries its videoDuration, which tells which source ended: "ended
            // 6000" is the 6 s second source.
            samples.add(state.equals("ended") ? state + " " + sample.get("videoDuration").getAsLong() : state);
            // A 204 with length -1 sends no body, and closing the exchange completes the client's
            // request.
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        backend.start();
        PlayerAnalyticsModule analytics = (PlayerAnalyticsModule) host.modules.get(PlayerAnalyticsModule.class);
        // The 60000 licensing delay keeps the licence request waiting past the test; p2 also gets
        // an analytics config aimed at the local backend, and p3 gets none.
        players.initWithAnalyticsConfig("p2", ReactNativeHost.map("key", "behind-the-check",
                "licensingConfig", ReactNativeHost.map("delay", 60000)), ReactNativeHost.map("key", "analytics-key",
                "backendUrl", "http://127.0.0.1:" + backend.getAddress().getPort() + "/analytics"));
        players.initWithConfig("p3", ReactNativeHost.map("key", "behind-the-check",
                "licensingConfig", ReactNativeHost.map("delay", 60000)));
        idle(100);

        // The controller made for p2 is bound to p2's player, and p3, made without an analytics
        // config, has none.
        assertEquals(players.players.get("p2"), analytics.analytics.get("p2").source);
        assertFalse(analytics.analytics.containsKey("p3"));
        // A playlist of two sources (4 s, then 6 s) played to its end: the second source is given
        // the controller when added, and its end is the one "ended" sample.
        File dir = Files.createTempDirectory("hls").toFile();
        // Three 2 s segments make this source 6 s; the first source, with two segments, is 4 s.
        Source second = hls(dir, "second.m3u8", 3);
        ((PlayerImpl) players.players.get("p2")).loadSource(new PlaylistConfig(List.of(hls(dir, "first.m3u8", 2), second)));
        players.play("p2");
        // Polls up to 1000 rounds of a 20 ms idle plus a 10 ms sleep, giving time to the main
        // looper and the backend thread, and stops once the end sample arrives.
        for (int i = 0; i < 1000 && !samples.contains("ended 6000"); i++) {
            idle(20);
            Thread.sleep(10);
        }
        // The controller on the playlist's second source is the same object the module holds for
        // p2.
        assertSame(analytics.analytics.get("p2"), AnalyticsPlayerCompat.of(second).analytics);
        // Exactly four samples, in order; any extra one, such as an "ended" for the first source,
        // fails this.
        assertEquals(List.of("loaded", "play", "playing", "ended 6000"), samples);
        // The backend is stopped and both players destroyed before the test ends.
        backend.stop(0);
        players.destroy("p2");
        players.destroy("p3");
        idle(100);
    }

    /** A source of a local HLS playlist of the given number of 2-second segments. */
    private static Source hls(File dir, String name, int segments) throws IOException {
        // Each segment adds "#EXTINF:2.0," and a name, so the playlist lasts 2 s per segment; the
        // segment files themselves are never written.
        StringBuilder text = new StringBuilder("#EXTM3U\n#EXT-X-TARGETDURATION:2\n");
        for (int index = 0; index < segments; index++) {
            text.append("#EXTINF:2.0,\nseg").append(index).append(".ts\n");
        }
        File playlist = new File(dir, name);
        // The end-list tag marks the playlist as finished rather than live.
        Files.writeString(playlist.toPath(), text.append("#EXT-X-ENDLIST\n").toString());
        return Source.SourceFactory.INSTANCE.createSource(SourceConfig.COMPANION.fromUrl(Uri.fromFile(playlist).toString()));
    }
}
