/*
 * Parses a TTML document into timed text cues. j builds a namespace-aware DOM parser, collects
 * every p element in any namespace, and turns each one that has a begin attribute into a cue from
 * its flattened text and its start and end in microseconds. text walks a paragraph's subtree and
 * timeUs converts TTML time expressions. Any failure becomes a SubtitleDecoderException, so one
 * bad paragraph rejects the whole document.
 */
package ttml;

import androidx.annotation.NonNull;

import com.bitmovin.android.exoplayer2.text.SubtitleDecoderException;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

import java.nio.charset.StandardCharsets;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import webvtt.GeobFrameSurrogate;
import webvtt.ImageDecoder;

/**
 * The project's own decoder for TTML subtitles, which SubtitleDecoderFactory supplies for
 * "application/ttml+xml". The flag provider tells whether the TTML region workaround applies.
 * Each timed paragraph (p with begin and end or dur) is a cue; br breaks its lines.
 */
public final class CustomTtmlDecoder extends r2.f_2 {

    @NonNull
    public final kq.a_2<Boolean> ttmlFlagProvider;

    public CustomTtmlDecoder(@NonNull kq.a_2<Boolean> ttmlFlagProvider) {
        this.ttmlFlagProvider = ttmlFlagProvider;
    }

    @Override
    public ImageDecoder.Subtitle j(byte[] data, int length, boolean reset) throws SubtitleDecoderException {
        List<GeobFrameSurrogate> cues = new ArrayList<>();
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            // Needed for getElementsByTagNameNS and getLocalName: without namespace awareness
            // local names are null, and br would not be recognised.
            factory.setNamespaceAware(true);
            try {
                // A document type declaration is valid TTML; external entities and DTDs are not read.
                factory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
                factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            } catch (ParserConfigurationException e) {
                // Parsers without these features: refuse documents that declare entities.
                if (new String(data, 0, length, StandardCharsets.ISO_8859_1).replace("\0", "").contains("<!ENTITY")) {
                    throw e;
                }
            }
            NodeList paragraphs = factory.newDocumentBuilder().parse(new ByteArrayInputStream(data, 0, length))
                    .getElementsByTagNameNS("*", "p");
            for (int i = 0; i < paragraphs.getLength(); i++) {
                Element p = (Element) paragraphs.item(i);
                // Paragraphs without begin are skipped; timing set on an enclosing div or body is
                // not inherited.
                if (p.getAttribute("begin").isEmpty()) {
                    continue;
                }
                long startUs = timeUs(p.getAttribute("begin"));
                // end wins over dur; with begin 1s and dur 2s the cue ends at 3 000 000.
                long endUs = p.getAttribute("end").isEmpty() ? startUs + timeUs(p.getAttribute("dur")) : timeUs(p.getAttribute("end"));
                r2.a_2.a_3 cue = new r2.a_2.a_3();
                cue.a = text(p).trim();
                cues.add(new GeobFrameSurrogate(cue.a(), startUs, endUs));
            }
        } catch (Exception e) {
            throw new SubtitleDecoderException("Unable to decode source", e);
        }
        return new ImageDecoder.Subtitle(cues);
    }

    /** The paragraph's text, a line break for each br. */
    private static String text(Node node) {
        StringBuilder text = new StringBuilder();
        for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child.getNodeType() == Node.TEXT_NODE) {
                // Runs of whitespace collapse to one space; the caller's trim removes the ones at
                // the ends.
                text.append(child.getNodeValue().replaceAll("\\s+", " "));
            } else if ("br".equals(child.getLocalName())) {
                text.append('\n');
            } else {
                // Other nodes such as span are walked recursively; a comment node has no children
                // and adds nothing.
                text.append(text(child));
            }
        }
        return text.toString();
    }

    /** A clock time (hh:mm:ss[.fff]) or an offset (12.5s, 500ms, 2m, 1h) in microseconds. */
    private static long timeUs(String value) {
        String time = value.trim();
        if (time.contains(":")) {
            double seconds = 0;
            for (String unit : time.split(":")) {
                // Each field shifts the total by 60, so 01:02:03.5 gives 3 723.5 seconds, or 3 723
                // 500 000 microseconds.
                seconds = seconds * 60 + Double.parseDouble(unit);
            }
            return (long) (seconds * 1_000_000);
        }
        String unit = time.replaceAll("^[0-9.]+", "");
        double amount = Double.parseDouble(time.substring(0, time.length() - unit.length()));
        // Any unit other than ms, m or h, including s, is taken as seconds: 12.5s gives 12 500 000
        // and 500ms gives 500 000.
        double scale = "ms".equals(unit) ? 1e3 : "m".equals(unit) ? 60e6 : "h".equals(unit) ? 3600e6 : 1e6;
        return (long) (amount * scale);
    }
}
