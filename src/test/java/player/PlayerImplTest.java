/*
 * Checks that a destroyed player turns each later call into a warning and leaves its state alone.
 * The test subscribes to warnings, destroys the player, then calls load, play and a second
 * destroy. It drains the main looper before checking that no source was taken and that one warning
 * arrived per call.
 */
package player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static player.TestPlayers.idle;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ads.event.PlaybackEvent;
import app.error.PlaybackError;
import app.source.SourceConfig;

/**
 * The facade's misuse rule: once destroyed, a call reports an IncorrectApiUsage warning naming the
 * call and does nothing. The player is built as createPlayer's default branch builds it, behind
 * its licence key check.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerImplTest {

    @Test
    public void callsAfterDestroyWarnAndDoNothing() {
        PlayerImpl player = TestPlayers.createBehindTheLicenceCheck();
        List<PlaybackEvent.Warning> warnings = new ArrayList<>();
        // The subscription is made before the first destroy so the list catches the warning from
        // every call made after it.
        player.subscribeTo(PlaybackEvent.Warning.class, warnings::add);

        player.destroy();
        player.loadSource(SourceConfig.COMPANION.fromUrl("file:///tmp/none.m3u8"));
        player.play();
        player.destroy();
        // Drains the main looper so any warning posted there is delivered before the asserts run;
        // without it the count could come up short.
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(player.getSource());
        // Three warnings, one each for load, play and the second destroy; the first destroy itself
        // adds none.
        assertEquals(3, warnings.size());
        for (PlaybackEvent.Warning warning : warnings) {
            assertEquals(PlaybackError.IncorrectApiUsage, warning.code);
        }
        // Only the first and third warnings are matched by text; the middle one, from play, is
        // checked only by its code.
        assertTrue(warnings.get(0).message.contains("therefore load has no effect"));
        assertTrue(warnings.get(2).message.contains("therefore destroy has no effect"));
    }
}
