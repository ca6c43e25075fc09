/*
 * Builds two local HLS media playlists of 2 and 3 two-second segments, wraps them as sources in
 * one playlist config, and steps the main looper in three spans to watch the active source, its
 * duration and the recorded events. Transition and error events go into one list, so an error
 * during playback would also break the size checks. The files are written first because the
 * sources are made from their file URLs.
 */
package player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static player.TestPlayers.idle;

import android.net.Uri;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ads.event.Event;
import ads.event.PlaybackEvent;
import app.playlist.PlaylistConfig;
import app.source.Source;
import app.source.SourceConfig;

/**
 * Playlist transition: a playlist of two local HLS sources, loaded through the default graph as
 * createPlayer builds it (behind its licence key check), plays the first to its end and moves on
 * to the second, which becomes the active source, with one transition event from the first to
 * the second; the last source's end stops playback without another transition. The public API
 * offers no playlist seek, so the transition comes only from playback reaching the first end.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaylistTransitionTest {

    @Test
    public void firstSourceEndsAndSecondBecomesActive() throws Exception {
        File dir = Files.createTempDirectory("hls").toFile();
        // Two segments of 2.0 s give this source a duration of 4.0 s; the second source's three
        // segments give 6.0 s, the values asserted below.
        Source first = Source.SourceFactory.INSTANCE.createSource(SourceConfig.COMPANION.fromUrl(hls(dir, "first.m3u8", 2)));
        Source second = Source.SourceFactory.INSTANCE.createSource(SourceConfig.COMPANION.fromUrl(hls(dir, "second.m3u8", 3)));
        PlayerImpl player = TestPlayers.createBehindTheLicenceCheck();
        List<Event> events = new ArrayList<>();
        for (Class<? extends PlaybackEvent> type : List.of(PlaybackEvent.PlaylistTransition.class, PlaybackEvent.Error.class)) {
            player.subscribeTo(type, events::add);
        }

        player.loadSource(new PlaylistConfig(List.of(first, second)));
        player.play();
        // After 1 s, playback is still inside the first source, so it stays active and no event
        // has been recorded.
        idle(1000);
        assertSame(first, player.getSource());
        assertEquals(4.0, player.getDuration(), 0.001);
        assertTrue(events.isEmpty());

        // Another 4 s brings the clock to 5 s, past the first source's 4 s end, so the player has
        // moved on and played about 1 s of the second source.
        idle(4000);
        assertSame(second, player.getSource());
        assertEquals(6.0, player.getDuration(), 0.001);
        assertTrue(player.isPlaying());
        assertEquals(1, events.size());
        // The cast relies on the single entry being the transition; an error event in its place
        // would fail here.
        PlaybackEvent.PlaylistTransition transition = (PlaybackEvent.PlaylistTransition) events.get(0);
        assertSame(first, transition.from);
        assertSame(second, transition.to);

        // The last source ends the playlist: playback stops there and nothing transitions again.
        idle(6000);
        // The clock is now 11 s in, well past the 4 s + 6 s of both sources, so playback has
        // stopped with the current time held at the second source's 6.0 s end.
        assertFalse(player.isPlaying());
        assertSame(second, player.getSource());
        assertEquals(6.0, player.getCurrentTime(), 0.001);
        assertEquals(1, events.size());
        player.destroy();
    }

    /** Writes an HLS playlist of the given number of 2-second segments and returns its URL. */
    private static String hls(File dir, String name, int segments) throws Exception {
        // Each segment adds a 2.0 s EXTINF entry and ENDLIST marks the playlist finished, so the
        // duration is 2 × segments seconds.
        StringBuilder text = new StringBuilder("#EXTM3U\n#EXT-X-TARGETDURATION:2\n");
        for (int index = 0; index < segments; index++) {
            text.append("#EXTINF:2.0,\nseg").append(index).append(".ts\n");
        }
        File playlist = new File(dir, name);
        Files.writeString(playlist.toPath(), text.append("#EXT-X-ENDLIST\n").toString());
        return Uri.fromFile(playlist).toString();
    }

}
