package player;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.robolectric.RuntimeEnvironment;

import app.di.AppComponentImpl2;
import app.di.PlayerComponent;
import app.player2.LicenseKeyHolder;
import base.AppModule;
import cast.CastDependencies;
import player.config.PlayerConfig;
import support.DiagnosticsHelper;

/**
 * The player as createPlayer's default branch builds it, begun behind its licence key check. Its
 * licence request is set to wait longer than a test runs, so none is sent.
 */
public final class TestPlayers {
    private TestPlayers() {
    }

    public static PlayerImpl createBehindTheLicenceCheck() {
        PlayerConfig playerConfig = new PlayerConfig(null, 2046);
        playerConfig.licensingConfig.delay = 60000;
        PlayerComponent component = new PlayerComponent(new AppModule(), new DiagnosticsHelper(), new CastDependencies(),
                RuntimeEnvironment.getApplication(), playerConfig, new LicenseKeyHolder("behind-the-check"));
        PlayerImpl player = (PlayerImpl) component.getPlayer();
        player.playerComponent = component;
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
        return player;
    }

    /** Runs the main looper for the given time. */
    public static void idle(long millis) {
        // In steps, each giving the engine's own threads a moment of real time, so what they post
        // arrives within the time the test lets pass.
        for (long step = 0; step < millis; step += 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(10, millis - step)));
            try {
                Thread.sleep(1);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
