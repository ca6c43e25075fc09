/*
 * Property reference to AdPlayerAdapter.mediaInfo, created by removeCallback for its lookup
 * wrapper. Wrappers compare only by callback, so this getter plays no part in finding the entry to
 * remove, and its get throws while mediaInfo is still null.
 */
package player;

import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo;

import kotlin.jvm.internal.Intrinsics;

import lq.m_2;

public final class RemoveCallbackMediaInfoGetter extends m_2 {
    public RemoveCallbackMediaInfoGetter(Object adPlayerAdapter) {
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
