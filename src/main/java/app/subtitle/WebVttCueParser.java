/*
 * Decodes a WebVTT byte array with the injected ImageDecoder and converts each resulting cue
 * through CueConverter.toCue, using the given uri as the base for relative image paths. Only the
 * cues that yield a thumbnail are kept. Decoder failures surface as an IOException even though
 * parse declares no checked exception.
 */
package app.subtitle;

import app.thumbnail.Thumbnail;

import com.bitmovin.android.exoplayer2.text.SubtitleDecoderException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import webvtt.GeobFrameSurrogate;
import webvtt.ImageDecoder;

public final class WebVttCueParser implements CueParser {
    public final ImageDecoder decoder;

    public WebVttCueParser(ImageDecoder webVttDecoder) {
        Intrinsics.checkNotNullParameter(webVttDecoder, "webVttDecoder");
        this.decoder = webVttDecoder;
    }

    @Override
    public final List<Thumbnail> parse(byte[] byteArray, String uri) {
        Intrinsics.checkNotNullParameter(byteArray, "byteArray");
        Intrinsics.checkNotNullParameter(uri, "uri");

        Iterable cueInfos;
        try {
            cueInfos = this.decoder.decode(byteArray, byteArray.length).cueInfos;
        } catch (SubtitleDecoderException e) {
            // sneakyThrow never returns; the outer throw tells the compiler this path ends, so
            // cueInfos counts as assigned afterwards.
            throw sneakyThrow(new IOException(e));
        }
        Intrinsics.checkNotNullExpressionValue(cueInfos, "webVttDecoder.decode(byt\u2026rray.size, true).cueInfos");

        List<Thumbnail> cues = new ArrayList<>();
        for (GeobFrameSurrogate cueInfo : (Iterable<GeobFrameSurrogate>) cueInfos) {
            Intrinsics.checkNotNullExpressionValue(cueInfo, "it");
            Thumbnail thumbnail = CueConverter.toCue(cueInfo, uri);
            if (thumbnail != null) {
                cues.add(thumbnail);
            }
        }

        return cues;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic casts are erased, so this cast checks nothing and the original throwable escapes
        // unchanged.
        throw (T) thrown;
    }
}
