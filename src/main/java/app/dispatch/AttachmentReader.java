/*
 * Acts as one stateless helper behind three interfaces. It rebuilds a b_2 object from a Bundle,
 * supplies a one-element extractor array, and reads a JSON object into a FileEntry. The Bundle
 * path reads five keyed values, falling back to defaults when a key is missing. It then passes
 * them to b_2.j together with a nested a_2 object, which is rebuilt from its own Bundle or
 * replaced by a shared constant. The JSON path walks the object's members and keeps only
 * "filename" and "contents". No instance holds state, so the two static instances give the same
 * results.
 */
package app.dispatch;

import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.JsonReader;

import bitmovinextractor.ExtractorSource;
import bitmovinextractor.ProviderDefaults;
import bitmovinextractor.TrackExtractor;

import containers.DefaultExtractor;

import crashmodel.FileEntry;

import crashreport.ReportJsonParser;

import com.google.firebase.encoders.DataEncoder;

import java.io.IOException;
import java.util.Map;
import java.util.Objects;
import com.bitmovin.android.exoplayer2.C;

public final class AttachmentReader implements com.bitmovin.android.exoplayer2.f_2.a_2, ExtractorSource, ReportJsonParser.ObjectParser {
    /**
     * Both instances are stateless, so it makes no difference which one a caller uses.
     */
    public static final AttachmentReader instance = new AttachmentReader();
    public static final AttachmentReader altInstance = new AttachmentReader();

    @Override
    public final com.bitmovin.android.exoplayer2.f_2 d(Bundle bundle) {
        // Missing keys fall back to defaults: index 0, duration C.TIME_UNSET, offset 0 and
        // placeholder false.
        int index = bundle.getInt(com.bitmovin.android.exoplayer2.d0_2.b_2.i, 0);
        long duration = bundle.getLong(com.bitmovin.android.exoplayer2.d0_2.b_2.j, C.TIME_UNSET);
        long offset = bundle.getLong(com.bitmovin.android.exoplayer2.d0_2.b_2.k, 0);
        boolean placeholder = bundle.getBoolean(com.bitmovin.android.exoplayer2.d0_2.b_2.l, false);
        Bundle nestedBundle = bundle.getBundle(com.bitmovin.android.exoplayer2.d0_2.b_2.m);
        com.bitmovin.android.exoplayer2.d0_2.b_2 result = new com.bitmovin.android.exoplayer2.d0_2.b_2();
        // With no nested Bundle, the shared a_2.h value is used instead of rebuilding one through
        // the a_2.n reader.
        result.j(null, null, index, duration, offset, nestedBundle != null ? (com.bitmovin.android.exoplayer2.source.ads.a_2) com.bitmovin.android.exoplayer2.source.ads.a_2.n.d(nestedBundle) : com.bitmovin.android.exoplayer2.source.ads.a_2.h, placeholder);
        return result;
    }

    public final TrackExtractor[] createDefaultExtractors() {
        return new TrackExtractor[]{new DefaultExtractor()};
    }

    @Override // ExtractorSource
    public final TrackExtractor[] buildExtractors(final Uri uri, final Map map) {
        int flags = ProviderDefaults.FLAGS;
        // The uri and map are ignored. Each call returns a new array, so callers never share a
        // DefaultExtractor.
        return createDefaultExtractors();
    }

    @Override
    public final Object parse(final JsonReader jsonReader) throws IOException {
        DataEncoder encoder = ReportJsonParser.ENCODER;
        final FileEntry.Builder builder = new FileEntry.Builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            final String nextName = jsonReader.nextName();
            Objects.requireNonNull(nextName);
            if (!nextName.equals("filename")) {
                if (!nextName.equals("contents")) {
                    // Unknown members are skipped so the reader stays positioned at the next name.
                    jsonReader.skipValue();
                }
                else {
                    // Flag 2 is Base64.NO_WRAP. Input that is not valid base64 makes decode throw
                    // IllegalArgumentException, which ends the parse.
                    builder.setContents(Base64.decode(jsonReader.nextString(), 2));
                }
            }
            else {
                builder.setFilename(jsonReader.nextString());
            }
        }
        // endObject must follow the loop to consume the closing brace. build then sees only the
        // members that were present, so a missing "filename" or "contents" leaves that builder
        // field unset.
        jsonReader.endObject();
        return builder.build();
    }
}
