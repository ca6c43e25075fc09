/*
 * Plays a 20-segment live HLS playlist behind the licence check, then checks the live window the
 * player reports and a shift back from the live edge.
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
 * Live time shift: a media playlist without an end tag, loaded through the default graph as
 * createPlayer builds it (behind its licence key check), is live; the player reports a negative
 * max time shift (the window is deeper than the 40 s the default live config asks for), and
 * timeShift(-x) moves the playhead back by x, which getTimeShift reports.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveTimeShiftTest {

    @Test
    public void livePlaylistReportsMaxTimeShiftAndShiftsBack() throws Exception {
        // No end-list tag, so the player treats the playlist as live.
        StringBuilder hls = new StringBuilder("#EXTM3U\n#EXT-X-TARGETDURATION:4\n#EXT-X-MEDIA-SEQUENCE:0\n"
                + "#EXT-X-PROGRAM-DATE-TIME:2026-12-15T00:00:00.000Z\n");
        // Twenty 4 s segments make an 80 s window.
        for (int i = 0; i < 20; i++) {
            hls.append("#EXTINF:4.0,\nseg").append(i).append(".ts\n");
        }
        File playlist = new File(Files.createTempDirectory("hls").toFile(), "live.m3u8");
        Files.writeString(playlist.toPath(), hls.toString());
        PlayerImpl player = TestPlayers.createBehindTheLicenceCheck();

        player.loadSource(SourceConfig.COMPANION.fromUrl(Uri.fromFile(playlist).toString()));
        player.play();
        idle(1000);
        assertTrue(player.isLive());
        // 80 s of segments less the hold-back of three target durations (12 s) is the live edge.
        assertEquals(-68.0, player.getMaxTimeShift(), 0.001);
        // Playback starts at the live edge, so the shift is close to 0.
        assertEquals(0.0, player.getTimeShift(), 0.5);
        double atLiveEdge = player.getCurrentTime();

        // Shifts are relative to the live edge: -20 moves the playhead 20 s back.
        player.timeShift(-20.0);
        idle(200);
        assertEquals(-20.0, player.getTimeShift(), 1.0);
        // The current time drops by the same 20 s, within 1 s.
        assertEquals(atLiveEdge - 20.0, player.getCurrentTime(), 1.0);
        player.destroy();
    }

}
