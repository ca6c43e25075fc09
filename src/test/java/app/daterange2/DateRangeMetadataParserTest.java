/*
 * Checks that the parser wired as the session graph wires it turns EXT-X-DATERANGE tags into
 * DateRangeMetadata with start times in epoch seconds and resolved durations. It also checks that
 * any broken tag fails the whole playlist with one reason. Each test builds playlist text, parses
 * it with c_2.parse and hands the result to the parser. The parser answers with a
 * MetadataParseResult that is either a Success holding the entries or a Failure holding a reason
 * string.
 */
package app.daterange2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.daterange.DateRangeMetadata;
import app.schedule.AttributeParserFactory;

import com.bitmovin.android.exoplayer2.source.hls.playlist.c_2;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

import javax.inject.Provider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * HLS #EXT-X-DATERANGE tags of a media playlist turned into timed metadata, through the parser the
 * session graph builds: DefaultDateRangeMetadataParser over DateRangeParser (with the graph's
 * attribute parser) and DefaultDurationResolver.
 */
@RunWith(RobolectricTestRunner.class)
public class DateRangeMetadataParserTest {
    /** 2024-01-01T00:00:00Z in seconds since the epoch. */
    private static final double DAY = 1704067200.0;

    /**
     * Builds the parser from the same factories the graph uses; the raw Provider casts hand the
     * factory and holder instances over as providers of the interface types the next factory
     * expects.
     */
    private static DateRangeMetadataParser graphParser() {
        // The tag parser is built over the shared attribute-parser holder instance, so attribute
        // syntax is read the way the graph reads it.
        Provider<DateRangeTagParser> tagParser = (Provider) new DateRangeParserFactory(
                (Provider) AttributeParserFactory.InstanceHolder.INSTANCE);
        // The duration resolver is DateRangeMetadataParserFactory's holder instance, used as a
        // DateRangeDurationResolver provider.
        Provider<DateRangeDurationResolver> resolver =
                (Provider) DateRangeMetadataParserFactory.InstanceHolder.INSTANCE;
        return (DateRangeMetadataParser) new DefaultDateRangeMetadataParserFactory(tagParser, resolver).get();
    }

    /**
     * Writes a media playlist: a 6-second target duration, an optional program date time at the
     * start of DAY, one EXT-X-DATERANGE line per argument in the given order, then two 6-second
     * segments. It writes no end-list tag, so the playlist is a live window.
     */
    private static c_2 playlist(boolean programDateTime, String... dateRangeTags) throws Exception {
        StringBuilder text = new StringBuilder("#EXTM3U\n#EXT-X-TARGETDURATION:6\n");
        if (programDateTime) {
            text.append("#EXT-X-PROGRAM-DATE-TIME:2024-01-01T00:00:00Z\n");
        }
        for (String tag : dateRangeTags) {
            text.append("#EXT-X-DATERANGE:").append(tag).append('\n');
        }
        text.append("#EXTINF:6.0,\nseg0.ts\n#EXTINF:6.0,\nseg1.ts\n");
        // The text is encoded as UTF-8 and parsed with a null first argument.
        return c_2.parse(null, new ByteArrayInputStream(text.toString().getBytes(StandardCharsets.UTF_8)));
    }

    /**
     * Fails the test with the printed result unless it is a Failure, and otherwise returns the
     * reason so callers can compare the exact message.
     */
    private static String failure(MetadataParseResult result) {
        assertTrue("expected a failure, got " + result, result instanceof MetadataParseResult.Failure);
        return ((MetadataParseResult.Failure) result).reason;
    }

    @Test
    public void liveWindowDateRangesBecomeMetadataInSecondsWithResolvedDurations() throws Exception {
        // A live window: program date time, no end tag.
        MetadataParseResult result = graphParser().parse(playlist(true,
                "ID=\"ad1\",CLASS=\"ad\",START-DATE=\"2024-01-01T00:00:10Z\",END-ON-NEXT=YES,X-COM-ASSET=\"spot-7\"",
                "ID=\"chapter\",START-DATE=\"2024-01-01T00:00:12Z\",END-DATE=\"2024-01-01T00:00:42.5Z\",PLANNED-DURATION=30",
                "ID=\"ad2\",CLASS=\"ad\",START-DATE=\"2024-01-01T00:00:25.5Z\",DURATION=5"));

        // The message prints the result, so a Failure shows its reason in the test output.
        assertTrue("got " + result, result instanceof MetadataParseResult.Success);
        List<DateRangeMetadata> entries = ((MetadataParseResult.Success) result).result;
        // Entries come back in tag order, which the indexed reads below rely on.
        assertEquals(3, entries.size());

        DateRangeMetadata ad1 = entries.get(0);
        assertEquals("ad1", ad1.id);
        assertEquals("ad", ad1.classLabel);
        // Start dates are absolute epoch seconds: the tag's 00:00:10Z is DAY + 10.
        assertEquals(DAY + 10, ad1.startDate, 1e-6);
        assertTrue(ad1.endOnNext);
        // Ends where the next entry of its class starts; the unclassed entry between is skipped.
        assertEquals(15.5, ad1.duration, 1e-6);
        // Client attributes keep their full X- name as the key and the unquoted value.
        assertEquals(Collections.singletonMap("X-COM-ASSET", "spot-7"), ad1.clientAttributes);

        DateRangeMetadata chapter = entries.get(1);
        assertEquals("chapter", chapter.id);
        assertNull(chapter.classLabel);
        assertEquals(DAY + 12, chapter.startDate, 1e-6);
        // END-DATE gives the duration, in the same unit as DURATION and PLANNED-DURATION.
        assertEquals(30.5, chapter.duration, 1e-6);
        // PLANNED-DURATION is kept on its own field, so the chapter has a duration of 42.5 − 12 =
        // 30.5 and a plannedDuration of 30.
        assertEquals(30.0, chapter.plannedDuration, 1e-6);
        assertFalse(chapter.endOnNext);
        assertTrue(chapter.clientAttributes.isEmpty());

        DateRangeMetadata ad2 = entries.get(2);
        assertEquals(DAY + 25.5, ad2.startDate, 1e-6);
        // An explicit DURATION is taken as is: 5 seconds.
        assertEquals(5.0, ad2.duration, 1e-6);
    }

    @Test
    public void brokenTagsFailTheWholePlaylistWithTheFirstBrokenRule() throws Exception {
        // One parser serves every case below, so parsing a failed playlist leaves nothing behind
        // that changes the next result.
        DateRangeMetadataParser parser = graphParser();
        // This tag is valid alone, so a failure in a list that starts with it can only come from
        // the tag after it.
        String ok = "ID=\"a\",START-DATE=\"2024-01-01T00:00:10Z\"";

        // A VOD playlist (end tag) without program date time cannot anchor date ranges.
        c_2 vod = c_2.parse(null, new ByteArrayInputStream(("#EXTM3U\n#EXT-X-TARGETDURATION:6\n#EXT-X-DATERANGE:" + ok
                + "\n#EXTINF:6.0,\nseg0.ts\n#EXT-X-ENDLIST\n").getBytes(StandardCharsets.UTF_8)));
        // The reason is checked word for word, so any change to the message text breaks this
        // assertion.
        assertEquals("Date range metadata without \"EXT-X-PROGRAM-DATE-TIME\" is not supported.",
                failure(parser.parse(vod)));

        // One bad tag after a good one fails the whole list.
        assertEquals("\"END-ON-NEXT\" attribute without \"CLASS\" attribute.", failure(parser.parse(playlist(true,
                ok, "ID=\"b\",START-DATE=\"2024-01-01T00:00:20Z\",END-ON-NEXT=YES"))));
        // An ID with no START-DATE fails on the missing required attribute.
        assertEquals("Missing required attribute \"START-DATE\".", failure(parser.parse(playlist(true, "ID=\"c\""))));
        // The reason repeats the raw attribute value that could not be read as a date.
        assertEquals("Invalid \"START-DATE\": yesterday.",
                failure(parser.parse(playlist(true, "ID=\"d\",START-DATE=\"yesterday\""))));
        // An END-DATE of 19 s against a START-DATE of 20 s is one second early and fails.
        assertEquals("\"END-DATE\" must be greater or equal to \"START-DATE\".", failure(parser.parse(playlist(true,
                "ID=\"e\",START-DATE=\"2024-01-01T00:00:20Z\",END-DATE=\"2024-01-01T00:00:19Z\""))));
        // This tag also carries a negative DURATION, yet the reason names the END-ON-NEXT
        // conflict, so that check runs before the duration sign check.
        assertEquals("A tag with an \"END-ON-NEXT\" attribute MUST NOT contain \"DURATION\" or\n \"END-DATE\" attributes.",
                failure(parser.parse(playlist(true,
                        "ID=\"f\",CLASS=\"x\",START-DATE=\"2024-01-01T00:00:20Z\",END-ON-NEXT=YES,DURATION=-1"))));
        // Without END-ON-NEXT, the same DURATION=-1 fails on its sign.
        assertEquals("\"DURATION\" must not be negative.", failure(parser.parse(playlist(true,
                "ID=\"g\",START-DATE=\"2024-01-01T00:00:20Z\",DURATION=-1"))));
    }
}
