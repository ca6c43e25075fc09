/*
 * Runs ad schedules end to end on a Robolectric player. Each test writes local HLS playlists as
 * content and ad media and builds the player with an advertising schedule. It records the events
 * it subscribes to, advances the main looper in quarter-second steps, and then checks the event
 * order and the content position. hls, progressive, kinds and idleSeconds are shared with
 * ImaAdBreakTest.
 */
package ads;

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
import advertising.AdItem;
import advertising.AdSource;
import advertising.AdSourceType;
import advertising.AdvertisingConfig;
import app.source.SourceConfig;
import player.PlaybackTest;
import player.PlayerImpl;
import player.TestPlayers;
import player.config.PlayerConfig;

/**
 * Ad breaks from the default player as createPlayer builds it (behind its licence key check):
 * progressive ad items with local HLS playlists or an MP4 file as ad media play in the ads player,
 * report their events, and hand back to the content.
 */
@RunWith(RobolectricTestRunner.class)
public class AdBreakTest {

    /**
     * Filled by the subscriptions made in player(). JUnit makes a fresh instance for each test, so
     * the list starts empty.
     */
    private final List<Event> events = new ArrayList<>();

    /** A local HLS playlist of the given number of two-second segments. */
    static String hls(int segments) throws Exception {
        // Each call gets its own temporary directory, so playlists from different calls never
        // share a path.
        File dir = Files.createTempDirectory("hls").toFile();
        StringBuilder playlist = new StringBuilder("#EXTM3U\n#EXT-X-TARGETDURATION:2\n");
        for (int i = 0; i < segments; i++) {
            // Segment files are named but never written. hls(5) describes 10 s of content, which
            // the position checks use.
            playlist.append("#EXTINF:2.0,\nseg").append(i).append(".ts\n");
        }
        playlist.append("#EXT-X-ENDLIST\n");
        File file = new File(dir, "media.m3u8");
        Files.writeString(file.toPath(), playlist.toString());
        return Uri.fromFile(file).toString();
    }

    static AdItem progressive(String position, String... tags) {
        AdSource[] sources = new AdSource[tags.length];
        for (int i = 0; i < tags.length; i++) {
            sources[i] = new AdSource(AdSourceType.Progressive, tags[i], 0);
        }
        // Each tag becomes one progressive waterfall source, in order. The tests give the position
        // as pre, post or a content second as a string.
        return new AdItem(sources, position, 0, 0);
    }

    private PlayerImpl player(AdItem... schedule) {
        PlayerConfig config = new PlayerConfig(null, 2046);
        config.advertisingConfig = new AdvertisingConfig(List.of(schedule), 0);
        PlayerImpl player = TestPlayers.createBehindTheLicenceCheck(config);
        // Subscribing happens before loadSource, so the first event of a pre-roll is recorded.
        for (Class<? extends PlaybackEvent> type : List.of(PlaybackEvent.AdBreakStarted.class,
                PlaybackEvent.AdBreakFinished.class, PlaybackEvent.AdStarted.class, PlaybackEvent.AdFinished.class,
                PlaybackEvent.AdQuartile.class, PlaybackEvent.AdSkipped.class, PlaybackEvent.AdError.class,
                PlaybackEvent.Warning.class, PlaybackEvent.Play.class, PlaybackEvent.Paused.class)) {
            player.subscribeTo(type, events::add);
        }
        return player;
    }

    /** The simple class names of the events, in order. */
    static List<String> kinds(List<Event> events) {
        List<String> kinds = new ArrayList<>();
        for (Event event : events) {
            kinds.add(event.getClass().getSimpleName());
        }
        return kinds;
    }

    static void idleSeconds(int seconds) {
        // Four 250 ms idle steps make one second, so idleSeconds(3) makes 12 calls.
        for (int i = 0; i < seconds * 4; i++) {
            idle(250);
        }
    }

    @Test
    public void preRollAndMidRollPlayInOrderAndContentResumes() throws Exception {
        // A 2 s pre-roll and a 2 s mid-roll at content second 4, in 10 s of content.
        PlayerImpl player = player(progressive("pre", hls(1)), progressive("4", hls(1)));
        player.loadSource(SourceConfig.COMPANION.fromUrl(hls(5)));
        player.play();
        // After 3 s the 2 s pre-roll is over and the content has played about 1 s.
        idleSeconds(3);
        assertTrue(player.isPlaying());
        assertEquals(1.0, player.getCurrentTime(), 0.3);
        // Twelve more seconds cover the 3 s up to the mid-roll, its 2 s and the last 6 s of
        // content.
        idleSeconds(12);

        List<String> ad = List.of("AdBreakStarted", "AdStarted", "AdQuartile", "AdQuartile", "AdQuartile",
                "AdFinished", "AdBreakFinished");
        List<String> expected = new ArrayList<>(ad);
        // The content reports Play after each break and Paused when it halts for the mid-roll.
        expected.addAll(List.of("Play", "Paused"));
        expected.addAll(ad);
        expected.add("Play");
        assertEquals(expected, kinds(events));
        // Index ad.size() + 3 is 10: seven pre-roll events, then Play, Paused, AdBreakStarted at 9
        // and AdStarted at 10.
        PlaybackEvent.AdStarted midRoll = (PlaybackEvent.AdStarted) events.get(ad.size() + 3);
        assertEquals("4", midRoll.position);
        assertEquals(4.0, midRoll.timeOffset, 0.001);
        assertEquals(AdSourceType.Progressive, midRoll.clientType);
        // Index ad.size() + 1 is 8, the Paused event, which carries the content time where the
        // mid-roll cut in.
        assertEquals(4.0, ((PlaybackEvent.Paused) events.get(ad.size() + 1)).time, 0.1);
        assertFalse(player.isPlaying());
        // The content stops at its full 10 s, five 2 s segments.
        assertEquals(10.0, player.getCurrentTime(), 0.001);
        player.destroy();
    }

    @Test
    public void scheduledAdPlaysAndSkipAdEndsItAndContentGoesOn() throws Exception {
        PlayerImpl player = player();
        player.loadSource(SourceConfig.COMPANION.fromUrl(hls(5)));
        player.play();
        idleSeconds(1);
        // Scheduled while the content plays and given position pre, the ad starts at once rather
        // than waiting for a content time.
        player.scheduleAd(progressive("pre", hls(2)));
        idleSeconds(1);
        assertTrue(player.isAnyAdPlaying());
        assertEquals(1.0, player.getCurrentTime(), 0.3);
        // The 4 s ad (two segments) is skipped after about 1 s.
        player.skipAd();
        idleSeconds(2);

        // For this skipped progressive ad the expected list has AdFinished, and neither AdSkipped
        // nor AdQuartile.
        assertEquals(List.of("Play", "Paused", "AdBreakStarted", "AdStarted", "AdFinished", "AdBreakFinished",
                "Play"), kinds(events));
        assertFalse(player.isAnyAdPlaying());
        assertTrue(player.isPlaying());
        assertEquals(3.0, player.getCurrentTime(), 0.3);
        player.destroy();
    }

    @Test
    public void postRollWaitsForTheDurationAndPlaysAtTheEnd() throws Exception {
        PlayerImpl player = player(progressive("post", hls(1)));
        player.loadSource(SourceConfig.COMPANION.fromUrl(hls(2)));
        player.play();
        idleSeconds(2);
        assertTrue(player.isPlaying());
        // Two seconds in, only the content has played; the post-roll has not fired early.
        assertEquals(List.of("Play"), kinds(events));
        idleSeconds(5);

        assertEquals(List.of("Play", "AdBreakStarted", "AdStarted", "AdQuartile", "AdQuartile", "AdQuartile",
                "AdFinished", "AdBreakFinished", "Play"), kinds(events));
        // Index 2 is the AdStarted event; its timeOffset equals the content's 4 s duration.
        assertEquals(4.0, ((PlaybackEvent.AdStarted) events.get(2)).timeOffset, 0.001);
        assertEquals(4.0, player.getCurrentTime(), 0.001);
        player.destroy();
    }

    @Test
    public void unreadableAdSourcesFallThroughTheWaterfallToOneThatPlays() throws Exception {
        // A file in a new, empty directory, so loading it fails.
        String missing = Uri.fromFile(new File(Files.createTempDirectory("hls").toFile(), "gone.m3u8")).toString();
        String unreachable = "http://127.0.0.1:9/ad.m3u8";
        String next = hls(1);
        PlayerImpl player = player(progressive("pre", missing, unreachable, next));
        player.loadSource(SourceConfig.COMPANION.fromUrl(hls(3)));
        player.play();
        idleSeconds(5);

        assertEquals(List.of("AdBreakStarted", "AdStarted", "Warning", "Warning", "AdQuartile", "AdQuartile",
                "AdQuartile", "AdFinished", "AdBreakFinished", "Play"), kinds(events));
        // Each warning names the source tried next: the failure of missing names unreachable, and
        // the failure of unreachable names next.
        assertEquals("Failed to load ad, try waterfalling: " + unreachable,
                ((PlaybackEvent.Warning) events.get(2)).message);
        assertEquals("Failed to load ad, try waterfalling: " + next, ((PlaybackEvent.Warning) events.get(3)).message);
        assertEquals(next, ((PlaybackEvent.AdFinished) events.get(7)).ad.getMediaFileUrl());
        assertFalse(player.isAnyAdPlaying());
        assertTrue(player.isPlaying());
        assertEquals(3.0, player.getCurrentTime(), 0.3);
        player.destroy();
    }

    @Test
    public void breakOfAnMp4AdEndsAndContentPlays() throws Exception {
        PlayerImpl player = player(progressive("pre", Uri.fromFile(PlaybackTest.mp4(1, 1000, 2000, 16)).toString()));
        player.loadSource(SourceConfig.COMPANION.fromUrl(hls(3)));
        player.play();
        idleSeconds(4);

        assertEquals(List.of("AdBreakStarted", "AdStarted", "AdQuartile", "AdQuartile", "AdQuartile", "AdFinished",
                "AdBreakFinished", "Play"), kinds(events));
        assertFalse(player.isAnyAdPlaying());
        assertTrue(player.isPlaying());
        assertEquals(2.0, player.getCurrentTime(), 0.3);
        player.destroy();
    }

    @Test
    public void breakWhoseSourcesAllFailEndsAndTheNextBreakReportsItsEvents() throws Exception {
        String missing = Uri.fromFile(new File(Files.createTempDirectory("hls").toFile(), "gone.m3u8")).toString();
        // The pre-roll has one source that can't load; the mid-roll at second 2 is a 2 s HLS ad.
        PlayerImpl player = player(progressive("pre", missing), progressive("2", hls(1)));
        player.loadSource(SourceConfig.COMPANION.fromUrl(hls(3)));
        player.play();
        idleSeconds(8);

        // A break whose only source fails still reports AdStarted and AdFinished, without
        // quartiles. Its AdError comes after the content's Play.
        assertEquals(List.of("AdBreakStarted", "AdStarted", "AdFinished", "AdBreakFinished", "Play", "AdError",
                "Paused", "AdBreakStarted", "AdStarted", "AdQuartile", "AdQuartile", "AdQuartile", "AdFinished",
                "AdBreakFinished", "Play"), kinds(events));
        // Index 8: the failed break's four events at 0 to 3, Play at 4, AdError at 5, Paused at 6,
        // AdBreakStarted at 7, then AdStarted.
        assertEquals("2", ((PlaybackEvent.AdStarted) events.get(8)).position);
        assertFalse(player.isAnyAdPlaying());
        assertEquals(6.0, player.getCurrentTime(), 0.001);
        player.destroy();
    }

    @Test
    public void twoPreRollsPlayOneAfterTheOtherBeforeTheContent() throws Exception {
        // Two items both at pre form two breaks that run back to back, each reporting its own
        // seven events.
        PlayerImpl player = player(progressive("pre", hls(1)), progressive("pre", hls(1)));
        player.loadSource(SourceConfig.COMPANION.fromUrl(hls(5)));
        player.play();
        idleSeconds(6);

        List<String> ad = List.of("AdBreakStarted", "AdStarted", "AdQuartile", "AdQuartile", "AdQuartile",
                "AdFinished", "AdBreakFinished");
        List<String> expected = new ArrayList<>(ad);
        expected.addAll(ad);
        expected.add("Play");
        assertEquals(expected, kinds(events));
        // The two 2 s pre-rolls take 4 of the 6 idle seconds, which leaves about 2 s of content.
        assertEquals(2.0, player.getCurrentTime(), 0.3);
        player.destroy();
    }

    @Test
    public void preRollAfterAFailedPreRollPlaysBeforeTheContent() throws Exception {
        String missing = Uri.fromFile(new File(Files.createTempDirectory("hls").toFile(), "gone.m3u8")).toString();
        PlayerImpl player = player(progressive("pre", missing), progressive("pre", hls(1)));
        player.loadSource(SourceConfig.COMPANION.fromUrl(hls(5)));
        player.play();
        idleSeconds(4);

        // Unlike the mid-roll case, AdError comes before the next break here, and Play appears
        // only once the content starts.
        assertEquals(List.of("AdBreakStarted", "AdStarted", "AdFinished", "AdBreakFinished", "AdError",
                "AdBreakStarted", "AdStarted", "AdQuartile", "AdQuartile", "AdQuartile", "AdFinished",
                "AdBreakFinished", "Play"), kinds(events));
        assertEquals(2.0, player.getCurrentTime(), 0.3);
        player.destroy();
    }
}
