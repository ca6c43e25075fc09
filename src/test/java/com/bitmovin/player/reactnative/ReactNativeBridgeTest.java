/*
 * Drives one player end to end through the package, as JavaScript calls would. It makes a player
 * and a source, plays an 8 s local HLS playlist, then pauses, seeks and queries state through
 * promises. It then attaches the player to a view, shows the view in an activity, and calls the
 * web UI's bridges and the IdfaManagerModule. Results are checked only at the end: the first two
 * promise results, the unknown-id rejection, and the device event names the host recorded.
 */
package com.bitmovin.player.reactnative;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static player.TestPlayers.idle;

import android.net.Uri;

import android.app.Activity;

import app.playerview.WebPlayerUi;
import app.playerview.WebUiBridge;
import app.reactnative.bridge2.CastSourcesMapper;

import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.uimanager.ThemedReactContext;
import com.teldavex.reactnative.idfamanager.IdfaManagerModule;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;
import player.PlayerImpl;
import player.RefusingLicenceServer;
import player.TestPlayers;

/**
 * The host's part: JavaScript's calls to the package's modules and view manager, as the bridge
 * would make them, with what comes back to JavaScript printed (device events, promise results).
 * The player is created behind its licence key check, as TestPlayers does: its licence request
 * waits longer than the test runs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.facebook.react.bridge.Arguments", shadows = ReactNativeHost.ShadowArguments.class)
public class ReactNativeBridgeTest {

    @Test
    public void javaScriptDrivesAPlayerAndItsViewThroughThePackage() throws Exception {
        File playlist = new File(Files.createTempDirectory("hls").toFile(), "media.m3u8");
        // Two 4 s segments with an end tag: an 8 s playlist that ends.
        Files.writeString(playlist.toPath(), "#EXTM3U\n#EXT-X-TARGETDURATION:4\n#EXTINF:4.0,\nseg0.ts\n#EXTINF:4.0,\nseg1.ts\n#EXT-X-ENDLIST\n");
        ReactNativeHost host = new ReactNativeHost(new RNPlayerViewPackage());
        // Set before the view is made, so picture-in-picture is available when attachPlayer
        // enables it.
        shadowOf(host.context.getPackageManager()).setSystemFeature("android.software.picture_in_picture", true);
        PlayerModule players = (PlayerModule) host.modules.get(PlayerModule.class);
        SourceModule sources = (SourceModule) host.modules.get(SourceModule.class);
        List<Object> results = new ArrayList<>();

        players.initWithConfig("p1", ReactNativeHost.map("key", "behind-the-check",
                "licensingConfig", ReactNativeHost.map("delay", 60000)));
        // idle(0) runs the work initWithConfig posted, so the player is in the module's map before
        // the next line reads it.
        idle(0);
        TestPlayers.pointLicenceRequestAt((PlayerImpl) players.players.get("p1"), RefusingLicenceServer.url());
        sources.initWithConfig("s1", ReactNativeHost.map("url", Uri.fromFile(playlist).toString()));
        // loadSource joins player and source by their ids.
        players.loadSource("p1", "s1");
        players.play("p1");
        idle(2000);
        // After 2 s of playing this resolves true; the promise's string is only the printed label.
        players.isPlaying("p1", host.promise("isPlaying(p1)", results));
        players.pause("p1");
        // Pause, then a seek to 6 s; isPaused is asked after the idle lets both settle.
        players.seek("p1", 6.0);
        idle(500);
        players.isPaused("p1", host.promise("isPaused(p1)", results));
        // p0 was never made, so this rejects; its text is checked at index 2.
        players.isPlaying("p0", host.promise("isPlaying(p0)", results));
        idle(100);

        RNPlayerViewManager viewManager = (RNPlayerViewManager) host.viewManagers.get(0);
        CastSourcesMapper view = viewManager.createView(1, new ThemedReactContext(host.context, host.context, null, -1),
                null, null, null);
        // The second element is the view config; it enables picture-in-picture for this view.
        viewManager.receiveCommand(view, "attachPlayer", JavaOnlyArray.of("p1",
                ReactNativeHost.map("pictureInPictureConfig", ReactNativeHost.map("isEnabled", true))));
        idle(100);
        // The app's activity shows the view; the player view makes its web UI, whose page script
        // calls the bridges installed in its WebView.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Adding the view to the activity is what makes the player view build its web UI, so the
        // WebView is read only after this and an idle.
        activity.setContentView(view);
        idle(100);
        ShadowWebView page = shadowOf(view.playerView.uiController.webView);
        // The interface objects are the ones the page's script would call, and calling them
        // directly does what that script would do.
        WebUiBridge webUi = (WebUiBridge) page.getJavascriptInterface(WebPlayerUi.BRIDGE_NAME);
        webUi.enterFullscreen();
        webUi.enterPictureInPicture();
        // Entering is reported through onPipModeChanged, as an activity reports a mode change.
        view.onPipModeChanged(true, activity.getResources().getConfiguration());
        System.out.println("in picture-in-picture: " + view.playerView.isInPictureInPicture());
        Object messages = page.getJavascriptInterface("BMPCustomMessageHandler");
        // The handler is known only as Object here, so its method is looked up by name and called
        // reflectively; setAccessible lets the call through even if its class is not public.
        Method sendAsynchronous = messages.getClass().getMethod("sendAsynchronous", String.class, String.class);
        sendAsynchronous.setAccessible(true);
        sendAsynchronous.invoke(messages, "greeting", "hello from the web UI");

        IdfaManagerModule idfa = (IdfaManagerModule) host.modules.get(IdfaManagerModule.class);
        idfa.getId(host.promise("IDFAManager.getId", results));
        idfa.getStatus(host.promise("IDFAManager.getStatus", results));
        idfa.canAsk(host.promise("IDFAManager.canAsk", results));
        // Polls up to 500 times at 20 ms, so at most 10 s, for the three module promises to bring
        // results to six, and ends early once they do.
        for (int i = 0; i < 500 && results.size() < 6; i++) {
            Thread.sleep(20);
        }
        players.destroy("p1");
        idle(100);

        // Only the first three results are checked: both state queries true, then the unknown-id
        // rejection.
        assertEquals(List.of(true, true), results.subList(0, 2));
        assertTrue(String.valueOf(results.get(2)), String.valueOf(results.get(2)).contains("No player with id p0"));
        for (String name : List.of("ready", "play", "playing", "timeChanged", "paused", "seeked",
                "pictureInPictureAvailabilityChanged", "fullscreenEnabled", "pictureInPictureEnter", "onReceivedAsynchronousMessage")) {
            // Events are recorded as "name params", so the match adds a space after the name:
            // "play " does not match a "playing ..." event.
            assertTrue(name, host.events.stream().anyMatch(event -> event.startsWith(name + " ")));
        }
        // Checked on its own, apart from the list above.
        assertTrue(host.events.stream().anyMatch(event -> event.startsWith("onEnterFullscreen ")));
    }
}
