/*
 * Builds a player through TestPlayers, captures its Metadata, MetadataParsed and Error events in
 * one shared list, and drives playback by advancing the main looper. One test writes a DASH
 * manifest with a single EventStream event and checks when it is reported against the playhead.
 * The other two tests load a local HLS playlist, find the MetadataEventRelay among the engine
 * player's listeners, and push frames into it directly. They then check how those frames are
 * turned into the player's own metadata types and when they are reported. The relay is looked up
 * only after a source has been loaded and played.
 */
package app.metadata;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static player.TestPlayers.idle;

import android.net.Uri;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ads.event.Event;
import ads.event.PlaybackEvent;
import ads.event.PlayerEvent;
import app.di.PlayerComponent;
import app.source.SourceConfig;
import exometadata.GeobFrameSurrogate;
import exometadata.PlayerMetadata;
import id3.ExoPrivFrame;
import id3.ExoTextInformationFrame;
import metadata.Metadata;
import metadata.emsg.EventMessage;
import metadata.id3.PrivFrame;
import metadata.id3.TextInformationFrame;
import player.TestPlayers;
import player.PlayerImpl;
import playback.scte.ScteMessage;

/**
 * Timed metadata through the default graph as createPlayer builds it (behind its licence key
 * check, no licence request sent while the test runs): an EventStream of a local DASH manifest is
 * reported as MetadataParsed on load and as Metadata when playback reaches its time (again after
 * a seek back before it); ID3 frames the engine hands to the player's metadata output are
 * reported as MetadataParsed at their sample time and as Metadata with that same time when they
 * are rendered.
 */
@RunWith(RobolectricTestRunner.class)
public class TimedMetadataTest {

    /**
     * Every subscription in createPlayer adds to this list. ofType filters it by class and keeps
     * arrival order.
     */
    private final List<Event> events = new ArrayList<>();

    /**
     * The component comes back through the one-element array because the method already returns
     * the player. Callers use it to reach the engine player's listeners.
     */
    private PlayerImpl createPlayer(PlayerComponent[] componentOut) {
        PlayerImpl player = TestPlayers.createBehindTheLicenceCheck();
        componentOut[0] = (PlayerComponent) player.playerComponent;
        player.subscribeTo(PlaybackEvent.Metadata.class, events::add);
        player.subscribeTo(PlayerEvent.MetadataParsed.class, events::add);
        player.subscribeTo(PlaybackEvent.Error.class, events::add);
        return player;
    }

    @Test
    public void dashEventStreamIsParsedOnLoadAndFiresAtItsTime() throws Exception {
        // The manifest's single event sits at presentationTime 3000 on timescale 1000, which is
        // 3.0 s, with a duration of 2000 and id 7.
        File mpd = new File(Files.createTempDirectory("dash").toFile(), "manifest.mpd");
        Files.writeString(mpd.toPath(), "<?xml version=\"1.0\"?>\n"
                + "<MPD xmlns=\"urn:mpeg:dash:schema:mpd:2011\" type=\"static\" mediaPresentationDuration=\"PT8S\" minBufferTime=\"PT2S\">\n"
                + " <Period id=\"p0\" start=\"PT0S\">\n"
                + "  <EventStream schemeIdUri=\"urn:test:emsg\" value=\"v1\" timescale=\"1000\">\n"
                + "   <Event presentationTime=\"3000\" duration=\"2000\" id=\"7\" messageData=\"hello\"/>\n"
                + "  </EventStream>\n"
                + "  <AdaptationSet mimeType=\"video/mp4\">\n"
                + "   <SegmentTemplate timescale=\"1000\" duration=\"4000\" media=\"seg$Number$.m4s\" initialization=\"init.mp4\"/>\n"
                + "   <Representation id=\"v\" bandwidth=\"500000\" codecs=\"avc1.42c01e\" width=\"640\" height=\"360\"/>\n"
                + "  </AdaptationSet>\n"
                + " </Period>\n"
                + "</MPD>\n");
        PlayerImpl player = createPlayer(new PlayerComponent[1]);

        player.loadSource(SourceConfig.COMPANION.fromUrl(Uri.fromFile(mpd).toString()));
        // The manifest is read off the main thread; wait (paused, so the playhead stays) for it.
        for (int i = 0; i < 100 && ofType(PlayerEvent.MetadataParsed.class).isEmpty(); i++) {
            // This waits up to 100 rounds of 20 ms sleep and 20 ms looper time, about 4 s. The
            // sleep gives the loading thread real time to run.
            Thread.sleep(20);
            idle(20);
        }
        List<Event> parsed = ofType(PlayerEvent.MetadataParsed.class);
        assertEquals(events.toString(), 1, parsed.size());
        PlayerEvent.MetadataParsed parsedEvent = (PlayerEvent.MetadataParsed) parsed.get(0);
        assertEquals("EMSG", parsedEvent.type);
        // 3000 / 1000 = 3.0 s, so the parsed event carries the event's own time, not the paused
        // playhead's.
        assertEquals(3.0, parsedEvent.metadata.startTime, 0.001);
        EventMessage message = (EventMessage) parsedEvent.metadata.get(0);
        assertEquals("urn:test:emsg", message.schemeIdUri);
        assertEquals("v1", message.value);
        assertEquals(7L, message.id);
        // The duration stays in the EventStream's timescale units, 2000, and is not converted to
        // seconds.
        assertEquals(Long.valueOf(2000), message.duration);
        assertArrayEquals("hello".getBytes(StandardCharsets.UTF_8), message.messageData);

        player.play();
        // After 2.5 s of looper time the playhead is still before 3.0, so nothing has fired.
        // Another 1.0 s brings it to about 3.5, and the event fires once.
        idle(2500);
        assertTrue(ofType(PlaybackEvent.Metadata.class).isEmpty());
        idle(1000);
        List<Event> fired = ofType(PlaybackEvent.Metadata.class);
        assertEquals(events.toString(), 1, fired.size());
        assertEquals("EMSG", ((PlaybackEvent.Metadata) fired.get(0)).type);
        // The fired event carries the same Metadata that was reported when the manifest was
        // parsed.
        assertEquals(parsedEvent.metadata, ((PlaybackEvent.Metadata) fired.get(0)).metadata);

        // A seek back before the event lets playback reach it again.
        player.seek(1.0);
        // From 1.0, 100 + 1500 ms puts the playhead near 2.6, still before the event, so the count
        // stays 1. The next 1000 ms passes 3.0 and the count reaches 2.
        idle(100);
        idle(1500);
        assertEquals(1, ofType(PlaybackEvent.Metadata.class).size());
        idle(1000);
        assertEquals(2, ofType(PlaybackEvent.Metadata.class).size());
        // No Error was reported during the whole run.
        assertTrue(ofType(PlaybackEvent.Error.class).isEmpty());
        player.destroy();
    }

    @Test
    public void id3FramesFromTheEngineAreParsedAndRenderedAtTheirSampleTime() throws Exception {
        PlayerComponent[] component = new PlayerComponent[1];
        PlayerImpl player = createPlayer(component);
        MetadataEventRelay relay = playLocalHls(player, component[0],
                "#EXTINF:4.0,\nseg0.ts\n#EXTINF:4.0,\nseg1.ts\n");
        assertNotNull(relay);
        // The sample holds two engine-side frames, a TXXX text frame and a PRIV frame with three
        // owner bytes. The assertions check that each becomes the player's TextInformationFrame or
        // PrivFrame, in the same order.
        byte[] owner = {1, 2, 3};
        PlayerMetadata sample = new PlayerMetadata(new ExoTextInformationFrame("TXXX", "cue", "start"),
                new ExoPrivFrame("com.example.owner", owner));
        // Passing the sample with time 2.5 yields MetadataParsed at once with that start time.
        // Rendering is a separate step, so no Metadata event exists yet.
        relay.onTimedMetadata(sample, 2.5, 0);
        idle(10);
        List<Event> parsed = ofType(PlayerEvent.MetadataParsed.class);
        assertEquals(events.toString(), 1, parsed.size());
        PlayerEvent.MetadataParsed parsedEvent = (PlayerEvent.MetadataParsed) parsed.get(0);
        assertEquals("ID3", parsedEvent.type);
        assertEquals(2.5, parsedEvent.metadata.startTime, 0.001);
        assertEquals(2, parsedEvent.metadata.entries.size());
        TextInformationFrame text = (TextInformationFrame) parsedEvent.metadata.get(0);
        assertEquals("TXXX", text.id);
        assertEquals("cue", text.description);
        assertEquals("start", text.value);
        PrivFrame priv = (PrivFrame) parsedEvent.metadata.get(1);
        // The PRIV id comes out although the ExoPrivFrame was built with only an owner and data.
        assertEquals("PRIV", priv.id);
        assertEquals("com.example.owner", priv.owner);
        assertArrayEquals(owner, priv.privateData);
        assertTrue(ofType(PlaybackEvent.Metadata.class).isEmpty());

        // Rendered later: the event keeps the sample time, not the playhead.
        relay.K(sample);
        idle(10);
        List<Event> rendered = ofType(PlaybackEvent.Metadata.class);
        assertEquals(events.toString(), 1, rendered.size());
        Metadata renderedMetadata = ((PlaybackEvent.Metadata) rendered.get(0)).metadata;
        assertEquals("ID3", ((PlaybackEvent.Metadata) rendered.get(0)).type);
        // The rendered Metadata keeps 2.5 from the sample, whatever the playhead reached during
        // the earlier second of play.
        assertEquals(2.5, renderedMetadata.startTime, 0.001);
        assertEquals(2, renderedMetadata.entries.size());
        player.destroy();
    }

    @Test
    public void scteTagFromTheEngineKeepsItsWholeAttributeValue() throws Exception {
        PlayerComponent[] component = new PlayerComponent[1];
        PlayerImpl player = createPlayer(component);
        MetadataEventRelay relay = playLocalHls(player, component[0], "#EXTINF:4.0,\nseg0.ts\n");

        // The attribute value is wrapped in quotes and itself contains '=' characters. The
        // expected message keeps everything after the first '=' with the quotes removed, so
        // splitting at any later '=' would fail the test.
        relay.onTimedMetadata(new PlayerMetadata(new GeobFrameSurrogate("CUE=\"/DAlAAAAAAAAAP/wFAUAAAABf+/+AAAAAH4AUmXAAAEAAAAAmdj+Wg==\"",
                2500000L)), 2.5, 0);
        idle(10);
        List<Event> parsed = ofType(PlayerEvent.MetadataParsed.class);
        assertEquals(events.toString(), 1, parsed.size());
        assertEquals("SCTE", ((PlayerEvent.MetadataParsed) parsed.get(0)).type);
        assertEquals(List.of(new ScteMessage("CUE", "/DAlAAAAAAAAAP/wFAUAAAABf+/+AAAAAH4AUmXAAAEAAAAAmdj+Wg==")),
                ((PlayerEvent.MetadataParsed) parsed.get(0)).metadata.entries);
        player.destroy();
    }

    /** Loads and plays a local HLS playlist of the given segments for a second; gives the engine's metadata relay. */
    private MetadataEventRelay playLocalHls(PlayerImpl player, PlayerComponent component, String segments) throws Exception {
        File playlist = new File(Files.createTempDirectory("hls").toFile(), "media.m3u8");
        Files.writeString(playlist.toPath(), "#EXTM3U\n#EXT-X-TARGETDURATION:4\n" + segments + "#EXT-X-ENDLIST\n");
        player.loadSource(SourceConfig.COMPANION.fromUrl(Uri.fromFile(playlist).toString()));
        player.play();
        // One second of looper time after play lets the engine register its listeners before they
        // are scanned.
        idle(1000);
        MetadataEventRelay relay = null;
        // The last MetadataEventRelay among the listeners wins. Null is returned if there is none,
        // which the ID3 test asserts against.
        for (Object listener : component.threadSafePlayer.get().listeners) {
            if (listener instanceof MetadataEventRelay) {
                relay = (MetadataEventRelay) listener;
            }
        }
        return relay;
    }

    private List<Event> ofType(Class<?> type) {
        List<Event> found = new ArrayList<>();
        for (Event event : events) {
            if (type.isInstance(event)) {
                found.add(event);
            }
        }
        return found;
    }

}
