/*
 * Parses WebVTT thumbnail tracks into Thumbnail cues and checks the results. It checks cue times,
 * the xywh region taken from the URL fragment, how relative image URLs resolve against the track
 * URL, that cues without text are dropped, and that input without the WEBVTT header fails with
 * IOException.
 */
package app.subtitle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.di.providers.ServiceProvider;
import app.thumbnail.Thumbnail;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.inject.Provider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A side-loaded WebVTT track turned into cues, through the parser the session graph builds:
 * WebVttCueParserFactory over the graph's decoder provider.
 */
@RunWith(RobolectricTestRunner.class)
public class WebVttCueParserTest {
    private static final String TRACK = "http://127.0.0.1/media/thumbs/track.vtt";

    /**
     * Builds a new parser on each call, from the factory over the process-wide ServiceProvider
     * instance. The raw Provider cast and the cast of get()'s result let the test use the factory
     * without naming its type parameters.
     */
    private static CueParser graphParser() {
        return (CueParser) new WebVttCueParserFactory((Provider) ServiceProvider.InstanceHolder.INSTANCE).get();
    }

    @Test
    public void cuesCarryTimesRegionsAndUrlsResolvedAgainstTheTrack() {
        // Cue timings come in both mm:ss.mmm and hh:mm:ss.mmm form. The first cue has an
        // identifier line and the third has no payload.
        String vtt = "WEBVTT\n\n"
                + "1\n00:00.000 --> 00:05.000\nsprite.jpg#xywh=0,90,160,90\n\n"
                + "00:00:05.000 --> 00:00:10.500\nhttps://127.0.0.2/abs.jpg#XYWH=160,0\n\n"
                + "00:10.500 --> 00:15.000\n\n"
                + "00:15.000 --> 00:20.000\nplain.jpg\n";

        List<Thumbnail> cues = graphParser().parse(vtt.getBytes(StandardCharsets.UTF_8), TRACK);

        // The cue without text is dropped.
        assertEquals(3, cues.size());

        Thumbnail first = cues.get(0);
        assertEquals(0.0, first.start, 1e-9);
        assertEquals(5.0, first.end, 1e-9);
        assertEquals(0, first.x);
        assertEquals(90, first.y);
        assertEquals(160, first.width);
        assertEquals(90, first.height);
        // The relative sprite.jpg replaces the last path segment of TRACK, as URI resolution does.
        // The fragment is left out of uri but kept in text.
        assertEquals("http://127.0.0.1/media/thumbs/sprite.jpg", first.uri.toString());
        assertEquals("sprite.jpg#xywh=0,90,160,90", first.text);

        Thumbnail second = cues.get(1);
        assertEquals(5.0, second.start, 1e-9);
        assertEquals(10.5, second.end, 1e-9);
        // Upper-case keys count; letters without a value stay unset.
        assertEquals(160, second.x);
        assertEquals(0, second.y);
        // Only x and y follow XYWH, so width and height keep the unset value -1.
        assertEquals(-1, second.width);
        assertEquals(-1, second.height);
        assertEquals("https://127.0.0.2/abs.jpg", second.uri.toString());

        Thumbnail third = cues.get(2);
        assertEquals(15.0, third.start, 1e-9);
        // plain.jpg has no fragment, so every region field stays -1.
        assertEquals(-1, third.x);
        assertEquals(-1, third.height);
        assertEquals("http://127.0.0.1/media/thumbs/plain.jpg", third.uri.toString());
    }

    @Test
    public void aFileThatIsNotWebVttFailsWithIOException() {
        // A SubRip payload: valid subtitles, but the first line is not WEBVTT.
        byte[] srt = "1\n00:00:01,000 --> 00:00:02,000\nHello\n".getBytes(StandardCharsets.UTF_8);
        try {
            graphParser().parse(srt, TRACK);
            fail("parsed a file without the WEBVTT header");
        } catch (Exception e) {
            // The test catches Exception rather than IOException, so any other exception type
            // fails the assertion with its name instead of escaping the test.
            assertTrue("got " + e, e instanceof IOException);
        }
    }
}
