/*
 * Builds players the way the production graph does, but with a fixed licence key, a long licensing
 * delay and the licence URL redirected to the local refusing server. It also drives Robolectric's
 * main looper together with the engine's playback thread. Tests call a create method first, then
 * move time with idle. The two pointLicenceRequestAt overloads share one reflective write.
 */
package player;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import java.time.Duration;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.di.AppComponentImpl2;
import app.di.PlayerComponent;
import app.player2.LicenseKeyHolder;
import app.player2.PlayerSettings;
import base.AppModule;
import cast.CastDependencies;
import player.config.PlayerConfig;
import support.DiagnosticsHelper;

/**
 * The player as createPlayer's default branch builds it, begun behind its licence key check. Its
 * licence request goes to a local server that always refuses (RefusingLicenceServer), after the
 * licensing delay capped at PlayerSettings.timeoutSeconds: 30 s of the main looper's clock, longer
 * than a test runs, so none is sent unless a test idles that long.
 */
public final class TestPlayers {
    private TestPlayers() {
    }

    /** Sets the URL the player's licence request goes to (PlayerSettings.licenseUrl). */
    public static void pointLicenceRequestAt(PlayerImpl player, String url) {
        // playerComponent is cast to PlayerComponent to reach its playerSettings provider, whose
        // settings the other overload then changes.
        pointLicenceRequestAt(((PlayerComponent) player.playerComponent).playerSettings.get(), url);
    }

    /** As above, for the settings of a licensing service made without a player. */
    public static void pointLicenceRequestAt(PlayerSettings settings, String url) {
        try {
            // getField finds only public fields, so licenseUrl must be public on PlayerSettings;
            // otherwise the lookup fails and is rethrown below as IllegalStateException.
            java.lang.reflect.Field licenseUrl = PlayerSettings.class.getField("licenseUrl");
            licenseUrl.setAccessible(true);
            licenseUrl.set(settings, url);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static PlayerImpl createBehindTheLicenceCheck() {
        return createBehindTheLicenceCheck(new PlayerConfig(null, 2046));
    }

    /** As above, with the given config (its licence request too is set to wait). */
    public static PlayerImpl createBehindTheLicenceCheck(PlayerConfig playerConfig) {
        // The delay is set on the config before the component is built from it.
        playerConfig.licensingConfig.delay = 60000;
        PlayerComponent component = new PlayerComponent(new AppModule(), new DiagnosticsHelper(), new CastDependencies(),
                RuntimeEnvironment.getApplication(), playerConfig, new LicenseKeyHolder("behind-the-check"));
        PlayerImpl player = (PlayerImpl) component.getPlayer();
        // The component is stored back on the player so pointLicenceRequestAt can reach its
        // settings through it.
        player.playerComponent = component;
        // The URL is redirected right after creation; the long licensing delay keeps any request
        // from going out before this.
        pointLicenceRequestAt(player, RefusingLicenceServer.url());
        return player;
    }

    /** The player as createPlayer's cast branch builds it (CastManager initialized), behind the same check. */
    public static PlayerImpl createCastBehindTheLicenceCheck() {
        PlayerConfig playerConfig = new PlayerConfig(null, 2046);
        playerConfig.licensingConfig.delay = 60000;
        AppComponentImpl2 component = new AppComponentImpl2(new AppModule(), new DiagnosticsHelper(),
                RuntimeEnvironment.getApplication(), playerConfig, new LicenseKeyHolder("behind-the-check"));
        PlayerImpl player = (PlayerImpl) component.getPlayer();
        player.playerComponent = component;
        // In the cast graph the settings come from deviceInfoProvider, so the PlayerSettings
        // overload is used directly.
        pointLicenceRequestAt(component.deviceInfoProvider.get(), RefusingLicenceServer.url());
        return player;
    }

    /**
     * Runs the main looper for the given time. Before the clock moves on to each next task, the
     * engine's playback thread finishes what it was handed (it runs in real time) and the main
     * looper takes what it posted back, so no result lands at a time that depends on luck.
     */
    public static void idle(long millis) {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // end is fixed from the starting clock, so idle(1000) always advances exactly 1000 ms of
        // looper time.
        long end = SystemClock.uptimeMillis() + millis;
        settle();
        while (SystemClock.uptimeMillis() < end) {
            long next = main.getNextScheduledTaskTime().toMillis();
            long now = SystemClock.uptimeMillis();
            // Steps to the next scheduled task if it falls before end, otherwise to end. For
            // example, with now 100, next 350 and end 1100 it steps 250 ms, then settles. With no
            // task queued, next reads as zero and the step goes straight to end.
            main.idleFor(Duration.ofMillis((next > now && next < end ? next : end) - now));
            settle();
        }
    }

    /** Runs the playback threads and the main looper until neither has work due now. */
    private static void settle() {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        do {
            // The main looper runs first so work it hands to the playback thread is queued before
            // that thread's looper is run.
            main.idle();
            for (Looper looper : ShadowLooper.getAllLoopers()) {
                // Only the live loopers of threads named ExoPlayer:Playback are run; a looper
                // whose thread has ended is skipped.
                if (looper.getThread().getName().equals("ExoPlayer:Playback") && looper.getThread().isAlive()) {
                    shadowOf(looper).idle();
                }
            }
        } while (!main.isIdle());
    }
}
