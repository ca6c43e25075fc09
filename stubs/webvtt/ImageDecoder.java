// Stand-in for the media engine's WebvttDecoder, under the name this package gives it. It renders
// nothing; it parses WebVTT text for real: the WEBVTT header, then each cue block's optional id,
// its "start --> end" timing line and its text lines (tags kept as written). A missing header or
// a malformed timing throws SubtitleDecoderException. As the engine's simple subtitle decoder
// (r2.f_2) it decodes a sample into its subtitle, which shows each cue from its start to its end.
package webvtt;

import com.bitmovin.android.exoplayer2.text.SubtitleDecoderException;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.LongStream;

import r2.a_2;

public class ImageDecoder extends r2.f_2 {
    private static final Pattern TIMING = Pattern.compile(
            "^(\\S+)\\s+-->\\s+(\\S+)(.*)$");

    public ImageDecoder() {
    }

    /** The parsed cues of a WebVTT file; its event times are the cues' starts and ends. */
    public static final class Subtitle implements r2.g_2 {
        public final List<GeobFrameSurrogate> cueInfos;
        private final long[] eventTimesUs;

        public Subtitle(List<GeobFrameSurrogate> cueInfos) {
            this.cueInfos = Collections.unmodifiableList(cueInfos);
            this.eventTimesUs = cueInfos.stream()
                    .flatMapToLong(info -> LongStream.of(info.startTimeUs, info.endTimeUs)).sorted().toArray();
        }

        @Override
        public int a(long timeUs) {
            for (int index = 0; index < eventTimesUs.length; index++) {
                if (eventTimesUs[index] > timeUs) {
                    return index;
                }
            }
            return -1;
        }

        @Override
        public List<a_2> b(long timeUs) {
            List<a_2> cues = new ArrayList<>();
            for (GeobFrameSurrogate info : cueInfos) {
                if (info.startTimeUs <= timeUs && timeUs < info.endTimeUs) {
                    cues.add((a_2) info.cue);
                }
            }
            return cues;
        }

        @Override
        public long c(int index) {
            return eventTimesUs[index];
        }

        @Override
        public int h() {
            return eventTimesUs.length;
        }
    }

    @Override
    public Subtitle j(byte[] data, int length, boolean reset) throws SubtitleDecoderException {
        return decode(data, length);
    }

    /** Parses the first {@code length} bytes as WebVTT. */
    public Subtitle decode(byte[] data, int length) throws SubtitleDecoderException {
        String text = new String(data, 0, length, StandardCharsets.UTF_8);
        if (text.startsWith("\uFEFF")) {
            text = text.substring(1);
        }
        String[] lines = text.split("\r\n|\r|\n", -1);
        // Accepts any first line starting with WEBVTT, such as WEBVTTX, which the engine rejects
        // unless WEBVTT ends the line or a space or tab follows.
        if (lines.length == 0 || !lines[0].startsWith("WEBVTT")) {
            throw new SubtitleDecoderException("Expected WEBVTT. Got " + (lines.length == 0 ? "" : lines[0]));
        }
        List<GeobFrameSurrogate> cues = new ArrayList<>();
        int i = 1;
        while (i < lines.length) {
            String line = lines[i];
            if (line.trim().isEmpty()) {
                i++;
                continue;
            }
            if (line.startsWith("NOTE") || line.startsWith("STYLE") || line.startsWith("REGION")) {
                while (i < lines.length && !lines[i].trim().isEmpty()) {
                    i++;
                }
                continue;
            }
            Matcher timing = TIMING.matcher(line);
            if (!timing.matches()) {
                i++;
                if (i >= lines.length) {
                    break;
                }
                timing = TIMING.matcher(lines[i]);
                if (!timing.matches()) {
                    throw new SubtitleDecoderException("Malformed cue timing: " + lines[i]);
                }
            }
            // Drops the cue settings after the end time (group 3), which the engine applies to
            // position, line and alignment; tags also stay plain text.
            long startUs = parseTimestampUs(timing.group(1));
            long endUs = parseTimestampUs(timing.group(2));
            i++;
            StringBuilder cueText = new StringBuilder();
            while (i < lines.length && !lines[i].trim().isEmpty()) {
                if (cueText.length() > 0) {
                    cueText.append('\n');
                }
                cueText.append(lines[i].trim());
                i++;
            }
            a_2.a_3 cue = new a_2.a_3();
            cue.a = cueText.toString();
            cues.add(new GeobFrameSurrogate(cue.a(), startUs, endUs));
        }
        return new Subtitle(cues);
    }

    /** Parses hh:mm:ss.ttt or mm:ss.ttt into microseconds. */
    public static long parseTimestampUs(String value) throws SubtitleDecoderException {
        try {
            String[] parts = value.split("\\.", 2);
            // Pads or cuts the fraction to three digits, so 01.5 gives 1500 ms; the engine reads
            // it as whole milliseconds (1005 ms) and throws NumberFormatException.
            long ms = parts.length == 2 ? Long.parseLong((parts[1] + "00").substring(0, 3)) : 0;
            long seconds = 0;
            for (String unit : parts[0].split(":")) {
                seconds = seconds * 60 + Long.parseLong(unit);
            }
            return (seconds * 1000 + ms) * 1000;
        } catch (NumberFormatException e) {
            throw new SubtitleDecoderException("Malformed timestamp: " + value, e);
        }
    }
}
