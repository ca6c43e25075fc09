package com.bitmovin.player.reactnative;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static player.TestPlayers.idle;

import android.os.Handler;
import android.os.Looper;

import ads.event.Event;
import ads.event.PlaybackEvent;
import app.event.LocalEventBus;
import app.reactnative.bridge2.CastSourcesMapper;
import app.reactnative.bridge2.DatabaseQueryFunction;
import app.reactnative.bridge2.EventForwarder;
import app.reactnative.bridge2.FirebaseTokenFetcher;
import app.reactnative.bridge2.PlayerEventNames;
import app.reactnative.bridge2.PlayerTrackCommand;
import app.reactnative.bridge2.ReactModuleCommand;
import app.reactnative.bridge2.RemoteConfigConnectionTask;
import app.reactnative.bridge2.SourceModuleCommand;

import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.uimanager.ThemedReactContext;

import java.util.ArrayList;
import java.util.List;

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
    private final ReactNativeHost host = new ReactNativeHost(new RNPlayerViewPackage());
    private final PlayerModule players = (PlayerModule) host.modules.get(PlayerModule.class);
    private final SourceModule sources = (SourceModule) host.modules.get(SourceModule.class);

    @Test
    public void commandsGoToTheModuleTheirTypeNamesAndRejectAnUnknownId() {
        List<Object> results = new ArrayList<>();
        BridgeResult none = null;
        new PlayerTrackCommand(host.promise("isPlaying", results), players, "p0").execute(none);
        new ReactModuleCommand(host.promise("isPaused", results), players, "p0", 0).execute(none);
        new SourceModuleCommand(host.promise("isMuted", results), players, "p0", 0).execute(none);
        new RemoteConfigConnectionTask(host.promise("getVolume", results), players, "p0").execute(none);
        new FirebaseTokenFetcher(players, "p0", host.promise("getAudioTrack", results)).execute(none);
        new DatabaseQueryFunction("t1", players, "p0", host.promise("setAudioTrack", results)).execute(none);
        for (Object result : results) {
            assertEquals("PlayerModule: No player with id p0", result);
        }
        assertEquals(6, results.size());

        results.clear();
        new ReactModuleCommand(host.promise("duration", results), sources, "s0", 1).execute(none);
        new SourceModuleCommand(host.promise("destroy", results), sources, "s0", 1).execute(none);
        assertEquals(List.of("SourceModule: No source with id s0"), results.subList(0, 1));
        assertNull(results.get(1));
    }

    @Test
    public void eventsAreForwardedByExactClassFromTheSetPlayerOnly() {
        LocalEventBus first = new LocalEventBus(new Handler(Looper.getMainLooper()));
        LocalEventBus second = new LocalEventBus(new Handler(Looper.getMainLooper()));
        List<String> names = new ArrayList<>();
        EventForwarder<LocalEventBus, Event> forwarder = new EventForwarder<>(PlayerEventNames.INSTANCE.getEventNames(),
                (name, event) -> {
                    names.add(name);
                    return Unit.INSTANCE;
                });
        forwarder.setPlayer(first);
        first.emit(new PlaybackEvent.Play(1.0));
        first.emit(new PlaybackEvent.AdBreakReady());
        forwarder.setPlayer(second);
        first.emit(new PlaybackEvent.Paused(1.0));
        second.emit(new PlaybackEvent.Paused(2.0));
        forwarder.setPlayer(null);
        second.emit(new PlaybackEvent.Play(2.0));
        assertEquals(List.of("play", "paused"), names);
    }

    @Test
    public void attachPlayerShowsAKnownPlayerWithPictureInPictureAsItsConfigSays() {
        shadowOf(host.context.getPackageManager()).setSystemFeature("android.software.picture_in_picture", true);
        PlayerImpl player = TestPlayers.createBehindTheLicenceCheck();
        players.players.put("p1", player);
        RNPlayerViewManager viewManager = (RNPlayerViewManager) host.viewManagers.get(0);
        ThemedReactContext themed = new ThemedReactContext(host.context, host.context, null, -1);
        CastSourcesMapper unknown = viewManager.createView(1, themed, null, null, null);
        CastSourcesMapper plain = viewManager.createView(2, themed, null, null, null);
        CastSourcesMapper withPip = viewManager.createView(3, themed, null, null, null);

        viewManager.receiveCommand(unknown, "attachPlayer", JavaOnlyArray.of("p0"));
        viewManager.receiveCommand(plain, "attachPlayer", JavaOnlyArray.of("p1"));
        viewManager.receiveCommand(withPip, "attachPlayer", JavaOnlyArray.of("p1",
                ReactNativeHost.map("pictureInPictureConfig", ReactNativeHost.map("isEnabled", true))));
        idle(100);

        assertNull(unknown.playerView);
        assertEquals(player, plain.playerView.getPlayer());
        assertFalse(plain.playerView.canEnterPictureInPicture());
        assertTrue(withPip.playerView.canEnterPictureInPicture());
        assertFalse(withPip.playerView.isInPictureInPicture());
        withPip.onPipModeChanged(true, host.context.getResources().getConfiguration());
        assertTrue(withPip.playerView.isInPictureInPicture());
        player.destroy();
    }

    @Test
    public void aPlayerCreatedWithAnAnalyticsConfigGetsAnAnalyticsControllerBoundToIt() {
        PlayerAnalyticsModule analytics = (PlayerAnalyticsModule) host.modules.get(PlayerAnalyticsModule.class);
        players.initWithAnalyticsConfig("p2", ReactNativeHost.map("key", "behind-the-check",
                "licensingConfig", ReactNativeHost.map("delay", 60000)), ReactNativeHost.map());
        players.initWithConfig("p3", ReactNativeHost.map("key", "behind-the-check",
                "licensingConfig", ReactNativeHost.map("delay", 60000)));
        idle(100);

        assertEquals(players.players.get("p2"), analytics.analytics.get("p2").source);
        assertFalse(analytics.analytics.containsKey("p3"));
        players.destroy("p2");
        players.destroy("p3");
        idle(100);
    }
}
