/*
 * Property reference to AdPlayerAdapter.mediaInfo that serves as the supplier for callbacks added
 * through addCallback. Each get reads the field anew and throws an uninitialized-property error
 * while it is null, that is, before the first loadAd.
 */
package player;

import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo;

import kotlin.jvm.internal.Intrinsics;

import lq.m_2;

public final class AddCallbackMediaInfoGetter extends m_2 {
    public AddCallbackMediaInfoGetter(Object adPlayerAdapter) {
        super(adPlayerAdapter, AdPlayerAdapter.class, "mediaInfo", "getMediaInfo()Lcom/google/ads/interactivemedia/v3/api/player/AdMediaInfo;");
    }

    @Override
    public final Object get() {
        AdMediaInfo adMediaInfo = ((AdPlayerAdapter) this.receiver).mediaInfo;
        if (adMediaInfo != null) {
            return adMediaInfo;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mediaInfo");
        throw null;
    }
}
