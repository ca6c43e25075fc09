/*
 * Chooses a base URL by asking the exclusion list to pick among the candidates and, when it does
 * not, falling back to the first candidate; the chosen entry's a field is returned.
 */
package app.dash;


import kotlin.jvm.internal.Intrinsics;

import l2.b_2;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ExclusionBaseUrlSelector implements BaseUrlSelector {
    public final k2.b_2 exclusionList;

    public ExclusionBaseUrlSelector(k2.b_2 baseUrlExclusionList) {
        Intrinsics.checkNotNullParameter(baseUrlExclusionList, "baseUrlExclusionList");
        this.exclusionList = baseUrlExclusionList;
    }

    @Override
    public String selectBaseUrl(List<b_2> urls) {
        Intrinsics.checkNotNullParameter(urls, "urls");
        // When the exclusion list yields null, CollectionsKt.first(urls) supplies the entry instead.
        var urlToUse = exclusionList.d(urls);
        // With an empty list and no selection, CollectionsKt.first throws NoSuchElementException
        // instead of returning null.
        if (urlToUse == null)
            urlToUse = (b_2) CollectionsKt.first(urls);

        var url = urlToUse.a;
        // A null url on the chosen entry throws here instead of being returned.
        Intrinsics.checkNotNullExpressionValue(url, "baseUrlExclusionList.sel\u2026rls) ?: urls.first()).url");
        return url;
    }
}
