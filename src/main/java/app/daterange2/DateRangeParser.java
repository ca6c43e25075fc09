/*
 * Turns one #EXT-X-DATERANGE playlist line into DateRangeMetadata, or into a Failure that carries
 * a message for the first rule the tag breaks. The attribute map comes from the injected
 * AttributeParser2, and every later check reads that map. ID and START-DATE are required. Both
 * dates are converted to seconds, and END-DATE is then stored as a duration measured from the
 * start. END-ON-NEXT, DURATION and PLANNED-DURATION are checked against each other. Attributes
 * whose names start with "X-" are passed through unchanged.
 */
package app.daterange2;

import app.daterange.DateRangeMetadata;
import app.measurement.Results;
import app.measurement.TimeUtils;
import app.schedule.AttributeParser2;
import time.TimeUtil;
import text.TextUtils;
import outcome.ResultUtils;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.ResultKt;
import kotlin.text.StringsKt;

/**
 * Parser for the #EXT-X-DATERANGE HLS tag.
 */
public final class DateRangeParser implements DateRangeTagParser {
    /**
     * Produces the name-to-value map that every check in parseTag reads. When a name appears more
     * than once, the map's own put rules decide which value is kept.
     */
    public final AttributeParser2 manifestParser;

    public DateRangeParser(AttributeParser2 hlsManifestParser) {
        this.manifestParser = hlsManifestParser;
    }

    @Override
    public final TagParseResult parseTag(String tag) {
        // Only the text after the tag prefix is handed to the attribute parser.
        Map<String, String> attributes = this.manifestParser.parseAttributes(TextUtils.substringAfter(tag, "#EXT-X-DATERANGE:"));
        /** Required attribute **/
        String id = attributes.get("ID");
        if (id == null) {
            return new TagParseResult.Failure("Missing required attribute \"ID\".");
        }

        /** Required attribute **/
        String startDateText = attributes.get("START-DATE");
        if (startDateText == null) {
            return new TagParseResult.Failure("Missing required attribute \"START-DATE\".");
        }

        double startDate;
        Double endDate = null;

        // Parse starting date
        Object result;
        // The parse runs inside a try block, so any exception from parsing or conversion becomes a
        // failure value instead of escaping. A malformed START-DATE therefore gives a Failure
        // result and is never thrown to the caller.
        try {
            result = Results.success(TimeUtils.toSeconds(TimeUtil.parseDate(startDateText)));
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        if (ResultUtils.exceptionOrNull(result) == null) {
            startDate = ((Number) result).doubleValue();
        } else {
            return new TagParseResult.Failure("Invalid \"START-DATE\": " + startDateText + ".");
        }

        // Parse date range ending date if present
        String endDateText = attributes.get("END-DATE");
        // END-DATE is optional. It goes through the same try-and-check steps as START-DATE, but
        // only when the attribute is present.
        if (endDateText != null) {
            Object result2;
            try {
                result2 = Results.success(TimeUtils.toSeconds(TimeUtil.parseDate(endDateText)));
            } catch (Throwable e) {
                result2 = ResultKt.createFailure(e);
            }
            if (ResultUtils.exceptionOrNull(result2) == null) {
                endDate = ((Number) result2).doubleValue();
            } else {
                return new TagParseResult.Failure("Invalid \"END-DATE\": " + endDateText + ".");
            }
        }

        // Equal dates are allowed and give a duration of 0. For example, a start of 100 s and an
        // end of 90 s fails here.
        if (endDate != null && endDate < startDate) {
            return new TagParseResult.Failure("\"END-DATE\" must be greater or equal to \"START-DATE\".");
        }

        // Only the presence of END-ON-NEXT is checked, so any value it carries, even an empty one,
        // turns it on.
        boolean endOnNext = attributes.containsKey("END-ON-NEXT");
        String dateRangeClass = attributes.get("CLASS");

        if (endOnNext && dateRangeClass == null) {
            return new TagParseResult.Failure("\"END-ON-NEXT\" attribute without \"CLASS\" attribute.");
        }

        // If duration is present
        String tmpDateRangeDuration = attributes.get("DURATION");
        Double dateRangeDuration = tmpDateRangeDuration != null ?
                StringsKt.toDoubleOrNull(tmpDateRangeDuration) :
                null;

        // This check reads the parsed value, so a DURATION that failed to parse does not make
        // END-ON-NEXT fail.
        if (endOnNext && (dateRangeDuration != null || endDate != null)) {
            return new TagParseResult.Failure("A tag with an \"END-ON-NEXT\" attribute MUST NOT contain \"DURATION\" or\n \"END-DATE\" attributes.");
        } else if (dateRangeDuration != null && dateRangeDuration < 0) {
            return new TagParseResult.Failure("\"DURATION\" must not be negative.");
        }

        String tmpPlannedDateRangeDuration = attributes.get("PLANNED-DURATION");
        // PLANNED-DURATION is read the same lenient way as DURATION: text that is not a number
        // becomes null.
        Double plannedDateRangeDuration = tmpPlannedDateRangeDuration != null ?
                StringsKt.toDoubleOrNull(tmpPlannedDateRangeDuration)
                : null;

        if (plannedDateRangeDuration != null && plannedDateRangeDuration < 0) {
            return new TagParseResult.Failure("\"PLANNED-DURATION\" must not be negative.");
        }

        // Parse custom attributes
        Map<String, String> clientAttributes = new LinkedHashMap();
        // The prefix match is case-sensitive because ignoreCase is false. The LinkedHashMap keeps
        // the entries in the order the attribute map iterates them.
        for (Map.Entry<String, String> entry : attributes.entrySet()) {
            if (StringsKt.startsWith(entry.getKey(), "X-", false)) {
                clientAttributes.put(entry.getKey(), entry.getValue());
            }
        }

        // When END-DATE is given, it replaces DURATION. For example, a start of 100 s, an end of
        // 130 s and DURATION=20 store a duration of 30.
        DateRangeMetadata metadata = new DateRangeMetadata(
                id,
                dateRangeClass,
                startDate,
                endDate != null ? Double.valueOf(endDate - startDate) :  dateRangeDuration,
                plannedDateRangeDuration,
                endOnNext,
                clientAttributes);

        return new TagParseResult.Success(metadata);
    }
}
