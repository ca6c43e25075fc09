// Stand-in for the media engine's SubRip decoder, under its short name; the engine's default
// subtitle decoder factory (r2.i_2.a) makes it for "application/x-subrip". It renders nothing; it
// parses SubRip text for real: blocks of an index line, a "start --> end" timing line
// ([hh:]mm:ss,mmm) and text lines up to a blank line; a block without a valid timing is skipped.
// Tags (<i>, {\an8}) are dropped from the text. Its cues are held in the WebVTT decoder's subtitle
// (webvtt.ImageDecoder.Subtitle), which shows each cue from its start to its end.
package x2;

import com.bitmovin.android.exoplayer2.text.SubtitleDecoderException;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import webvtt.GeobFrameSurrogate;
import webvtt.ImageDecoder;

public class a_2 extends r2.f_2 {
    private static final String TIME = "((?:\\d+:)?\\d+:\\d+(?:[,.]\\d+)?)";
    private static final Pattern TIMING = Pattern.compile("\\s*" + TIME + "\\s*-->\\s*" + TIME + ".*");

    @Override
    public ImageDecoder.Subtitle j(byte[] data, int length, boolean reset) throws SubtitleDecoderException {
        String text = new String(data, 0, length, StandardCharsets.UTF_8);
        if (text.startsWith("\uFEFF")) {
            text = text.substring(1);
        }
        String[] lines = text.split("\r\n|\r|\n", -1);
        List<GeobFrameSurrogate> cues = new ArrayList<>();
        int i = 0;
        while (i < lines.length) {
            // The cue's index line; its timing line follows.
            if (lines[i++].trim().isEmpty()) {
                continue;
            }
            Matcher timing = i < lines.length ? TIMING.matcher(lines[i]) : null;
            if (timing == null || !timing.matches()) {
                f3.q_2.h("SubripDecoder", "Skipping invalid timing: " + (timing == null ? "" : lines[i]));
                continue;
            }
            i++;
            StringBuilder cueText = new StringBuilder();
            while (i < lines.length && !lines[i].trim().isEmpty()) {
                if (cueText.length() > 0) {
                    cueText.append('\n');
                }
                // Tags are stripped to plain text here, where the engine's decoder keeps HTML
                // styling and turns {\an1} to {\an9} into cue placement.
                cueText.append(lines[i++].trim().replaceAll("<[^>]*>|\\{\\\\[^}]*\\}", ""));
            }
            r2.a_2.a_3 cue = new r2.a_2.a_3();
            cue.a = cueText.toString();
            // SubRip puts a comma before the milliseconds where WebVTT puts a point.
            cues.add(new GeobFrameSurrogate(cue.a(), ImageDecoder.parseTimestampUs(timing.group(1).replace(',', '.')),
                    ImageDecoder.parseTimestampUs(timing.group(2).replace(',', '.'))));
        }
        return new ImageDecoder.Subtitle(cues);
    }
}
