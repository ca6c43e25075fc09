/*
 * Pairs an ad URL with its AdType, and rejects null for either one at construction through
 * Intrinsics.
 */
package advertising;

import kotlin.jvm.internal.Intrinsics;

public final class AdTag {
    public final String url;
    public final AdType type;

    public AdTag(String url, AdType type) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(type, "type");
        this.url = url;
        this.type = type;
    }
}
