/*
 * Extracts date-range entries from a manifest. It keeps only the tag lines that start with the
 * date-range prefix, parses each one through the injected tag parser, and hands the collected
 * entries to the duration resolver. The whole call becomes a Failure if any tag fails to parse, or
 * if date-range lines are present while the manifest's p flag is false.
 */
package app.daterange2;

import app.daterange.DateRangeMetadata;


import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class DefaultDateRangeMetadataParser implements DateRangeMetadataParser {
    public final DateRangeDurationResolver durationResolver;
    public final DateRangeTagParser tagParser;

    public DefaultDateRangeMetadataParser(DateRangeTagParser tagParser, DateRangeDurationResolver durationResolver) {
        Intrinsics.checkNotNullParameter(tagParser, "dateRangeTagParser");
        Intrinsics.checkNotNullParameter(durationResolver, "dateRangeDurationResolver");
        this.tagParser = tagParser;
        this.durationResolver = durationResolver;
    }

    @Override
    public final MetadataParseResult parse(com.bitmovin.android.exoplayer2.source.hls.playlist.c_2 playlist) {
        Iterable tags = playlist.b;
        Intrinsics.checkNotNullExpressionValue(tags, "tags");
        ArrayList<String> dateRangeTagLines = new ArrayList<>();

        for (Object obj : tags) {
            String line = (String) obj;
            // The third argument false makes the prefix check case-sensitive, so a tag written in
            // lowercase is skipped.
            boolean startsWith = StringsKt.startsWith(line, "#EXT-X-DATERANGE", false);
            if (startsWith) {
                dateRangeTagLines.add(line);
            }
        }

        // The p check applies only when at least one date-range line was found, so a manifest
        // without such tags succeeds with an empty list even when p is false.
        if (!dateRangeTagLines.isEmpty()) {
            if (!playlist.p) {
                return new MetadataParseResult.Failure("Date range metadata without \"EXT-X-PROGRAM-DATE-TIME\" is not supported.");
            }
        }

        ArrayList<DateRangeMetadata> entries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dateRangeTagLines, 10));
        // The first Failure ends the loop and its reason is returned; entries parsed before it are
        // dropped.
        for (String tagLine : dateRangeTagLines) {
            TagParseResult tagParseResult = this.tagParser.parseTag(tagLine);

            if (tagParseResult instanceof TagParseResult.Success) {
                DateRangeMetadata result = ((TagParseResult.Success) tagParseResult).result;
                entries.add(result);
            } else if (tagParseResult instanceof TagParseResult.Failure) {
                return new MetadataParseResult.Failure(((TagParseResult.Failure) tagParseResult).reason);
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }
        return new MetadataParseResult.Success(this.durationResolver.resolveDurations(entries));
    }
}
