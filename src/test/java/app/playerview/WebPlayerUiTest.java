/*
 * Tests the web player UI under Robolectric by recording every script the WebView evaluates
 * through a shadow and by calling the bridge objects the view installed, as page script would.
 * Each test builds a resumed Activity, a player from TestPlayers and a PlayerView, and calls idle
 * before inspecting the page shadow, the bridge, the handlers or the player. The first test writes
 * a small HLS master playlist and an SRT file to a temporary directory, then counts dispatched
 * events by name across a sequence of bridge calls. The asset and listenedWith helpers read the
 * UI's script from the app assets to check which page handlers listen to which event names.
 */
package app.playerview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static player.TestPlayers.idle;

import android.app.Activity;
import android.net.Uri;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.json.Json;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWebView;

import ads.event.Event;
import ads.event.PlaybackEvent;
import app.error.LicenseError;
import app.identity.SubtitleTrack;
import app.media.SerialDescriptors;
import app.poster.PlayerView;
import app.source.SourceConfig;
import app.ui.FullscreenHandler;
import app.ui.PlayerLifecycle;
import app.ui.StyleConfig;
import messaging.CustomMessageHandler;
import player.PlayerImpl;
import player.TestPlayers;

/**
 * The web UI as MainActivity shows it: the page loads from the assets that StyleConfig names, and
 * the page's calls, made here on the installed bridge object as the page's script would make them
 * (Robolectric runs no JavaScript), play, pause, seek, mute and choose a subtitle; each player event
 * is evaluated in the page once, a side-loaded cue's text among them; a custom message handler
 * set right after the view is made is installed with the UI.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WebPlayerUiTest.RecordingWebView.class)
public class WebPlayerUiTest {

    /** Keeps every script the WebView is asked to evaluate. */
    @Implements(WebView.class)
    public static class RecordingWebView extends ShadowWebView {
        /**
         * One shadow exists per WebView, so this list holds one view's scripts in call order; it
         * is never cleared, so dispatched counts over the view's whole life.
         */
        public final List<String> scripts = new ArrayList<>();

        @Implementation
        @Override
        protected void evaluateJavascript(String script, ValueCallback<String> callback) {
            // Recording comes before delegating, so ShadowWebView's own handling of the script and
            // callback still runs.
            scripts.add(script);
            super.evaluateJavascript(script, callback);
        }

        int dispatched(String eventName) {
            int count = 0;
            for (String script : scripts) {
                // The quote and comma after the name keep similar names apart: a script
                // dispatching 'Loaded' does not count for "Load", and 'Unmuted' does not count for
                // "Muted".
                if (script.startsWith("window.dispatchEvent(new CustomEvent('" + eventName + "',")) {
                    count++;
                }
            }
            return count;
        }
    }

    public static class PageMessages {
        final List<String> received = new ArrayList<>();

        @JavascriptInterface
        public void sendMessage(String message) {
            // The @JavascriptInterface annotation is what lets page script call this method on the
            // object registered with the WebView.
            received.add(message);
        }
    }

    /**
     * Writes a master playlist with one 640x360 variant and one English subtitle rendition, plus
     * two media playlists of two 4-second segments each, giving an 8-second source, the duration
     * asserted later.
     */
    static Path masterPlaylist() throws Exception {
        Path dir = Files.createTempDirectory("hls");
        for (String name : List.of("low.m3u8", "subs.m3u8")) {
            Files.writeString(dir.resolve(name), "#EXTM3U\n#EXT-X-TARGETDURATION:4\n#EXTINF:4.0,\nseg0.ts\n#EXTINF:4.0,\nseg1.ts\n#EXT-X-ENDLIST\n");
        }
        Path master = dir.resolve("master.m3u8");
        // SUBTITLES="sub" ties the variant to the rendition with GROUP-ID "sub", so the player can
        // offer "English CC" as a subtitle track.
        Files.writeString(master, "#EXTM3U\n"
                + "#EXT-X-MEDIA:TYPE=SUBTITLES,GROUP-ID=\"sub\",NAME=\"English CC\",LANGUAGE=\"en\",URI=\"subs.m3u8\"\n"
                + "#EXT-X-STREAM-INF:BANDWIDTH=800000,RESOLUTION=640x360,SUBTITLES=\"sub\"\nlow.m3u8\n");
        return master;
    }

    @Test
    public void pageDrivesThePlayerThroughTheBridge() throws Exception {
        // setup() takes the activity through create, start and resume, so setContentView attaches
        // the view to a live window.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PlayerImpl player = TestPlayers.createBehindTheLicenceCheck();
        PlayerView view = new PlayerView(activity, player);
        PageMessages messages = new PageMessages();
        // The handler is set before the view is attached and before idle; further down,
        // PageMessages is found registered on the page under "BMPCustomMessageHandler", so its
        // object was installed with the UI.
        view.setCustomMessageHandler(new CustomMessageHandler(messages));
        activity.setContentView(view);
        idle(100);

        WebView webView = view.uiController.webView;
        RecordingWebView page = Shadow.extract(webView);
        StyleConfig style = player.getConfig().styleConfig;
        // The page is loaded as data with the asset base URL, and that data must name both the
        // script and the stylesheet URLs from StyleConfig.
        assertEquals("file:///android_asset/", page.getLastLoadDataWithBaseURL().baseUrl);
        assertTrue(page.getLastLoadDataWithBaseURL().data.contains(style.playerUiJs));
        assertTrue(page.getLastLoadDataWithBaseURL().data.contains(style.playerUiCss));
        String script = asset(activity, style.playerUiJs);
        assertTrue(script.contains("window." + WebPlayerUi.BRIDGE_NAME));
        assertTrue(asset(activity, style.playerUiCss).contains(".ui-controlbar"));

        // The bridge comes from the interfaces the shadow recorded under BRIDGE_NAME, the same
        // name the script reads from window.
        WebUiBridge bridge = (WebUiBridge) page.getJavascriptInterface(WebPlayerUi.BRIDGE_NAME);
        ((PageMessages) page.getJavascriptInterface("BMPCustomMessageHandler")).sendMessage("hello");
        assertEquals(List.of("hello"), messages.received);

        Path master = masterPlaylist();
        // The cue runs from 6.5 s to 7.0 s, so after the seek to 6.0 s, playing on reaches both
        // its start and its end.
        Files.writeString(master.resolveSibling("subs.srt"), "1\n00:00:06,500 --> 00:00:07,000\nBonjour\n");
        SourceConfig source = SourceConfig.COMPANION.fromUrl(Uri.fromFile(master.toFile()).toString());
        source.subtitleTracks = List.of(new SubtitleTrack(Uri.fromFile(master.resolveSibling("subs.srt").toFile()).toString(),
                "application/x-subrip", "Francais", "srt-fr", false, "fr", false));
        player.loadSource(source);
        idle(1000);
        // Each count of 1 checks that an event is evaluated in the page once, not once per
        // listener or per load.
        assertEquals(1, page.dispatched("Load"));
        assertEquals(1, page.dispatched("Loaded"));
        // 8.0 is the two 4.0-second segments of low.m3u8.
        assertEquals(8.0, bridge.getDuration(), 0.001);

        bridge.play();
        idle(1000);
        assertTrue(bridge.isPlaying());
        assertEquals(1, page.dispatched("Play"));
        bridge.pause();
        bridge.seek(6.0);
        bridge.mute();
        JSONArray subtitles = new JSONArray(bridge.getAvailableSubtitles());
        // Only the entry at index 1 is checked; it must be the HLS rendition's label.
        assertEquals("English CC", subtitles.getJSONObject(1).getString("label"));
        // The subtitle is chosen by the id the bridge itself reported, as the page would
        // round-trip it.
        bridge.setSubtitle(subtitles.getJSONObject(1).getString("id"));
        idle(500);
        assertFalse(player.isPlaying());
        // The player was paused before the seek, so the position stays near 6.0 through idle(500);
        // 0.1 allows for rounding.
        assertEquals(6.0, bridge.getCurrentTime(), 0.1);
        assertTrue(bridge.isMuted());
        assertTrue(bridge.getSubtitle().contains("English CC"));
        assertEquals(1, page.dispatched("Paused"));
        assertEquals(1, page.dispatched("Muted"));
        assertEquals(1, page.dispatched("SubtitleChanged"));

        // The page shows the text of a cue that enters and removes it when it exits.
        bridge.setSubtitle("srt-fr");
        bridge.play();
        idle(1500);
        bridge.pause();
        assertEquals(1, page.dispatched("CueEnter"));
        assertEquals(1, page.dispatched("CueExit"));
        // The cue text must appear JSON-encoded in some evaluated script, so all scripts are
        // searched joined.
        assertTrue(String.join("\n", page.scripts).contains("\"text\":\"Bonjour\""));
        assertTrue(script.contains("on(['CueEnter'], showCue)") && script.contains("on(['CueExit'], removeCue)"));

        // Unmute arrives as Stopping, the end of playback as Unmuted (PlayerEventNames).
        bridge.unmute();
        idle(500);
        assertFalse(bridge.isMuted());
        assertEquals(1, page.dispatched("Stopping"));
        // listenedWith parses the script's on([...], handler) calls, so this checks the page's
        // updateMute reacts to the Stopping name.
        assertTrue(listenedWith(script, "updateMute").contains("Stopping"));
        Json json = SerialDescriptors.getJson();
        KSerializer<Object> events = SerializersKt.serializer(json.getSerializersModule(), Reflection.typeOf(Event.class));
        // Round-trips a Stopping event through the polymorphic Event serializer of
        // SerialDescriptors' Json and checks it decodes back to the same class.
        assertTrue(json.decodeFromString(events, json.encodeToString(events, new PlaybackEvent.Stopping())) instanceof PlaybackEvent.Stopping);
        bridge.play();
        // Playback resumes near 7.5 s, and 3000 ms of idle carries it past the 8-second end, so it
        // has finished and isPlaying is false.
        idle(3000);
        assertFalse(bridge.isPlaying());
        assertEquals(1, page.dispatched("Unmuted"));
        assertTrue(listenedWith(script, "updatePlayback").contains("Unmuted"));

        // A player error reaches the page as a source error does.
        player.eventEmitter.emit(new PlaybackEvent.Error(LicenseError.General, "Playback failed", null));
        idle(100);
        assertEquals(1, page.dispatched("Error"));

        bridge.setUiSizes(0, 120);
        // The second argument of setUiSizes ends up as the controller's uiHeight.
        assertEquals(120.0, view.uiController.uiHeight, 0.0);
        player.destroy();
    }

    /** Records what the view asks of it, and is in the state last asked for. */
    static class Handlers implements PlayerLifecycle, FullscreenHandler {
        /**
         * Only entering and leaving calls are recorded; queries and lifecycle callbacks add
         * nothing.
         */
        final List<String> calls = new ArrayList<>();
        boolean fullscreen;
        boolean inPictureInPicture;
        /**
         * Returned by isEnabled; the test sets it false to check that later enter requests reach
         * no handler.
         */
        boolean pictureInPictureAvailable = true;

        @Override public void enterFullscreen() { calls.add("enterFullscreen"); fullscreen = true; }
        @Override public void exitFullscreen() { calls.add("exitFullscreen"); fullscreen = false; }
        @Override public boolean isInFullscreen() { return fullscreen; }
        @Override public void onDestroy() { }
        @Override public void onPause() { }
        @Override public void onResume() { }
        /**
         * isVisible reports the flag set here, so the handler's visible state is the state last
         * asked for.
         */
        @Override public void hide() { calls.add("hide"); inPictureInPicture = true; }
        @Override public void show() { calls.add("show"); inPictureInPicture = false; }
        @Override public boolean isEnabled() { return pictureInPictureAvailable; }
        @Override public boolean isVisible() { return inPictureInPicture; }
    }

    @Test
    public void fullscreenAndPictureInPictureReachTheHandlersAsAsked() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PlayerImpl player = TestPlayers.createBehindTheLicenceCheck();
        PlayerView view = new PlayerView(activity, player);
        Handlers handlers = new Handlers();
        view.setFullscreenHandler(handlers);
        view.setPictureInPictureHandler(handlers);
        idle(100);
        // Here the bridge is read from the controller's field, not from the page's registered
        // interfaces.
        WebUiBridge bridge = view.uiController.bridge;

        bridge.enterFullscreen();
        assertTrue(bridge.isFullscreen());
        bridge.exitFullscreen();
        assertFalse(bridge.isFullscreen());

        // hide() is the handler's entering member, show() its leaving one.
        bridge.enterPictureInPicture();
        assertTrue(bridge.isPictureInPicture());
        // A second enter while already in picture-in-picture adds no call: the expected list has a
        // single hide before the first show.
        bridge.enterPictureInPicture();
        bridge.exitPictureInPicture();
        assertFalse(bridge.isPictureInPicture());
        // Entering and leaving through the view adds the second hide and show; with availability
        // false, the two enter requests after it add nothing, which the expected list of six calls
        // confirms.
        view.enterPictureInPicture();
        view.exitPictureInPicture();
        handlers.pictureInPictureAvailable = false;
        view.enterPictureInPicture();
        bridge.enterPictureInPicture();
        assertEquals(List.of("enterFullscreen", "exitFullscreen", "hide", "show", "hide", "show"), handlers.calls);
        player.destroy();
    }

    @Test
    public void bridgeFollowsThePlayerAndIsReleasedWithTheUi() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PlayerImpl player = TestPlayers.createBehindTheLicenceCheck();
        PlayerView view = new PlayerView(activity, player);
        idle(100);
        WebPlayerUi ui = view.uiController;
        RecordingWebView page = Shadow.extract(ui.webView);
        WebUiBridge first = ui.bridge;

        PlayerImpl other = TestPlayers.createBehindTheLicenceCheck();
        // Swapping players installs a new bridge bound to the new player under the same interface
        // name.
        view.setPlayer(other);
        idle(100);
        WebUiBridge second = (WebUiBridge) page.getJavascriptInterface(WebPlayerUi.BRIDGE_NAME);
        assertTrue(second != first && second.player == other);

        // A play queued on the bridge when the UI goes does not run.
        second.play();
        view.setPlayer(null);
        idle(100);
        // With a null player, the bridge interface is removed from the page and the view drops its
        // controller.
        assertEquals(null, page.getJavascriptInterface(WebPlayerUi.BRIDGE_NAME));
        assertEquals(null, view.uiController);
        assertFalse(other.isPlaying());
        player.destroy();
        other.destroy();
    }

    @Test
    public void unsupportedUiVersionIsReportedAsAWarning() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PlayerImpl player = TestPlayers.createBehindTheLicenceCheck();
        PlayerView view = new PlayerView(activity, player);
        List<PlaybackEvent.Warning> warnings = new ArrayList<>();
        // Warnings are collected through the view's subscription and only arrive after idle.
        view.subscribeTo(PlaybackEvent.Warning.class, warnings::add);
        idle(100);
        view.uiController.bridge.onUnsupportedUiVersionDetected();
        idle(100);
        assertEquals(1, warnings.size());
        player.destroy();
    }

    /** The event names the page's script hands to the given handler. */
    static List<String> listenedWith(String script, String handler) {
        // Group 1 is the bracket content up to the first ']', with optional whitespace after the
        // comma; for on(['Paused', 'Unmuted'], updatePlayback) this yields Paused and Unmuted, and
        // names from several matching registrations accumulate, duplicates kept.
        Matcher on = Pattern.compile("on\\(\\[([^\\]]*)\\],\\s*" + handler + "\\)").matcher(script);
        List<String> names = new ArrayList<>();
        while (on.find()) {
            for (String name : on.group(1).split(",")) {
                names.add(name.trim().replace("'", ""));
            }
        }
        return names;
    }

    static String asset(Activity activity, String url) throws Exception {
        try (InputStream in = activity.getAssets().open(url.substring("file:///android_asset/".length()))) {
            // The asset bytes are decoded as UTF-8.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
