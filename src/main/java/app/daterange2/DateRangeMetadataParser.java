/*
 * Contract that parses a manifest object into a success or failure MetadataParseResult.
 */
package app.daterange2;

public interface DateRangeMetadataParser {
    MetadataParseResult parse(com.bitmovin.android.exoplayer2.source.hls.playlist.c_2 manifest);
}
