/*
 * Parses an HLS-style image media playlist from raw bytes into a flat list of thumbnails, packaged
 * as a coroutine body. invokeSuspend first checks for the #EXTM3U header. It then reads lines in
 * one pass, collecting tags into the pending SegmentData and turning each URI line into a Segment
 * at a running start time. A second pass resolves each segment's URI against baseUri and emits one
 * thumbnail per grid tile, or one for the whole image. A bad header or playlist type becomes
 * ParseResult.Failure, while bad tile attributes and numbers are thrown.
 */
package app.thumbnail.playlist;

import android.net.Uri;

import ads.event.PlayerEvent;

import app.cache.IoUtils;

import app.error.MediaError2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import app.schedule.Resolution;

import app.thumbnail.Thumbnail;

import kotlin.text.CharsKt;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;


import kotlin.coroutines.Continuation;

import kotlin.Pair;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Ref.BooleanRef;
import internal.ConstructorMarker;
import kotlin.jvm.internal.Ref.DoubleRef;
import kotlin.jvm.internal.Ref.ObjectRef;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import parsing.ParsableByteArray;

import kotlin.text.StringsKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.core.net.UriKt;

@DebugMetadata(c = "com.bitmovin.player.media.thumbnail.imp.ImageMediaPlaylistParser$parseImageMediaPlaylist$2", f = "ImageMediaPlaylistParser.kt", l = {}, m = "invokeSuspend")
public final class ParseImageMediaPlaylistCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super ParseResult>, Object> {

    // Raw playlist text, read line by line through a ParsableByteArray reset to cover the whole
    // array.
    public final byte[] bytes;

    public final ParserDependencies dependencies;

    // Width and height given to thumbnails of segments that have no EXT-X-TILES tag.
    public final Resolution defaultResolution;

    // Base that relative segment URIs are resolved against; absolute URIs ignore it.
    public final Uri baseUri;

    // Contains no suspension points: the whole playlist is read before either Failure or Success
    // is returned.
    public Object invokeSuspend(Object obj) {
        IoUtils.throwOnFailure(obj);
        ParsableByteArray parsableByteArray = new ParsableByteArray();
        byte[] data = this.bytes;
        parsableByteArray.reset(data, data.length);
        // Only the first line is tested for the header; leading whitespace is skipped by hand
        // before the comparison.
        String firstLine = parsableByteArray.readLine();
        String header;
        if (firstLine != null) {
            int length = firstLine.length();
            int index = 0;
            CharSequence trimmed;
            while (true) {
                if (index >= length) {
                    trimmed = "";
                    break;
                } else if (!CharsKt.isWhitespace(firstLine.charAt(index))) {
                    trimmed = firstLine.subSequence(index, firstLine.length());
                    break;
                } else {
                    index++;
                }
            }
            header = trimmed.toString();
        } else {
            header = null;
        }
        // The match is case-sensitive and checks only a prefix, so #EXTM3U followed by more text
        // still passes; a null first line fails.
        if (!((header == null || !StringsKt.startsWith(header, "#EXTM3U", false)) ? false : true)) {
            MediaError2 mediaError2 = MediaError2.UnsupportedCodecOrFormat;
            return new ParseResult.Failure(new PlayerEvent.Warning(mediaError2, "Missing playlist header."));
        }
        BooleanRef endOfList = new BooleanRef();
        DoubleRef startTime = new DoubleRef();
        ObjectRef segmentDataRef = new ObjectRef();
        // Starts with an empty pending SegmentData (duration 0.0, not a gap, no tile) to collect
        // the first segment's tags.
        segmentDataRef.element = new SegmentData(0.0d, false, (ImageTile) null, 7, (ConstructorMarker) null);
        ArrayList segments = new ArrayList();
        while (true) {
            if (endOfList.element) {
                break;
            }
            String line = parsableByteArray.readLine();
            if (line == null) {
                break;
            }
            // Lines are trimmed at both ends, so indented tags and URIs are still recognised;
            // blank lines are skipped below.
            String trimmedLine = StringsKt.trim(line).toString();
            if (trimmedLine != null) {
                ParserDependencies parserDependencies = this.dependencies;
                if (!StringsKt.isBlank(trimmedLine)) {
                    // Among the tags, EXT-X-GAP marks the pending segment as a gap. EXTINF sets
                    // its duration from the first comma-separated field passed through
                    // trimAfterColon; a non-numeric value makes Double.parseDouble throw
                    // NumberFormatException. Unrecognised lines starting with # are ignored.
                    if (StringsKt.startsWith(trimmedLine, "#EXT-X-PLAYLIST-TYPE", false)) {
                        String playlistType = SizeParserKt.trimAfterColon(trimmedLine);
                        // Maps VOD to 1, EVENT to 2 and anything else to 0. Any value other than
                        // VOD, EVENT included, rejects the whole playlist at once and drops the
                        // segments read so far.
                        int type = Intrinsics.areEqual(playlistType, "VOD") ? 1 : Intrinsics.areEqual(playlistType, "EVENT") ? 2 : 0;
                        if (type != 1) {
                            MediaError2 mediaError22 = MediaError2.UnsupportedCodecOrFormat;
                            return new ParseResult.Failure(new PlayerEvent.Warning(mediaError22, "Only VOD playlist type is supported."));
                        }
                    } else if (StringsKt.startsWith(trimmedLine, "#EXT-X-GAP", false)) {
                        ((SegmentData) segmentDataRef.element).isGap = true;
                    } else if (StringsKt.startsWith(trimmedLine, "#EXTINF", false)) {
                        ((SegmentData) segmentDataRef.element).duration = Double.parseDouble(SizeParserKt.trimAfterColon((String) CollectionsKt.first(StringsKt.split(trimmedLine, new String[]{","}, false, 0))));
                    } else if (StringsKt.startsWith(trimmedLine, "#EXT-X-TILES", false)) {
                        // Values are looked up by exact key. RESOLUTION, LAYOUT and DURATION are
                        // all required, and a missing one throws MissingAttribute instead of
                        // returning a Failure.
                        Map<String, String> attributes = parserDependencies.hlsManifestParser.parseAttributes(SizeParserKt.trimAfterColon(trimmedLine));
                        String resolutionValue = attributes.get("RESOLUTION");
                        SegmentData segmentData = (SegmentData) segmentDataRef.element;
                        // A RESOLUTION that parseSize cannot read gives null and is reported like
                        // a missing attribute.
                        Resolution parseSize = resolutionValue != null ? SizeParserKt.parseSize(resolutionValue) : null;
                        if (parseSize == null) {
                            throw new com.bitmovin.player.core.attribute.MissingAttribute("RESOLUTION");
                        }
                        String layoutValue = attributes.get("LAYOUT");
                        if (layoutValue == null) {
                            throw new com.bitmovin.player.core.attribute.MissingAttribute("LAYOUT");
                        }
                        // Only the first and last parts of the split LAYOUT are used, as columns
                        // and rows; a non-integer part makes Integer.parseInt throw.
                        List<String> splitDimensions = SizeParserKt.splitDimensions(layoutValue);
                        Pair<Integer, Integer> layout = new Pair<>(Integer.valueOf(Integer.parseInt(CollectionsKt.first(splitDimensions))), Integer.valueOf(Integer.parseInt(CollectionsKt.last(splitDimensions))));
                        String durationValue = attributes.get("DURATION");
                        if (durationValue == null) {
                            throw new com.bitmovin.player.core.attribute.MissingAttribute("DURATION");
                        }
                        double tileDuration = Double.parseDouble(durationValue);
                        // The negated comparison also rejects NaN, along with zero and negatives.
                        // Without this check, a duration of 0 would give every tile of the grid
                        // the same start time.
                        if (!(tileDuration > 0.0d)) {
                            throw new com.bitmovin.player.core.attribute.MissingAttribute("DURATION");
                        }
                        // Replaces any tile set by an earlier EXT-X-TILES for this segment; the
                        // tile is not carried over to later segments.
                        segmentData.tile = new ImageTile(parseSize, layout, tileDuration);
                    } else if (!StringsKt.startsWith(trimmedLine, "#", false)) {
                        // A line that does not start with # is a URI. The pending tags become a
                        // Segment at the current start time, startTime advances by its duration,
                        // and a fresh SegmentData stops tags from reaching the next segment. For
                        // example, EXTINF 4 then a.jpg, then EXTINF 6 then b.jpg gives starts of 0
                        // and 4, leaving startTime at 10.
                        double segmentStart = startTime.element;
                        double duration = ((SegmentData) segmentDataRef.element).duration;
                        SegmentData currentData = (SegmentData) segmentDataRef.element;
                        segments.add(new Segment(segmentStart, duration, currentData.isGap, trimmedLine, currentData.tile));
                        startTime.element += ((SegmentData) segmentDataRef.element).duration;
                        segmentDataRef.element = new SegmentData(0.0d, false, (ImageTile) null, 7, (ConstructorMarker) null);
                    } else if (StringsKt.startsWith(trimmedLine, "#EXT-X-ENDLIST", false)) {
                        // Stops the loop; nothing after EXT-X-ENDLIST is read.
                        endOfList.element = true;
                    }
                }
            } else {
                break;
            }
        }
        Resolution fallbackResolution = this.defaultResolution;
        Uri directoryUri = this.baseUri;
        ArrayList<Thumbnail> thumbnails = new ArrayList<>();
        for (Segment segment : (ArrayList<Segment>) segments) {
            Iterable segmentThumbnails;
            // Gap segments add no thumbnails but still take up timeline, because startTime already
            // advanced past them.
            if (segment.isGap) {
                segmentThumbnails = EmptyList.INSTANCE;
            } else {
                ArrayList tileThumbnails = new ArrayList<>();
                Uri uri = UriKt.toUri(segment.uri);
                Intrinsics.checkNotNullExpressionValue(uri, "uri.toUri()");
                // Every thumbnail from this segment shares this resolved URI.
                Uri thumbnailUri = ThumbnailUrisKt.resolveUri(uri, directoryUri);
                ImageTile tile = segment.tile;
                if (tile != null) {
                    // One thumbnail per tile, row by row, until the segment's duration is covered
                    double offset = 0.0;
                    // With a layout of 5 columns by 4 rows, 2-second tiles and a 10-second
                    // segment, offsets 0, 2, 4, 6 and 8 give five thumbnails in row 0, and the
                    // loop ends when the offset reaches 10.
                    int rows = ((Number) tile.layout.getSecond()).intValue();
                    tiles:
                    for (int row = 0; row < rows; row++) {
                        int columns = ((Number) segment.tile.layout.getFirst()).intValue();
                        for (int column = 0; column < columns; column++) {
                            double start = segment.startTime + offset;
                            ImageTile currentTile = segment.tile;
                            // Each thumbnail spans one tile duration, so the last can run past the
                            // segment end: 3-second tiles over a 10-second segment start at 0, 3,
                            // 6 and 9, and the last ends at 12.
                            double end = currentTile.duration + start;
                            Resolution tileResolution = currentTile.resolution;
                            int width = tileResolution.width;
                            int height = tileResolution.height;
                            Intrinsics.checkNotNullExpressionValue(thumbnailUri, "thumbnailUri");
                            String text = thumbnailUri.toString();
                            Intrinsics.checkNotNullExpressionValue(text, "thumbnailUri.toString()");
                            // x and y step by the tile size, so the tile in column 2, row 1 of a
                            // grid of 160x90 tiles sits at 320,90.
                            tileThumbnails.add(new Thumbnail(start, end, column * width, row * height, width, height, thumbnailUri, text));
                            offset += segment.tile.duration;
                            // The check comes after the add, so a segment with duration 0 still
                            // yields exactly one thumbnail. If the grid runs out first, the rest
                            // of the segment has no thumbnail.
                            if (offset >= segment.duration) {
                                break tiles;
                            }
                        }
                    }
                } else {
                    // Without a tile grid, one thumbnail covers the whole segment at offset 0,0,
                    // sized by defaultResolution.
                    double start = segment.startTime;
                    double end = segment.duration + start;
                    int width = fallbackResolution.width;
                    int height = fallbackResolution.height;
                    Intrinsics.checkNotNullExpressionValue(thumbnailUri, "thumbnailUri");
                    String text = thumbnailUri.toString();
                    Intrinsics.checkNotNullExpressionValue(text, "thumbnailUri.toString()");
                    tileThumbnails.add(new Thumbnail(start, end, 0, 0, width, height, thumbnailUri, text));
                }
                segmentThumbnails = tileThumbnails;
            }
            // Appending segment by segment keeps the final list in playlist order.
            CollectionsKt.addAll(thumbnails, segmentThumbnails);
        }
        // Success is returned even when no segment produced a thumbnail, giving an empty list.
        return new ParseResult.Success(thumbnails);
    }

    // Builds a fresh instance with the same inputs; the passed-in value is not kept.
    public Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ParseImageMediaPlaylistCoroutine(this.bytes, this.dependencies, this.defaultResolution, this.baseUri, (Continuation) continuation);
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super ParseResult> continuation) {
        // Creates a new instance and runs it with Unit, so each call parses the bytes from the
        // beginning.
        return ((ParseImageMediaPlaylistCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Arity 2 matches the CoroutineScope and Continuation parameters of invoke.
    public ParseImageMediaPlaylistCoroutine(byte[] bytes, ParserDependencies dependencies, Resolution defaultResolution, Uri baseUri, Continuation<? super ParseImageMediaPlaylistCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.bytes = bytes;
        this.dependencies = dependencies;
        this.defaultResolution = defaultResolution;
        this.baseUri = baseUri;
    }
}
