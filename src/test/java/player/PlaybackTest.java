package player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import app.source.SourceConfig;

/**
 * Load and play: a local HLS playlist goes through the default graph as createPlayer builds it
 * (behind its licence key check) to the engine, which reports the playlist's duration and a
 * position that advances while playing (at the speed set), holds while paused and follows a seek;
 * the volume set is the volume reported. The licence
 * request is set to wait longer than the test runs, so none is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaybackTest {

    @Test
    public void loadedHlsSourcePlaysPausesSeeksAndEnds() throws Exception {
        File playlist = new File(Files.createTempDirectory("hls").toFile(), "media.m3u8");
        Files.writeString(playlist.toPath(), "#EXTM3U\n#EXT-X-TARGETDURATION:4\n#EXTINF:4.0,\nseg0.ts\n#EXTINF:4.0,\nseg1.ts\n#EXT-X-ENDLIST\n");
        PlayerImpl player = TestPlayers.createBehindTheLicenceCheck();
        List<Event> events = new ArrayList<>();
        for (Class<? extends PlaybackEvent> type : List.of(PlaybackEvent.AdBreakReady.class, PlaybackEvent.Play.class,
                PlaybackEvent.Paused.class, PlaybackEvent.SeekCompleted.class, PlaybackEvent.Error.class)) {
            player.subscribeTo(type, events::add);
        }

        player.loadSource(SourceConfig.COMPANION.fromUrl(Uri.fromFile(playlist).toString()));
        player.play();
        idle(2000);
        assertEquals(8.0, player.getDuration(), 0.001);
        assertTrue(player.isPlaying());
        assertEquals(2.0, player.getCurrentTime(), 0.1);

        player.setVolume(30);
        player.setPlaybackSpeed(2.0f);
        idle(500);
        assertEquals(30, player.getVolume());
        assertEquals(2.0f, player.getPlaybackSpeed(), 0.001f);
        assertEquals(3.0, player.getCurrentTime(), 0.1);

        player.pause();
        idle(1000);
        assertFalse(player.isPlaying());
        double pausedAt = player.getCurrentTime();
        idle(1000);
        assertEquals(pausedAt, player.getCurrentTime(), 0.001);

        player.seek(6.0);
        idle(100);
        assertEquals(6.0, player.getCurrentTime(), 0.1);
        player.play();
        idle(3000);
        assertFalse(player.isPlaying());
        assertEquals(8.0, player.getCurrentTime(), 0.001);

        List<Class<?>> kinds = new ArrayList<>();
        for (Event event : events) {
            kinds.add(event.getClass());
        }
        assertFalse(kinds.contains(PlaybackEvent.Error.class));
        assertTrue(kinds.containsAll(List.of(PlaybackEvent.AdBreakReady.class, PlaybackEvent.Play.class,
                PlaybackEvent.Paused.class, PlaybackEvent.SeekCompleted.class)));
        player.destroy();
    }

}
