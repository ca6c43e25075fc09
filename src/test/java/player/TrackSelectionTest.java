/*
 * Writes a master playlist whose two variants and three renditions each point at a one-segment
 * media playlist. It loads the playlist without playing and reads back what the player reports. It
 * then makes valid selections and then invalid ones, idling after each round so the selections
 * take effect before the getters are read.
 */
package player;

import static org.junit.Assert.assertEquals;
import static player.TestPlayers.idle;

import android.net.Uri;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.audio2.AudioTrack2;
import app.identity.SubtitleTrack;
import app.source.SourceConfig;
import video.quality.VideoQuality;

/**
 * Track and quality selection: a local HLS master playlist with two variants, two audio
 * renditions and a subtitle rendition goes through the default graph as createPlayer builds it
 * (behind its licence key check). The player reports the variants as video qualities, the
 * renditions as audio and subtitle tracks, and what setVideoQuality, setAudio and setSubtitle
 * choose as selected; an id that names no track leaves the selection as it was.
 */
@RunWith(RobolectricTestRunner.class)
public class TrackSelectionTest {

    @Test
    public void masterPlaylistTracksAreReportedAndSelected() throws Exception {
        Path dir = Files.createTempDirectory("hls");
        for (String name : List.of("low.m3u8", "high.m3u8", "en.m3u8", "de.m3u8", "subs.m3u8")) {
            // All five media playlists hold the same single 4 s segment; their content matters
            // only so that each URI resolves.
            Files.writeString(dir.resolve(name), "#EXTM3U\n#EXT-X-TARGETDURATION:4\n#EXTINF:4.0,\nseg0.ts\n#EXT-X-ENDLIST\n");
        }
        File master = dir.resolve("master.m3u8").toFile();
        Files.writeString(master.toPath(), "#EXTM3U\n"
                + "#EXT-X-MEDIA:TYPE=AUDIO,GROUP-ID=\"aud\",NAME=\"English\",LANGUAGE=\"en\",DEFAULT=YES,URI=\"en.m3u8\"\n"
                + "#EXT-X-MEDIA:TYPE=AUDIO,GROUP-ID=\"aud\",NAME=\"Deutsch\",LANGUAGE=\"de\",URI=\"de.m3u8\"\n"
                + "#EXT-X-MEDIA:TYPE=SUBTITLES,GROUP-ID=\"sub\",NAME=\"English CC\",LANGUAGE=\"en\",URI=\"subs.m3u8\"\n"
                + "#EXT-X-STREAM-INF:BANDWIDTH=800000,RESOLUTION=640x360,AUDIO=\"aud\",SUBTITLES=\"sub\"\nlow.m3u8\n"
                + "#EXT-X-STREAM-INF:BANDWIDTH=2500000,RESOLUTION=1280x720,AUDIO=\"aud\",SUBTITLES=\"sub\"\nhigh.m3u8\n");
        PlayerImpl player = TestPlayers.createBehindTheLicenceCheck();

        player.loadSource(SourceConfig.COMPANION.fromUrl(Uri.fromFile(master).toString()));
        // There is no play call: loading plus one second of looper time is enough for the tracks
        // to be reported.
        idle(1000);
        List<String> qualities = new ArrayList<>();
        for (VideoQuality quality : player.getAvailableVideoQualities()) {
            qualities.add(quality.id + ":" + quality.bitrate + ":" + quality.height);
        }
        // Each entry is id:bitrate:height, so 0:800000:360 is the first variant's BANDWIDTH and
        // its RESOLUTION height.
        assertEquals(List.of("0:800000:360", "1:2500000:720"), qualities);
        List<AudioTrack2> audioTracks = player.getSource().getAudioTracks();
        List<String> audioLanguages = new ArrayList<>();
        for (AudioTrack2 track : audioTracks) {
            audioLanguages.add(track.language2);
        }
        // The order follows the EXT-X-MEDIA lines, English first.
        assertEquals(List.of("en", "de"), audioLanguages);
        List<String> subtitles = new ArrayList<>();
        for (SubtitleTrack track : player.getAvailableSubtitles()) {
            subtitles.add(track.label);
        }
        // An off entry comes ahead of the single rendition, so index 1 below is English CC.
        assertEquals(List.of("off", "English CC"), subtitles);
        // Before any choice is made, the quality is auto, the audio is the DEFAULT=YES rendition,
        // and subtitles are off.
        assertEquals("auto", player.getVideoQuality().id);
        assertEquals("en", player.getAudio().language2);
        assertEquals("off", player.getSubtitle().label);

        // Quality is chosen by the id string "1", the 720p variant; audio and subtitle are chosen
        // by ids read back from the reported lists.
        player.setVideoQuality("1");
        player.setAudio(audioTracks.get(1).id);
        player.setSubtitle(player.getAvailableSubtitles().get(1).id);
        idle(500);
        assertEquals(2500000, player.getVideoQuality().bitrate);
        assertEquals("de", player.getAudio().language2);
        assertEquals("English CC", player.getSubtitle().label);

        // These ids match no track; the asserts below expect the previous choices to remain, not a
        // reset to auto, the default audio or off.
        player.setVideoQuality("no-such-quality");
        player.setAudio("no-such-track");
        player.setSubtitle("no-such-track");
        idle(500);
        assertEquals(2500000, player.getVideoQuality().bitrate);
        assertEquals("de", player.getAudio().language2);
        assertEquals("English CC", player.getSubtitle().label);
        player.destroy();
    }

}
