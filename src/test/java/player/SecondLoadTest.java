/*
 * Loads three local HLS playlists one after another into one player: the second replaces the first
 * directly, and the third follows an explicit unload. After each load the test plays, steps the
 * clock 1 s, and reads the duration to confirm the new source is the one playing.
 */
package player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static player.TestPlayers.idle;

import android.net.Uri;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.source.SourceConfig;

/**
 * A second source loaded into the same default player plays: unloading the first leaves the
 * engine empty, not released.
 */
@RunWith(RobolectricTestRunner.class)
public class SecondLoadTest {

    /**
     * Each call writes into a fresh temp directory, so playlists never share a path; with 2 s
     * segments the duration is twice the segment count.
     */
    private static String playlist(int segments) throws Exception {
        StringBuilder text = new StringBuilder("#EXTM3U\n#EXT-X-TARGETDURATION:2\n");
        for (int i = 0; i < segments; i++) {
            text.append("#EXTINF:2.0,\nseg").append(i).append(".ts\n");
        }
        File file = new File(Files.createTempDirectory("hls").toFile(), "media.m3u8");
        Files.writeString(file.toPath(), text.append("#EXT-X-ENDLIST\n").toString());
        return Uri.fromFile(file).toString();
    }

    @Test
    public void secondSourcePlaysAfterTheFirstIsReplacedOrUnloaded() throws Exception {
        PlayerImpl player = TestPlayers.createBehindTheLicenceCheck();
        player.loadSource(SourceConfig.COMPANION.fromUrl(playlist(5)));
        player.play();
        idle(1000);

        player.loadSource(SourceConfig.COMPANION.fromUrl(playlist(3)));
        player.play();
        idle(1000);
        assertTrue(player.isPlaying());
        // Three segments give 6.0 s, unlike the first load's 10.0 s, which shows the replacement
        // took hold; a current time near 1.0 shows playback started again from zero.
        assertEquals(6.0, player.getDuration(), 0.001);
        assertEquals(1.0, player.getCurrentTime(), 0.1);

        player.unload();
        player.loadSource(SourceConfig.COMPANION.fromUrl(playlist(2)));
        player.play();
        idle(1000);
        assertTrue(player.isPlaying());
        // Two segments give 4.0 s, so the source loaded after unload is the one playing.
        assertEquals(4.0, player.getDuration(), 0.001);
        player.destroy();
    }
}
