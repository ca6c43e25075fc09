/*
 * Picks the source type for an ad break. It returns Unknown when the break config has no sources,
 * and otherwise the type of the source at breakIndex.
 */
package app.ads;

import advertising.AdSource;
import advertising.AdSourceType;

public final class AdTypeUtils {
    public static final ls.b_2 logger = ls.c_2.d(WaterfallAdLoader.class);

    public static final AdSourceType getAdType(AdBreakController adBreak) {
        AdSource[] sources = adBreak.config.sources;
        boolean isEmpty = ((sources.length == 0 ? 1 : 0) == 0 ? false : true);
        if (isEmpty) {
            return AdSourceType.Unknown;
        }
        // A breakIndex outside the sources array throws ArrayIndexOutOfBoundsException.
        return sources[adBreak.breakIndex].type;
    }
}
