/*
 * Contract that parses a single tag line into a TagParseResult success or failure.
 */
package app.daterange2;

public interface DateRangeTagParser {
    TagParseResult parseTag(String tag);
}
