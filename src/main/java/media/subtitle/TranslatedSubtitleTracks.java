/*
 * Immutable pair of subtitle track lists, sideloaded and manifest, with data-style component
 * accessors, value equality, hashing and a text form.
 */
package media.subtitle;

import app.identity.SubtitleTrack;
import kotlin.jvm.internal.Intrinsics;
import util.ListFormat;
import text.StringBuilderFactory;

import java.util.List;

public final class TranslatedSubtitleTracks {
    public final List<SubtitleTrack> manifestTracks;
    public final List<SubtitleTrack> sideLoadedTracks;

    /**
     * Only the manifest list is null-checked; the sideloaded list may be null, which equals and
     * hashCode tolerate.
     */
    public TranslatedSubtitleTracks(List<? extends SubtitleTrack> list, List<? extends SubtitleTrack> list2) {
        Intrinsics.checkNotNullParameter(list2, "manifestSubtitleTracks");
        this.sideLoadedTracks = (List<SubtitleTrack>) list;
        this.manifestTracks = (List<SubtitleTrack>) list2;
    }

    /**
     * component1 and component2 allow destructuring in sideloaded-then-manifest order.
     */
    public final List<SubtitleTrack> component1() { return this.sideLoadedTracks; }

    public final List<SubtitleTrack> component2() { return this.manifestTracks; }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TranslatedSubtitleTracks)) {
            return false;
        }
        TranslatedSubtitleTracks translatedSubtitleTracks = (TranslatedSubtitleTracks) obj;
        // areEqual is null-safe, so two holders with null sideloaded lists and equal manifest
        // lists are equal.
        if (!Intrinsics.areEqual(this.sideLoadedTracks, translatedSubtitleTracks.sideLoadedTracks)) {
            return false;
        }
        return Intrinsics.areEqual(this.manifestTracks, translatedSubtitleTracks.manifestTracks);
    }

    @Override
    public final int hashCode() {
        // Computed as 31 times the sideloaded hash, with 0 for null, plus the manifest hash; for
        // example hashes 2 and 5 give 31*2+5 = 67.
        return this.manifestTracks.hashCode() + ((this.sideLoadedTracks == null ? 0 : this.sideLoadedTracks.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return ListFormat.finish(StringBuilderFactory.create("TranslatedSubtitleTracks(sideLoadedSubtitleTracks=").append(this.sideLoadedTracks)
                .append(", manifestSubtitleTracks="), this.manifestTracks, ')');
    }
}
