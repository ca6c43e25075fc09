/*
 * Ad metadata built either from explicit values or from an ad break controller. When built from a
 * controller, the break's current source becomes the main tag and each later source of the same
 * break becomes a fallback tag, in order. Each ad built from a controller also gets a fresh random
 * id.
 */
package app.ads;

import advertising.AdSource;
import advertising.AdTag;
import advertising.AdType;

import app.ads4.AdMetadata;


import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.UUID;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public class BaseAd implements AdMetadata {
    public String id;
    public String position;
    public Double skipOffset;
    public Double duration;
    public AdTag tag;
    public AdTag[] fallbackTags;

    public BaseAd(String id, String position, Double skipOffset, AdTag tag, AdTag[] fallbackTags, Double duration) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(position, "position");
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(fallbackTags, "fallbackTags");
        this.id = id;
        this.position = position;
        this.skipOffset = skipOffset;
        this.tag = tag;
        this.fallbackTags = fallbackTags;
        this.duration = duration;
    }

    /**
     * The primary tag is mapped with the given ad type, there is no skip offset, and the break
     * config's replaceContentDuration becomes the duration.
     */
    public BaseAd(AdBreakController item, AdType adType) {
        this(newId(), item.config.position, null, AdItemMapperKt.toAdItem(item.config.sources[item.breakIndex], adType), fallbackTags(item), Double.valueOf(item.config.replaceContentDuration));
    }

    @Override
    public final Double getSkipOffset() {
        return this.duration;
    }

    public final String getId() {
        return this.id;
    }

    @Override
    public final String getPosition() {
        return this.position;
    }

    @Override
    public final AdTag getTag() {
        return this.tag;
    }

    private static String newId() {
        String id = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(id, "randomUUID().toString()");
        return id;
    }

    // Maps the sources of the break that follow the current one to fallback tags.
    private static AdTag[] fallbackTags(AdBreakController item) {
        AdSource[] sources = item.config.sources;
        // The count is the number of sources after breakIndex: with four sources and breakIndex 1,
        // takeLast(2) yields sources 2 and 3, while at the last index the count is 0 and the array
        // is empty.
        Iterable adSourcesIt = ArraysKt.takeLast(sources, sources.length - item.breakIndex - 1);
        ArrayList<AdTag> adItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(adSourcesIt, 10));
        for (AdSource adSource : (Iterable<AdSource>) adSourcesIt) {
            // Unlike the primary tag, fallback tags are mapped with a null ad type.
            adItems.add(AdItemMapperKt.toAdItem(adSource, null));
        }
        return adItems.toArray(new AdTag[0]);
    }
}
