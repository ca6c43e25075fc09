/*
 * Parses a loaded resource by reading the whole stream into memory. It passes those bytes and the
 * URI string to a WebVttCueParser, which each instance builds once with a new h_2, and returns
 * that parser's result unchanged.
 */
package app.cache2;

import a3.h_2;

import android.net.Uri;

import app.subtitle.CueParser;
import app.subtitle.WebVttCueParser;

import com.bitmovin.android.exoplayer2.upstream.ParsingLoadable;

import java.io.IOException;
import java.io.InputStream;

import thumbnail.ThumbnailStreams;

public final class ManifestParser implements ParsingLoadable.Parser {

    public final CueParser parser;

    public ManifestParser() {
        parser = new WebVttCueParser(new h_2());
    }

    @Override
    public final Object parse(Uri uri, InputStream inputStream) throws IOException {
        var data = ThumbnailStreams.readAllBytes(inputStream);
        var path = uri.toString();
        return parser.parse(data, path);
    }

}
