/*
 * Value object describing an image stream: its URI, bandwidth, codec list, resolution, and an
 * optional name and language. ImageStreamInfoResult.Success carries it. equals and hashCode
 * compare every field, so two instances built from the same values are interchangeable as map keys
 * or set members.
 */
package app.thumbnail.playlist;

import java.util.List;

import text.StringBuilderFactory;

import androidx.concurrent.futures.b_2;

import kotlin.jvm.internal.Intrinsics;

import app.schedule.Resolution;

public final class ImageStreamInfo {

    public final String uri;

    public final int bandwidth;

    public final List<String> codecs;

    public final Resolution resolution;

    public final String name;

    public final String language;

    /**
     * Only resolution is null-checked here; uri and codecs are stored as given, but hashCode
     * dereferences both, so they must be non-null for hashing.
     */
    public ImageStreamInfo(String uri, int bandwidth, List<String> codecs, Resolution resolution, String name, String language) {
        Intrinsics.checkNotNullParameter(resolution, "resolution");
        this.uri = uri;
        this.bandwidth = bandwidth;
        this.codecs = codecs;
        this.resolution = resolution;
        this.name = name;
        this.language = language;
    }

    public String toString() {
        StringBuilder builder = StringBuilderFactory.create("ImageStreamInfo(uri=");
        builder.append(this.uri);
        builder.append(", bandwidth=");
        builder.append(this.bandwidth);
        builder.append(", codecs=");
        builder.append(this.codecs);
        builder.append(", resolution=");
        builder.append(this.resolution);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", language=");
        return b_2.e(builder, this.language, ')');
    }

    /**
     * Fields are compared in declaration order with null-aware equality, so two entries that both
     * have a null name or language still match.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageStreamInfo)) {
            return false;
        }
        ImageStreamInfo imageStreamInfo = (ImageStreamInfo) obj;
        if (!Intrinsics.areEqual(this.uri, imageStreamInfo.uri)) {
            return false;
        }
        if (this.bandwidth != imageStreamInfo.bandwidth) {
            return false;
        }
        if (!Intrinsics.areEqual(this.codecs, imageStreamInfo.codecs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resolution, imageStreamInfo.resolution)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, imageStreamInfo.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.language, imageStreamInfo.language)) {
            return false;
        }
        return true;
    }

    /**
     * Combines uri, bandwidth, codecs and resolution with multiplier 31, then adds name and
     * language, each counting as 0 when null.
     */
    public int hashCode() {
        int hashCode = (this.resolution.hashCode() + ((this.codecs.hashCode() + (((this.uri.hashCode() * 31) + this.bandwidth) * 31)) * 31)) * 31;
        String name = this.name;
        int result = (hashCode + (name == null ? 0 : name.hashCode())) * 31;
        String language = this.language;
        return result + (language == null ? 0 : language.hashCode());
    }
}
