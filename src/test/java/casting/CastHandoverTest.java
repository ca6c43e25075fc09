package casting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static player.TestPlayers.idle;

import android.net.Uri;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import ads.event.PlaybackEvent;
import androidx.mediarouter.media.MediaRouter;
import app.cast.queue.RemoteMediaQueue;
import app.player2.PlaybackController;
import app.source.SourceConfig;
import cast.CastManager;
import castdevice.CastReceiver;
import com.bitmovin.player.reactnative.BitmovinCastManagerModule;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.PromiseImpl;
import com.facebook.react.bridge.BridgeReactContext;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.SessionManager;
import lg.e_2;
import player.PlayerImpl;
import player.TestPlayers;

/**
 * Casting turned on through the React Native cast manager module, a session started on the Cast
 * framework's stand-in with a receiver device, and the player handing over to it and back.
 */
@RunWith(RobolectricTestRunner.class)
public class CastHandoverTest {

    @After
    public void forgetCasting() {
        // Clears the manager set up through initialize, so no test sees another test's manager.
        CastManager.instance = null;
        CastContext.endProcess();
        // The media router's global outlives the platform's, which each test starts anew.
        ReflectionHelpers.setStaticField(MediaRouter.class, "sGlobal", null);
    }

    @Test
    public void playbackHandsOverToTheReceiverAndBack() throws Exception {
        // The playlist lists three 4-second segments and ends, so the local engine plays a fixed
        // 12-second stream that is long enough for every later position.
        File playlist = new File(Files.createTempDirectory("hls").toFile(), "media.m3u8");
        Files.writeString(playlist.toPath(), "#EXTM3U\n#EXT-X-TARGETDURATION:4\n#EXTINF:4.0,\nseg0.ts\n#EXTINF:4.0,\nseg1.ts\n#EXTINF:4.0,\nseg2.ts\n#EXT-X-ENDLIST\n");
        String url = Uri.fromFile(playlist).toString();
        // The same application id and namespace are checked in the module test, and the receiver
        // records messages under this namespace.
        CastManager.initialize("A1B2C3D4", "urn:x-cast:test");
        CastManager.getInstance().updateContext(RuntimeEnvironment.getApplication());
        PlayerImpl player = TestPlayers.createCastBehindTheLicenceCheck();
        List<Object> events = new ArrayList<>();
        // Error is subscribed as well, so any playback error would push the count checked at the
        // end above two.
        for (Class<? extends PlaybackEvent> type : List.of(PlaybackEvent.CastStarted.class, PlaybackEvent.CastStopped.class,
                PlaybackEvent.Error.class)) {
            player.subscribeTo(type, events::add);
        }
        player.loadSource(SourceConfig.COMPANION.fromUrl(url));
        player.play();
        // After 2000 ms of play, the handover load below carries a start position of 2000 ms.
        idle(2000);
        // Keeps the local engine from the current source so the test can check that it pauses
        // while casting and resumes afterwards.
        app.player.PlayerApi localEngine = ((PlaybackController) player.currentSource).localPlayer.exoPlayer;
        assertTrue(localEngine.isPlaying());

        CastReceiver receiver = new CastReceiver("Living room");
        SessionManager sessions = CastContext.getSharedInstance(RuntimeEnvironment.getApplication()).getSessionManager();
        sessions.addDevice(receiver);
        // Starting the session moves playback to the receiver. The receiver's first request is the
        // load, at the position the local engine had reached.
        sessions.startSession(receiver);
        idle(100);
        assertTrue(player.isCasting());
        assertTrue(player.isCastAvailable());
        assertFalse(localEngine.isPlaying());
        assertEquals(List.of("load " + url + " at 2000"), receiver.requests);
        // The load's comparison with the receiver's queue (empty, so of another size) closes its wrapper.
        List<?> queueCallbacks = ReflectionHelpers.getField(sessions.getCurrentCastSession().getRemoteMediaClient().getMediaQueue(), "callbacks");
        assertTrue(queueCallbacks.stream().noneMatch(callback -> callback.getClass().getEnclosingClass() == RemoteMediaQueue.class));

        // Each command idles 100 ms before the next, so requests reach the receiver in order. The
        // seek of 5.0 seconds arrives as "seek 5000", and a volume of 40 arrives as "volume 0.4".
        for (Runnable command : List.<Runnable>of(player::pause, () -> player.seek(5.0), player::play, () -> player.setVolume(40), player::mute)) {
            command.run();
            idle(100);
        }
        // Index 0 is the load, so the pause, seek and play must follow it in that order. Volume
        // and mute are only checked for presence.
        assertEquals(List.of("pause", "seek 5000", "play"), receiver.requests.subList(1, 4));
        assertTrue(receiver.requests.containsAll(List.of("volume 0.4", "mute true")));

        // The receiver moves from the seek target of 5 s on by 2000 ms to 7 s. Its volume of 0.7
        // reads back on the player as 70.
        receiver.advance(2000);
        receiver.setVolume(0.7);
        idle(100);
        assertEquals(7.0, player.getCurrentTime(), 0.001);
        assertEquals(70, player.getVolume());

        // Ending the cast sends "stop" last. The local engine picks up at 7 s, and after 1000 ms
        // it reads about 8 s. Only CastStarted and CastStopped should have fired.
        player.stopCasting();
        idle(1000);
        assertFalse(player.isCasting());
        assertEquals("stop", receiver.requests.get(receiver.requests.size() - 1));
        assertTrue(localEngine.isPlaying());
        assertEquals(8.0, player.getCurrentTime(), 0.1);
        assertEquals(2, events.size());
        assertTrue(events.get(1) instanceof PlaybackEvent.CastStopped);
        player.destroy();

    }

    @Test
    public void moduleTurnsCastingOnAndMessagesGoBothWays() {
        List<Object> resolved = new ArrayList<>();
        BitmovinCastManagerModule module = new BitmovinCastManagerModule(new BridgeReactContext(RuntimeEnvironment.getApplication()));
        JavaOnlyMap options = JavaOnlyMap.of("applicationId", "A1B2C3D4", "messageNamespace", "urn:x-cast:test");
        // The reject callback adds its first argument, so a failed initialization would show
        // something other than "resolved".
        module.initializeCastManager(options, new PromiseImpl(args -> resolved.add("resolved"), args -> resolved.add(args[0])));
        idle(10);
        assertEquals(List.of("resolved"), resolved);
        CastManager manager = CastManager.getInstance();
        assertEquals("A1B2C3D4", manager.receiverAppId);

        CastReceiver receiver = new CastReceiver("Living room");
        CastContext castContext = CastContext.getSharedInstance(RuntimeEnvironment.getApplication());
        castContext.getSessionManager().addDevice(receiver);
        castContext.getSessionManager().startSession(receiver);
        // No idle runs here, so the session's start must reach the manager's state at once.
        assertEquals(CastState.CONNECTED, manager.state);

        List<String> heard = new ArrayList<>();
        // Records each incoming message as its namespace, a space, then its text.
        manager.listeners.add((e_2.d_2) (device, namespace, message) -> heard.add(namespace + " " + message));
        receiver.send("urn:x-cast:test", "{\"hello\":1}");
        idle(10);
        assertEquals(List.of("urn:x-cast:test {\"hello\":1}"), heard);

        // The resolve adds "sent" after the earlier "resolved", so it sits at index 1. The
        // receiver stores each message as a namespace and text pair.
        BitmovinCastManagerModule.b("{\"ping\":2}", null, new PromiseImpl(args -> resolved.add("sent"), args -> resolved.add(args[0])), null);
        assertEquals("sent", resolved.get(1));
        assertEquals("urn:x-cast:test", receiver.messages.get(0)[0]);
        assertEquals("{\"ping\":2}", receiver.messages.get(0)[1]);

        // Ending the session without idling must return the manager to NOT_CONNECTED at once.
        castContext.getSessionManager().endCurrentSession(true);
        assertEquals(CastState.NOT_CONNECTED, manager.state);
    }
}
