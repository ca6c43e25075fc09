/*
 * Each test runs with casting turned on in @Before, using a two-segment local playlist and a
 * registered receiver device, and builds a cast player. It then checks one rule: the custom data
 * the receiver gets for DRM and headers, when casting counts as available or active, that
 * castVideo opens the route chooser, that a resumed session reconnects without a second load, and
 * how subtitle choices travel both ways. @After ends any session and clears the process-wide cast
 * state.
 */
package casting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static player.TestPlayers.idle;

import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.android.controller.ActivityController;

import ads.event.PlaybackEvent;
import androidx.mediarouter.media.MediaRouter;
import app.drm.WidevineConfig;
import app.identity.SubtitleTrack;
import app.source.SourceConfig;
import cast.CastManager;
import castdevice.CastReceiver;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.SessionManager;
import media.subtitle.SubtitleTrackDefaults;
import player.PlayerImpl;
import player.TestPlayers;

/** The rules the cast handover rests on, each through the cast graph as createPlayer builds it. */
@RunWith(RobolectricTestRunner.class)
public class CastRulesTest {
    /**
     * Set anew by turnCastingOn before each test.
     */
    private String url;
    private SessionManager sessions;
    private CastReceiver receiver;

    @Before
    public void turnCastingOn() throws Exception {
        File playlist = new File(Files.createTempDirectory("hls").toFile(), "media.m3u8");
        Files.writeString(playlist.toPath(), "#EXTM3U\n#EXT-X-TARGETDURATION:4\n#EXTINF:4.0,\nseg0.ts\n#EXTINF:4.0,\nseg1.ts\n#EXT-X-ENDLIST\n");
        url = Uri.fromFile(playlist).toString();
        CastManager.initialize("A1B2C3D4", "urn:x-cast:test");
        CastManager.getInstance().updateContext(RuntimeEnvironment.getApplication());
        sessions = CastContext.getSharedInstance(RuntimeEnvironment.getApplication()).getSessionManager();
        receiver = new CastReceiver("Living room");
        // The device is only registered, not connected, so casting starts out available but not
        // active.
        sessions.addDevice(receiver);
    }

    @After
    public void forgetCasting() {

        // Runs first, while sessions still belongs to the current CastContext.
        sessions.endCurrentSession(true);
        CastManager.instance = null;
        CastContext.endProcess();
        // The media router's global outlives the platform's, which each test starts anew.
        ReflectionHelpers.setStaticField(MediaRouter.class, "sGlobal", null);
    }

    @Test
    public void theReceiverIsHandedTheSourcesDrmAndHeadersAsCustomData() throws Exception {
        PlayerImpl player = TestPlayers.createCastBehindTheLicenceCheck();
        // The session starts before the load, so the single load request is at position 0.
        sessions.startSession(receiver);
        idle(100);
        SourceConfig source = SourceConfig.COMPANION.fromUrl(url);
        source.drmConfig = new WidevineConfig("http://127.0.0.1:1/licence");
        source.headers = Map.of("X-Token", "abc");
        player.loadSource(source);
        idle(500);
        assertEquals(List.of("load " + url + " at 0"), receiver.requests);
        JSONObject customData = receiver.currentMedia().getCustomData();
        JSONObject drm = customData.getJSONObject("drm");
        assertEquals("widevine", drm.getString("protectionSystem"));
        assertEquals("http://127.0.0.1:1/licence", drm.getString("licenseUrl"));
        // Credentials stay false for both the licence request and the manifest, because the source
        // sets neither.
        assertFalse(drm.getBoolean("withCredentials"));
        // Request headers travel in the metadata object of customData, keyed by header name.
        assertEquals("abc", customData.getJSONObject("metadata").getString("X-Token"));
        assertFalse(customData.getJSONObject("options").getBoolean("manifestWithCredentials"));
        player.destroy();
    }

    @Test
    public void castingIsAvailableWhileADeviceIsFoundAndActiveOnlyWhileConnected() {
        PlayerImpl player = TestPlayers.createCastBehindTheLicenceCheck();
        player.loadSource(SourceConfig.COMPANION.fromUrl(url));
        idle(500);
        assertEquals(CastState.NOT_CONNECTED, CastManager.getInstance().state);
        // Casting is available as soon as a device is known, before any session exists.
        assertTrue(player.isCastAvailable());
        assertFalse(player.isCasting());

        sessions.startSession(receiver);
        idle(100);
        assertEquals(CastState.CONNECTED, CastManager.getInstance().state);
        assertTrue(player.isCastAvailable());
        assertTrue(player.isCasting());

        player.setPlaybackSpeed(1.5f);
        player.seek(3.0);
        idle(100);
        // The speed and seek requests follow the load, and seek 3.0 s is sent as 3000 ms.
        assertEquals(List.of("speed 1.5", "seek 3000"), receiver.requests.subList(1, 3));

        player.stopCasting();
        idle(100);
        assertEquals(CastState.NOT_CONNECTED, CastManager.getInstance().state);
        assertFalse(player.isCasting());
        // A second stopCasting, with no session open, leaves no current session.
        player.stopCasting();
        idle(100);
        assertEquals(null, sessions.getCurrentCastSession());
        player.destroy();
    }

    @Test
    public void castVideoOffersTheDeviceChooserOfTheActivity() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        // The theme is set before setup because the chooser dialog is an AppCompat dialog.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        FragmentActivity activity = controller.setup().get();
        // The manager's context becomes the activity, so the chooser is shown in that activity's
        // fragment manager.
        CastManager.getInstance().updateContext(activity);
        PlayerImpl player = TestPlayers.createCastBehindTheLicenceCheck();
        player.loadSource(SourceConfig.COMPANION.fromUrl(url));
        idle(500);
        player.castVideo();
        idle(100);
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("MediaRouteChooserDialogFragment") != null);
        player.destroy();
    }

    @Test
    public void aReopenedPlayerReconnectsToTheResumedSessionWithoutReloading() {
        PlayerImpl player = TestPlayers.createCastBehindTheLicenceCheck();
        player.loadSource(SourceConfig.COMPANION.fromUrl(url));
        idle(500);
        String id = sessions.startSession(receiver).getSessionId();
        idle(500);
        // The player is destroyed and the session ended with false, so the receiver keeps its
        // media; it then plays 3 s on its own.
        player.destroy();
        sessions.endCurrentSession(false);
        receiver.play();
        receiver.advance(3000);

        PlayerImpl reopened = TestPlayers.createCastBehindTheLicenceCheck();
        List<Object> events = new ArrayList<>();
        reopened.subscribeTo(PlaybackEvent.CastStarted.class, events::add);
        reopened.loadSource(SourceConfig.COMPANION.fromUrl(url));
        idle(500);
        sessions.resumeSession(receiver, id);
        idle(500);
        assertTrue(reopened.isCasting());
        // One CastStarted event and a single load request in total: the reopened player joins the
        // receiver's media instead of loading it again, and takes its 3 s position.
        assertEquals(1, events.size());
        assertEquals(1, receiver.requests.stream().filter(request -> request.startsWith("load")).count());
        assertEquals(3.0, reopened.getCurrentTime(), 0.001);
        reopened.destroy();
    }

    @Test
    public void subtitleChoicesReachTheReceiverAndItsChoiceReachesThePlayer() throws Exception {
        File subs = new File(Files.createTempDirectory("srt").toFile(), "subs.srt");
        Files.writeString(subs.toPath(), "1\n00:00:01,000 --> 00:00:03,000\nBonjour\n");
        SourceConfig source = SourceConfig.COMPANION.fromUrl(url);
        source.subtitleTracks = List.of(new SubtitleTrack(Uri.fromFile(subs).toString(), "application/x-subrip", "Francais",
                "srt-fr", false, "fr", false));
        PlayerImpl player = TestPlayers.createCastBehindTheLicenceCheck();
        player.loadSource(source);
        idle(500);
        sessions.startSession(receiver);
        idle(500);
        // The receiver's text track, numbered by the load, is what the player lists while casting.
        SubtitleTrack remote = player.getAvailableSubtitles().get(1);
        // The receiver numbered the text track 0, and get(1) skips the list's first entry.
        assertEquals("0 Francais", remote.id + " " + remote.label);

        player.setSubtitle(remote.id);
        idle(100);
        player.setSubtitle(SubtitleTrackDefaults.offTrack.id);
        idle(100);
        assertEquals(SubtitleTrackDefaults.offTrack, player.getSubtitle());
        // A choice made on the receiver comes back: active id 0 there makes Francais the player's
        // subtitle.
        receiver.setActiveTrackIds(new long[]{0});
        idle(100);
        assertEquals("Francais", player.getSubtitle().label);
        // Each choice is one tracks request listing the active ids: on, then off, then the
        // receiver's own selection as the third.
        assertEquals(List.of("tracks [0]", "tracks []", "tracks [0]"), receiver.requests.subList(1, receiver.requests.size()));
        player.destroy();
    }
}
