/*
 * Builds a URL by interleaving constant text with values chosen by formatTypes. Code 1 inserts the
 * representation id as is. Codes 2, 3 and 4 format the segment number, the bitrate or the time
 * with that part's format string under Locale.US. Any other code inserts nothing. constantParts
 * needs partCount + 1 entries, because the last one is appended after the loop.
 */
package dash;

import java.util.Locale;

/**
 * A URL template made of constant parts and formatted identifiers.
 */
public final class UrlTemplate {

    public final String[] constantParts;
    public final String[] formats;
    public final int[] formatTypes;
    public final int partCount;

    public UrlTemplate(
            String[] constantParts, int[] formatTypes, String[] formats, int partCount) {
        this.constantParts = constantParts;
        this.formatTypes = formatTypes;
        this.formats = formats;
        this.partCount = partCount;
    }

    public String resolve(String representationId, long segmentNumber, int bitrate, long time) {
        StringBuilder url = new StringBuilder();
        for (int i = 0; i < partCount; i++) {
            url.append(constantParts[i]);
            if (formatTypes[i] == 1) {
                url.append(representationId);
            } else if (formatTypes[i] == 2) {
                url.append(String.format(Locale.US, formats[i], segmentNumber));
            } else if (formatTypes[i] == 3) {
                url.append(String.format(Locale.US, formats[i], bitrate));
            } else if (formatTypes[i] == 4) {
                url.append(String.format(Locale.US, formats[i], time));
            }
        }
        // For example, parts "seg-" and ".m4s" with type 2, format "%05d" and number 7 give
        // seg-00007.m4s.
        return url.append(constantParts[partCount]).toString();
    }

}
