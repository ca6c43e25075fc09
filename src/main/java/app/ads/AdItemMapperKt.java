/*
 * Builds an AdTag from an AdSource's tag and an ad type. When no type is given, the source's type
 * must be one of the three known AdSourceType values, and the tag gets AdType.Unknown.
 */
package app.ads;

import advertising.AdSource;
import advertising.AdSourceType;
import advertising.AdTag;
import advertising.AdType;

import kotlin.NoWhenBranchMatchedException;

public final class AdItemMapperKt {
    public static final AdTag toAdItem(AdSource $receiver,
                                       AdType adType) {
        final String tag = $receiver.tag;
        // A non-null adType is used as given and the source type is never checked. If the source
        // type itself is null, ordinal() throws NullPointerException.
        if (adType == null) {
            final AdSourceType sourceType = $receiver.type;
            // Every known source type falls back to AdType.Unknown
            adType = AdType.Unknown;
            switch (SwitchMaps.$SwitchMap$advertising$AdSourceType[sourceType.ordinal()]) {
                case 1:
                case 2:
                case 3:
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }

        final AdTag adItem = new AdTag(tag, adType);
        return adItem;
    }

    public static final class SwitchMaps {
        public static final int[] $SwitchMap$advertising$AdSourceType;

        static {
            // The table is indexed by ordinal: indices 0 to 2 get 1 to 3, and any other index
            // stays 0 and reaches the throwing default branch. Each try lets the table still be
            // built when a constant is absent at run time.
            int[] mapping = new int[AdSourceType.values().length];
            try {
                AdSourceType type = AdSourceType.Ima;
                mapping[0] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                AdSourceType type = AdSourceType.Unknown;
                mapping[1] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                AdSourceType type = AdSourceType.Progressive;
                mapping[2] = 3;
            } catch (NoSuchFieldError e) {}
            $SwitchMap$advertising$AdSourceType = mapping;
        }
    }
}
