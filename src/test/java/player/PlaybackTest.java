/*
 * Plays local media of several kinds through players made behind the licence check and checks what
 * each player reports. Each test writes its media to a temporary directory, makes a fresh player,
 * and subscribes to the events it checks. It then loads, plays, advances time with idle, asserts,
 * and destroys the player. Positions follow from idle times: at 1x, idle(2000) from the start puts
 * the playhead at 2.0. mp4 builds a minimal MP4 file for the progressive test.
 */
package player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static player.TestPlayers.idle;

import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ads.event.Event;
import ads.event.PlaybackEvent;
import ads.event.PlayerEvent;
import app.audio2.AudioTrack2;
import app.daterange.DateRangeMetadata;
import app.identity.SubtitleTrack;
import app.source.SourceConfig;
import app.source.SourceType;
import video.quality.VideoQuality;

/**
 * Load and play: a local HLS playlist goes through the default graph as createPlayer builds it
 * (behind its licence key check) to the engine, which reports the playlist's duration and a
 * position that advances while playing (at the speed set), holds while paused and follows a seek;
 * the volume set is the volume reported. A DASH source with a side-loaded subtitle track, and a
 * Smooth Streaming source, load with their manifest's duration and qualities and play; the
 * side-loaded track is listed and can be selected; a selected side-loaded SubRip or WebVTT track
 * gives CueEnter with a cue's text at its start and CueExit at its end, and none once off. Media
 * that cannot be read (a missing playlist, nothing listening at the URL) is an Error event and
 * does not play. The licence request is set to wait longer than the test runs, so none is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaybackTest {

    @Test
    public void loadedHlsSourcePlaysPausesSeeksAndEnds() throws Exception {
        // Two 4 s segments with an end tag: 8 s.
        File playlist = new File(Files.createTempDirectory("hls").toFile(), "media.m3u8");
        Files.writeString(playlist.toPath(), "#EXTM3U\n#EXT-X-TARGETDURATION:4\n#EXTINF:4.0,\nseg0.ts\n#EXTINF:4.0,\nseg1.ts\n#EXT-X-ENDLIST\n");
        PlayerImpl player = TestPlayers.createBehindTheLicenceCheck();
        List<Event> events = new ArrayList<>();
        // Error is subscribed too, so that its absence can be asserted.
        for (Class<? extends PlaybackEvent> type : List.of(PlaybackEvent.AdBreakReady.class, PlaybackEvent.Play.class,
                PlaybackEvent.Paused.class, PlaybackEvent.SeekCompleted.class, PlaybackEvent.Error.class)) {
            player.subscribeTo(type, events::add);
        }

        player.loadSource(SourceConfig.COMPANION.fromUrl(Uri.fromFile(playlist).toString()));
        player.play();
        idle(2000);
        assertEquals(8.0, player.getDuration(), 0.001);
        assertTrue(player.isPlaying());
        // Two seconds of playing at 1x.
        assertEquals(2.0, player.getCurrentTime(), 0.1);

        player.setVolume(30);
        player.setPlaybackSpeed(2.0f);
        idle(500);
        assertEquals(30, player.getVolume());
        assertEquals(2.0f, player.getPlaybackSpeed(), 0.001f);
        // 500 ms at 2x adds 1.0 s: 2.0 + 1.0 = 3.0.
        assertEquals(3.0, player.getCurrentTime(), 0.1);

        player.pause();
        idle(1000);
        assertFalse(player.isPlaying());
        // Read after 1 s of pause, then read again 1 s later; the position must not move.
        double pausedAt = player.getCurrentTime();
        idle(1000);
        assertEquals(pausedAt, player.getCurrentTime(), 0.001);

        player.seek(6.0);
        idle(100);
        assertEquals(6.0, player.getCurrentTime(), 0.1);
        player.play();
        // From 6.0 at 2x, 3 s would pass 8.0; playback stops at the duration and no longer plays.
        idle(3000);
        assertFalse(player.isPlaying());
        assertEquals(8.0, player.getCurrentTime(), 0.001);

        List<Class<?>> kinds = new ArrayList<>();
        // Compared by class only, so what counts is which kinds arrived, not how many or in what
        // order.
        for (Event event : events) {
            kinds.add(event.getClass());
        }
        assertFalse(kinds.contains(PlaybackEvent.Error.class));
        assertTrue(kinds.containsAll(List.of(PlaybackEvent.AdBreakReady.class, PlaybackEvent.Play.class,
                PlaybackEvent.Paused.class, PlaybackEvent.SeekCompleted.class)));
        player.destroy();
    }

    @Test
    public void dashSourceWithSideLoadedSubtitleTrackPlaysAndSelectsIt() throws Exception {
        Path dir = Files.createTempDirectory("dash");
        // A 12 s presentation with 4 s segments; its two video representations give the two
        // qualities checked below.
        Files.writeString(dir.resolve("manifest.mpd"), "<?xml version=\"1.0\"?>\n"
                + "<MPD xmlns=\"urn:mpeg:dash:schema:mpd:2011\" type=\"static\" mediaPresentationDuration=\"PT12S\" minBufferTime=\"PT2S\">\n"
                + " <Period id=\"p0\" start=\"PT0S\">\n"
                + "  <AdaptationSet mimeType=\"video/mp4\">\n"
                + "   <SegmentTemplate timescale=\"1000\" duration=\"4000\" media=\"v$Number$.m4s\" initialization=\"v.mp4\"/>\n"
                + "   <Representation id=\"low\" bandwidth=\"500000\" codecs=\"avc1.42c01e\" width=\"640\" height=\"360\"/>\n"
                + "   <Representation id=\"high\" bandwidth=\"1500000\" codecs=\"avc1.42c01e\" width=\"1280\" height=\"720\"/>\n"
                + "  </AdaptationSet>\n"
                + "  <AdaptationSet mimeType=\"audio/mp4\" lang=\"en\">\n"
                + "   <SegmentTemplate timescale=\"1000\" duration=\"4000\" media=\"a$Number$.m4s\" initialization=\"a.mp4\"/>\n"
                + "   <Representation id=\"audio\" bandwidth=\"128000\" codecs=\"mp4a.40.2\"/>\n"
                + "  </AdaptationSet>\n"
                + " </Period>\n"
                + "</MPD>\n");
        // One SubRip cue, from 1 s to 3 s.
        Files.writeString(dir.resolve("subs.srt"), "1\n00:00:01,000 --> 00:00:03,000\nBonjour\n");
        PlayerImpl player = TestPlayers.createBehindTheLicenceCheck();
        List<Event> errors = new ArrayList<>();
        player.subscribeTo(PlaybackEvent.Error.class, errors::add);
        // Both error kinds go into one list, so any error of either kind fails the test.
        player.subscribeTo(PlayerEvent.Error.class, errors::add);
        SourceConfig config = new SourceConfig(Uri.fromFile(dir.resolve("manifest.mpd").toFile()).toString(), SourceType.Dash);
        // Side-loaded as a SubRip track with id "srt-fr" and label "Francais".
        config.subtitleTracks = List.of(new SubtitleTrack(Uri.fromFile(dir.resolve("subs.srt").toFile()).toString(),
                "application/x-subrip", "Francais", "srt-fr", false, "fr", false));

        player.loadSource(config);
        player.play();
        idle(1000);
        assertEquals(12.0, player.getDuration(), 0.001);
        assertEquals(2, player.getAvailableVideoQualities().size());
        List<String> subtitles = new ArrayList<>();
        for (SubtitleTrack track : player.getAvailableSubtitles()) {
            subtitles.add(track.label);
        }
        // The list starts with the "off" entry, then the side-loaded track.
        assertEquals(List.of("off", "Francais"), subtitles);
        assertEquals("srt-fr", player.getAvailableSubtitles().get(1).id);

        player.setSubtitle("srt-fr");
        idle(1000);
        assertEquals("srt-fr", player.getSubtitle().id);
        assertTrue(player.isPlaying());
        // 1 s after play, then 1 s after the selection, gives 2.0.
        assertEquals(2.0, player.getCurrentTime(), 0.1);
        assertTrue(errors.toString(), errors.isEmpty());
        player.destroy();
    }

    @Test
    public void smoothStreamingManifestLoadsWithItsDurationAndQualitiesAndPlays() throws Exception {
        File manifest = new File(Files.createTempDirectory("smooth").toFile(), "Manifest");
        // A Duration of 300000000 over a TimeScale of 10000000 is 30 s; each of the three chunks
        // is 100000000, so 10 s.
        Files.writeString(manifest.toPath(), "<?xml version=\"1.0\"?>\n"
                + "<SmoothStreamingMedia MajorVersion=\"2\" MinorVersion=\"0\" Duration=\"300000000\" TimeScale=\"10000000\">\n"
                + " <StreamIndex Type=\"video\" Name=\"video\" Chunks=\"3\" QualityLevels=\"2\" Url=\"QualityLevels({bitrate})/Fragments(video={start time})\">\n"
                + "  <QualityLevel Index=\"0\" Bitrate=\"500000\" FourCC=\"H264\" MaxWidth=\"640\" MaxHeight=\"360\" CodecPrivateData=\"00000001\"/>\n"
                + "  <QualityLevel Index=\"1\" Bitrate=\"1500000\" FourCC=\"H264\" MaxWidth=\"1280\" MaxHeight=\"720\" CodecPrivateData=\"00000001\"/>\n"
                + "  <c t=\"0\" d=\"100000000\"/><c d=\"100000000\"/><c d=\"100000000\"/>\n"
                + " </StreamIndex>\n"
                + "</SmoothStreamingMedia>\n");
        PlayerImpl player = TestPlayers.createBehindTheLicenceCheck();

        player.loadSource(new SourceConfig(Uri.fromFile(manifest).toString(), SourceType.Smooth));
        player.play();
        idle(2000);
        assertEquals(30.0, player.getDuration(), 0.001);
        List<Integer> bitrates = new ArrayList<>();
        for (VideoQuality quality : player.getAvailableVideoQualities()) {
            bitrates.add(quality.bitrate);
        }
        // Bitrates come in the manifest's quality-level order.
        assertEquals(List.of(500000, 1500000), bitrates);
        assertTrue(player.isPlaying());
        assertEquals(2.0, player.getCurrentTime(), 0.1);
        player.destroy();
    }

    @Test
    public void mediaThatCannotBeReadIsAnErrorAndDoesNotPlay() throws Exception {
        File missing = new File(Files.createTempDirectory("missing").toFile(), "media.m3u8");
        // A file that does not exist, and a loopback URL at port 9 with nothing listening; each
        // gets its own new player.
        for (String url : List.of(Uri.fromFile(missing).toString(), "http://127.0.0.1:9/none.mp4")) {
            PlayerImpl player = TestPlayers.createBehindTheLicenceCheck();
            List<Event> errors = new ArrayList<>();
            player.subscribeTo(PlayerEvent.Error.class, errors::add);

            player.loadSource(SourceConfig.COMPANION.fromUrl(url));
            player.play();
            idle(3000);
            // Exactly one Error per URL, and the playhead stays at 0.
            assertEquals(url, 1, errors.size());
            assertFalse(url, player.isPlaying());
            assertEquals(url, 0.0, player.getCurrentTime(), 0.001);
            player.destroy();
        }
    }

    @Test
    public void selectedSideLoadedTracksGiveTheirCuesAsThePositionEntersAndLeavesThem() throws Exception {
        Path dir = Files.createTempDirectory("cues");
        Files.writeString(dir.resolve("manifest.mpd"), "<?xml version=\"1.0\"?>\n"
                + "<MPD xmlns=\"urn:mpeg:dash:schema:mpd:2011\" type=\"static\" mediaPresentationDuration=\"PT9S\" minBufferTime=\"PT2S\">\n"
                + " <Period id=\"p0\" start=\"PT0S\">\n"
                + "  <AdaptationSet mimeType=\"video/mp4\">\n"
                + "   <SegmentTemplate timescale=\"1000\" duration=\"3000\" media=\"v$Number$.m4s\" initialization=\"v.mp4\"/>\n"
                + "   <Representation id=\"low\" bandwidth=\"500000\" codecs=\"avc1.42c01e\" width=\"640\" height=\"360\"/>\n"
                + "  </AdaptationSet>\n"
                + " </Period>\n"
                + "</MPD>\n");
        // SubRip cues at 1.0–2.5 and 3.0–4.0; the second cue's italic markup is removed, so its
        // text is "Au revoir".
        Files.writeString(dir.resolve("subs.srt"), "1\n00:00:01,000 --> 00:00:02,500\nBonjour\n\n2\n00:00:03,000 --> 00:00:04,000\n<i>Au revoir</i>\n");
        // WebVTT cues at 5.0–6.0 and 7.0–8.5.
        Files.writeString(dir.resolve("subs.vtt"), "WEBVTT\n\n00:05.000 --> 00:06.000\nHello\n\n00:07.000 --> 00:08.500\nGoodbye\n");
        // One TTML cue at 8.0 lasting 500 ms; its line break becomes a newline in the cue text.
        Files.writeString(dir.resolve("subs.ttml"), "<tt xmlns=\"http://www.w3.org/ns/ttml\"><body><div>"
                + "<p begin=\"00:00:08.000\" dur=\"500ms\">Hallo<br/>Welt</p></div></body></tt>");
        PlayerImpl player = TestPlayers.createBehindTheLicenceCheck();
        List<String> cues = new ArrayList<>();
        player.subscribeTo(PlaybackEvent.CueEnter.class,
                event -> cues.add(String.format("enter %s %.1f", event.cue.text, player.getCurrentTime())));
        player.subscribeTo(PlaybackEvent.CueExit.class,
                event -> cues.add(String.format("exit %s %.1f", event.cue.text, player.getCurrentTime())));
        SourceConfig config = new SourceConfig(Uri.fromFile(dir.resolve("manifest.mpd").toFile()).toString(), SourceType.Dash);
        config.subtitleTracks = List.of(
                new SubtitleTrack(Uri.fromFile(dir.resolve("subs.srt").toFile()).toString(), "application/x-subrip", "Francais", "srt-fr", false, "fr", false),
                new SubtitleTrack(Uri.fromFile(dir.resolve("subs.vtt").toFile()).toString(), "text/vtt", "English", "vtt-en", false, "en", false),
                new SubtitleTrack(Uri.fromFile(dir.resolve("subs.ttml").toFile()).toString(), "application/ttml+xml", "Deutsch", "ttml-de", false, "de", false));

        player.loadSource(config);
        // The source loads first and the track is chosen before play, so playback starts from 0
        // with the track on.
        idle(500);
        player.setSubtitle("srt-fr");
        player.play();
        // 4.5 s covers the end of both SubRip cues.
        idle(4500);
        assertEquals(List.of("enter Bonjour 1.0", "exit Bonjour 2.5", "enter Au revoir 3.0", "exit Au revoir 4.0"), cues);

        cues.clear();
        // Trace: from 4.5, 3 s gives Hello from 5.0 to 6.0 and Goodbye entering at 7.0, leaving
        // the playhead at 7.5.
        player.setSubtitle("vtt-en");
        idle(3000);
        // Seeking to 5.5 leaves Goodbye, which exits at 5.5, and lands inside Hello, which enters
        // at 5.5.
        player.seek(5.5);
        idle(100);
        // At 5.6, 100 ms later, turning subtitles off exits the active Hello cue; no cue follows
        // in the next 2 s.
        player.setSubtitle(null);
        idle(2000);
        assertEquals(List.of("enter Hello 5.0", "exit Hello 6.0", "enter Goodbye 7.0", "exit Goodbye 5.5", "enter Hello 5.5",
                "exit Hello 5.6"), cues);

        cues.clear();
        // From 7.6, 1.5 s reaches the 9 s end: the TTML cue enters at 8.0 and exits at 8.5.
        player.setSubtitle("ttml-de");
        idle(1500);
        assertEquals(List.of("enter Hallo\nWelt 8.0", "exit Hallo\nWelt 8.5"), cues);
        player.destroy();
    }

    /** An MP4 file: ftyp, an mdat of the given size, then moov holding an mvhd of the given version. */
    public static File mp4(int version, int timescale, long duration, int mdatSize) throws Exception {
        // The mvhd box is 108 bytes for version 0 and 120 for version 1; only the header and the
        // fields below are written, and the rest stays zero.
        java.nio.ByteBuffer mvhd = ByteBuffer.allocate(version == 0 ? 108 : 120);
        // version << 24 puts the version in the top byte of the version-and-flags word, with flags
        // zero.
        mvhd.putInt(mvhd.capacity()).put("mvhd".getBytes()).putInt(version << 24);
        if (version == 0) {
            // Version 0 writes two 32-bit times, the timescale and a 32-bit duration; version 1
            // writes the times and the duration as 64 bits.
            mvhd.putInt(0).putInt(0).putInt(timescale).putInt((int) duration);
        } else {
            mvhd.putLong(0).putLong(0).putInt(timescale).putLong(duration);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A 16-byte ftyp box: size, type, brand, then minor version 0.
        out.write(ByteBuffer.allocate(16).putInt(16).put("ftypisom".getBytes()).putInt(0).array());
        // mdat's size includes its own 8-byte header; its content is zeros.
        out.write(ByteBuffer.allocate(mdatSize).putInt(mdatSize).put("mdat".getBytes()).array());
        // Only moov's header: its size counts itself plus the mvhd written after it.
        out.write(ByteBuffer.allocate(8).putInt(8 + mvhd.capacity()).put("moov".getBytes()).array());
        out.write(mvhd.array());
        File file = new File(Files.createTempDirectory("mp4").toFile(), "media.mp4");
        Files.write(file.toPath(), out.toByteArray());
        return file;
    }

    @Test
    public void progressiveMp4ReportsItsMovieHeaderDurationAndEndsWithPlaybackFinished() throws Exception {
        PlayerImpl player = TestPlayers.createBehindTheLicenceCheck();
        List<Event> finished = new ArrayList<>();
        // PlaybackEvent.Unmuted is the playback-finished event under its recovered name.
        player.subscribeTo(PlaybackEvent.Unmuted.class, finished::add);

        // mp4(0, 600, 3600, 100000): a duration of 3600 over a timescale of 600 is 6.0 s.
        player.loadSource(SourceConfig.COMPANION.fromUrl(Uri.fromFile(mp4(0, 600, 3600, 100000)).toString()));
        player.play();
        idle(2000);
        assertEquals(6.0, player.getDuration(), 0.001);
        assertTrue(player.isPlaying());
        // Another 5 s runs past the 6 s end, so playback stops at 6.0 with exactly one finished
        // event.
        idle(5000);
        assertFalse(player.isPlaying());
        assertEquals(6.0, player.getCurrentTime(), 0.001);
        assertEquals(1, finished.size());
        player.destroy();

        // Text with no movie header: the duration reads 0, yet the player still reports playing.
        File noMovieHeader = new File(Files.createTempDirectory("mp4").toFile(), "media.mp4");
        Files.writeString(noMovieHeader.toPath(), "no movie header");
        player = TestPlayers.createBehindTheLicenceCheck();
        player.loadSource(SourceConfig.COMPANION.fromUrl(Uri.fromFile(noMovieHeader).toString()));
        player.play();
        idle(2000);
        assertEquals(0.0, player.getDuration(), 0.001);
        assertTrue(player.isPlaying());
        player.destroy();
    }

    @Test
    public void hlsDateRangeFiresItsMetadataEventAtItsTime() throws Exception {
        File playlist = new File(Files.createTempDirectory("hls").toFile(), "media.m3u8");
        // The two date ranges start 2.5 s and 6 s after the program date-time given before the
        // first segment; "first" also has a 1 s duration.
        Files.writeString(playlist.toPath(), "#EXTM3U\n#EXT-X-TARGETDURATION:4\n"
                + "#EXT-X-PROGRAM-DATE-TIME:2026-01-01T12:00:00.000Z\n"
                + "#EXT-X-DATERANGE:ID=\"first\",START-DATE=\"2026-01-01T12:00:02.500Z\",DURATION=1.0\n"
                + "#EXT-X-DATERANGE:ID=\"second\",START-DATE=\"2026-01-01T12:00:06.000Z\"\n"
                + "#EXTINF:4.0,\nseg0.ts\n#EXTINF:4.0,\nseg1.ts\n#EXT-X-ENDLIST\n");
        PlayerImpl player = TestPlayers.createBehindTheLicenceCheck();
        List<String> ids = new ArrayList<>();
        List<Double> times = new ArrayList<>();
        // Records the first metadata entry's id and the position at the moment the event fires.
        player.subscribeTo(PlaybackEvent.Metadata.class, event -> {
            ids.add(((DateRangeMetadata) event.metadata.get(0)).id);
            times.add(player.getCurrentTime());
        });

        player.loadSource(SourceConfig.COMPANION.fromUrl(Uri.fromFile(playlist).toString()));
        player.play();
        idle(2000);
        // At 2.0 neither range has started yet.
        assertTrue(ids.isEmpty());
        // Another 6 s passes both start times; each range fires once, near its start.
        idle(6000);
        assertEquals(List.of("first", "second"), ids);
        assertEquals(2.5, times.get(0), 0.2);
        assertEquals(6.0, times.get(1), 0.2);
        player.destroy();
    }

    @Test
    public void hlsAudioRenditionsCarryTheirNames() throws Exception {
        Path dir = Files.createTempDirectory("hls");
        for (String name : List.of("video.m3u8", "en.m3u8", "es.m3u8")) {
            Files.writeString(dir.resolve(name), "#EXTM3U\n#EXT-X-TARGETDURATION:4\n#EXTINF:4.0,\nseg0.ts\n#EXT-X-ENDLIST\n");
        }
        File master = dir.resolve("master.m3u8").toFile();
        // Two audio renditions share group "aud", which the single variant names; the non-ASCII
        // name must come through parsing intact.
        Files.writeString(master.toPath(), "#EXTM3U\n"
                + "#EXT-X-MEDIA:TYPE=AUDIO,GROUP-ID=\"aud\",NAME=\"English\",LANGUAGE=\"en\",DEFAULT=YES,URI=\"en.m3u8\"\n"
                + "#EXT-X-MEDIA:TYPE=AUDIO,GROUP-ID=\"aud\",NAME=\"Español\",LANGUAGE=\"es\",URI=\"es.m3u8\"\n"
                + "#EXT-X-STREAM-INF:BANDWIDTH=800000,AUDIO=\"aud\"\nvideo.m3u8\n");
        PlayerImpl player = TestPlayers.createBehindTheLicenceCheck();

        player.loadSource(SourceConfig.COMPANION.fromUrl(Uri.fromFile(master).toString()));
        // Only loaded, not played; the tracks come from the master playlist.
        idle(1000);
        List<String> labels = new ArrayList<>();
        for (AudioTrack2 track : player.getSource().getAudioTracks()) {
            // An audio track keeps its url in label and its label in language (the "label" of its JSON).
            labels.add(track.language);
        }
        // In the master playlist's order.
        assertEquals(List.of("English", "Español"), labels);
        player.destroy();
    }

}
