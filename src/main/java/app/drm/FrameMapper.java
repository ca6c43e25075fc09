/*
 * Turns ExoPlayer ID3 and GEOB metadata into the app's own metadata types. convertFrame maps each
 * supported ExoPlayer frame subtype to its counterpart field by field. It recurses into the child
 * frames of chapter and chapter TOC frames, so nested trees are converted depth first.
 * parseParameters splits a GEOB surrogate's comma separated parameter string into key/value
 * ScteMessages and wraps them in a Metadata stamped with the surrogate's time in seconds.
 */
package app.drm;

import metadata.Metadata;

import playback.scte.ScteMessage;

import app.schedule.SubtitleUtils;

import exometadata.GeobFrameSurrogate;

import id3.ExoApicFrame;
import id3.ExoBinaryFrame;
import id3.ExoChapterFrame;
import id3.ExoChapterTocFrame;
import id3.ExoCommentFrame;
import id3.ExoGeobFrame;
import id3.ExoId3Frame;
import id3.ExoPrivFrame;
import id3.ExoTextInformationFrame;
import id3.ExoUrlLinkFrame;

import metadata.id3.ApicFrame;
import metadata.id3.ChapterFrame;
import metadata.id3.ChapterTocFrame;
import metadata.id3.TextInformationFrame;
import metadata.id3.GeobFrameEvent;
import metadata.id3.BinaryFrame;
import metadata.id3.SubFrame;
import metadata.id3.CommentFrame;
import metadata.id3.PrivFrame;
import metadata.id3.UrlLinkFrameEvent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class FrameMapper {
    public static final Logger LOG = LoggerFactory.getLogger(FrameMapper.class);
    // Splits a comma separated list of parameters; quoted values may contain commas.
    public static final Pattern PARAMETER_PATTERN = Pattern.compile("([^,]*=\"[^\"]*\"),|([^,]*),");

    public static final SubFrame convertFrame(ExoId3Frame frame) {
        SubFrame subFrame;
        if (frame instanceof ExoApicFrame) {
            ExoApicFrame apicFrame = (ExoApicFrame) frame;
            subFrame = new ApicFrame(apicFrame.mimeType, apicFrame.description, apicFrame.pictureType, apicFrame.pictureData);
        } else if (frame instanceof ExoBinaryFrame) {
            ExoBinaryFrame binaryFrame = (ExoBinaryFrame) frame;
            subFrame = new BinaryFrame(binaryFrame.id, binaryFrame.data);
        } else if (frame instanceof ExoChapterFrame) {
            ExoChapterFrame chapterFrame = (ExoChapterFrame) frame;
            // The result array has the same length and order as the children; an unsupported child
            // becomes a null entry rather than being dropped.
            SubFrame[] subFrames = new SubFrame[chapterFrame.subFrames.length];
            int index = 0;
            while (true) {
                ExoId3Frame[] children = chapterFrame.subFrames;
                if (index >= children.length) {
                    break;
                }
                subFrames[index] = convertFrame(children[index]);
                index++;
            }
            subFrame = new ChapterFrame(chapterFrame.chapterId, chapterFrame.startTimeMs, chapterFrame.endTimeMs, chapterFrame.startOffset, chapterFrame.endOffset, subFrames);
        } else if (frame instanceof ExoChapterTocFrame) {
            ExoChapterTocFrame chapterTocFrame = (ExoChapterTocFrame) frame;
            SubFrame[] tocSubFrames = new SubFrame[chapterTocFrame.subFrames.length];
            int tocIndex = 0;
            while (true) {
                ExoId3Frame[] tocChildren = chapterTocFrame.subFrames;
                if (tocIndex >= tocChildren.length) {
                    break;
                }
                tocSubFrames[tocIndex] = convertFrame(tocChildren[tocIndex]);
                tocIndex++;
            }
            subFrame = new ChapterTocFrame(chapterTocFrame.elementId, chapterTocFrame.isRoot, chapterTocFrame.isOrdered, chapterTocFrame.children, tocSubFrames);
        } else if (frame instanceof ExoCommentFrame) {
            ExoCommentFrame commentFrame = (ExoCommentFrame) frame;
            subFrame = new CommentFrame(commentFrame.language, commentFrame.description, commentFrame.text);
        } else if (frame instanceof ExoGeobFrame) {
            ExoGeobFrame geobFrame = (ExoGeobFrame) frame;
            subFrame = new GeobFrameEvent(geobFrame.mimeType, geobFrame.filename, geobFrame.description, geobFrame.data);
        } else if (frame instanceof ExoPrivFrame) {
            ExoPrivFrame privFrame = (ExoPrivFrame) frame;
            subFrame = new PrivFrame(privFrame.owner, privFrame.privateData);
        } else if (frame instanceof ExoTextInformationFrame) {
            ExoTextInformationFrame textInformationFrame = (ExoTextInformationFrame) frame;
            subFrame = new TextInformationFrame(textInformationFrame.id, textInformationFrame.description, textInformationFrame.value);
        } else if (frame instanceof ExoUrlLinkFrame) {
            ExoUrlLinkFrame urlLinkFrame = (ExoUrlLinkFrame) frame;
            subFrame = new UrlLinkFrameEvent(urlLinkFrame.id, urlLinkFrame.description, urlLinkFrame.url);
        } else {
            // Callers get null for unsupported frame types, including inside chapter children
            // arrays.
            LOG.warn("exoPlayerFrame could not be converted to a bitmovinFrame");
            subFrame = null;
        }
        return subFrame;
    }

    public static final Metadata parseParameters(GeobFrameSurrogate geobFrameSurrogate) {
        ArrayList messages = new ArrayList();
        String parameters = geobFrameSurrogate.parameters;
        // Example: for a=1,b="x,y",c the first match is a=1, through the second alternative. The
        // second is b="x,y", through the first alternative, so its inner comma does not split it.
        // lastEnd ends at 12 and the remainder c becomes the third part.
        Matcher matcher = PARAMETER_PATTERN.matcher(parameters);
        ArrayList parts = new ArrayList();
        int lastEnd = 0;
        while (matcher.find()) {
            lastEnd = matcher.end();
            String group = matcher.group(1);
            if (group == null) {
                // Exactly one alternative matches, so the other group is null and the second group
                // is used when the first is.
                group = matcher.group(2);
            }
            parts.add(group);
        }
        // The text after the last match is the final parameter, which has no trailing comma. It is
        // added when at least one match occurred or the parameters are not empty.
        if (lastEnd > 0 || !parameters.isEmpty()) {
            String remainder = parameters.substring(lastEnd);
            parts.add(remainder);
        }
        Iterator it = parts.iterator();
        while (it.hasNext()) {
            String part = (String) it.next();
            ScteMessage scteMessage = null;
            if (part != null) {
                // The limit of 2 keeps later equals signs in the value: k=a=b gives key k and
                // value a=b; a part with no equals sign, such as c, gets a null value.
                String[] keyValue = part.split("=", 2);
                String key = keyValue[0];
                String value = null;
                // A part like "a=" gets a null value, because its value is empty.
                if (keyValue.length > 1 && !keyValue[1].isEmpty()) {
                    String rawValue = keyValue[1];
                    // Leading and trailing quotes are stripped independently, so "x,y" becomes x,y
                    // and a value with only a leading quote loses just that quote.
                    String withoutLeadingQuote = rawValue.charAt(0) == '\"' ? rawValue.substring(1) : rawValue.substring(0);
                    value = rawValue.charAt(rawValue.length() - 1) == '\"' ? withoutLeadingQuote.substring(0, withoutLeadingQuote.length() - 1) : withoutLeadingQuote.substring(0);
                }
                // A trailing comma, as in a=1, leaves an empty remainder part, which becomes a
                // message with an empty key and null value.
                scteMessage = new ScteMessage(key, value);
            }
            if (scteMessage != null) {
                messages.add(scteMessage);
            }
        }
        return new Metadata(messages, SubtitleUtils.microsToSeconds(geobFrameSurrogate.timeMicros));
    }
}
