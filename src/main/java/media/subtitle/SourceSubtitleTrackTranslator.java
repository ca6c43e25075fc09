/*
 * Builds subtitle tracks from the player's track groups and splits them against the source
 * config's list. Text groups with at least one track expand into one SubtitleTrack per format with
 * a non-null id. Each track gets its identifier resolved against the source config and, when a
 * default track policy is configured, its default flag from that policy. Tracks whose id the
 * config also lists go to the sideloaded list together with config tracks that have no id; all the
 * rest form the manifest list.
 */
package media.subtitle;

import app.identity.DefaultTrackPolicy;
import app.identity.SubtitleTrack;
import app.measurement.CoroutineLauncher;
import app.media.model.MediaTrack;
import app.media.model.MediaTrackRole;
import kotlin.jvm.internal.Intrinsics;
import app.playback.format.FormatLabeler;
import app.player2.SourceLookup;
import app.source.SourceConfig;
import app.subtitle.SubtitleTrackIdentifiers;
import tracks.TrackGroupFormats;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import com.bitmovin.android.exoplayer2.Format;
import com.bitmovin.android.exoplayer2.Tracks;
import dash.roles.RoleDescriptorMapper;
import player.config.PlayerConfig;
import source.MediaTrackGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class SourceSubtitleTrackTranslator implements SubtitleTrackTranslator {
    public final DefaultTrackPolicy defaultTrackPolicy;
    public final FormatLabeler labelProvider;
    /**
     * The config of the source found for the injected source id, read once in the constructor.
     */
    public final SourceConfig manifest;

    public SourceSubtitleTrackTranslator(PlayerConfig playerConfig, String str, SourceLookup sourceLookup, FormatLabeler formatLabeler) {
        Intrinsics.checkNotNullParameter(playerConfig, "playerConfig");
        Intrinsics.checkNotNullParameter(str, "sourceId");
        Intrinsics.checkNotNullParameter(sourceLookup, "sourceProvider");
        Intrinsics.checkNotNullParameter(formatLabeler, "subtitleTrackLabelProvider");
        this.labelProvider = formatLabeler;
        this.manifest = sourceLookup.getSourceByIdOrThrow(str).getConfig();
        // May be null; then no policy copy is made.
        this.defaultTrackPolicy = playerConfig.playbackConfig.trackPolicy;
    }

    @Override
    public final TranslatedSubtitleTracks translate(List<Tracks.Group> list) {
        // only non-empty text track groups
        ArrayList<Tracks.Group> arrayList = new ArrayList<>();
        for (Tracks.Group group : list) {
            MediaTrackGroup mediaTrackGroup = group.mediaTrackGroup;
            if (mediaTrackGroup.type == 3 && mediaTrackGroup.length > 0) {
                arrayList.add(group);
            }
        }
        ArrayList arrayList2 = new ArrayList();
        for (Tracks.Group group : arrayList) {
            MediaTrackGroup mediaTrackGroupWrapper2 = group.mediaTrackGroup;
            Intrinsics.checkNotNullExpressionValue(mediaTrackGroupWrapper2, "it.mediaTrackGroup");
            SourceConfig sourceConfig = this.manifest;
            DefaultTrackPolicy defaultTrackPolicy = this.defaultTrackPolicy;
            FormatLabeler formatLabeler = this.labelProvider;
            List list2 = TrackGroupFormats.getFormats(mediaTrackGroupWrapper2);
            ArrayList arrayList3 = new ArrayList();
            Iterator it = list2.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                // Formats without an id are dropped, which is what lets checkNotNull below pass.
                if (((Format) next).id != null) {
                    arrayList3.add(next);
                }
            }
            ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList3, 10));
            for (Format format : (ArrayList<Format>) arrayList3) {
                Intrinsics.checkNotNullExpressionValue(format, "it");
                String mimeType = format.sampleMimeType;
                String label = formatLabeler.label((com.bitmovin.android.exoplayer2.n_2) format);
                String id = format.id;
                Intrinsics.checkNotNull(id);
                String language = format.language;
                // A track counts as forced when bit 0x100000 of roleFlags or bit 2 of
                // selectionFlags is set.
                boolean forced = (format.roleFlags & 0x100000) == 0x100000 || (format.selectionFlags & 2) == 2;
                List<MediaTrackRole> roles = RoleDescriptorMapper.toRoleDescriptors(format);
                SubtitleTrack subtitleTrack = new SubtitleTrack("", mimeType, label, id, false, language, forced, roles);
                String resolved = SubtitleTrackIdentifiers.resolve(sourceConfig, subtitleTrack);
                // A copy is made only when the resolved value differs from the format's id;
                // otherwise the original object is kept.
                if (!Intrinsics.areEqual(resolved, subtitleTrack.id)) {
                    subtitleTrack = CoroutineLauncher.copyTrack(subtitleTrack, resolved, false, 253);
                }
                if (defaultTrackPolicy != null) {
                    // The policy is asked without passing the track, and its answer is copied onto
                    // each track.
                    subtitleTrack = CoroutineLauncher.copyTrack(subtitleTrack, null, defaultTrackPolicy.isDefault(), 127);
                }
                arrayList4.add(subtitleTrack);
            }
            CollectionsKt.addAll(arrayList2, arrayList4);
        }
        // split into tracks that the source config also lists and tracks only the manifest has
        ArrayList arrayList5 = new ArrayList();
        ArrayList arrayList6 = new ArrayList();
        for (Object obj : arrayList2) {
            MediaTrack mediaTrack = (SubtitleTrack) obj;
            // Linear search through the config list for an equal id, using a null-safe comparison.
            Iterator<? extends SubtitleTrack> it2 = this.manifest.subtitleTracks.iterator();
            Object match;
            do {
                if (!it2.hasNext()) {
                    match = null;
                    break;
                }
                match = it2.next();
            } while (!Intrinsics.areEqual(((SubtitleTrack) match).id, mediaTrack.id));
            // Example: with config ids "en" and null and translated ids "en" and "de", the
            // translated "en" goes to the first list and "de" to the second.
            if (match != null) {
                arrayList5.add(obj);
            } else {
                arrayList6.add(obj);
            }
        }
        Pair pair = new Pair<>(arrayList5, arrayList6);
        Iterable iterable = this.manifest.subtitleTracks;
        ArrayList arrayList7 = new ArrayList();
        for (Object obj2 : iterable) {
            String str = ((SubtitleTrack) obj2).id;
            // Config tracks with a null or empty id are collected separately and appended to the
            // sideloaded list.
            if (str == null || str.length() == 0) {
                arrayList7.add(obj2);
            }
        }
        // Continuing the example, sideloaded is the translated "en" track followed by the config
        // track with a null id, and the manifest list is "de" alone.
        List sideLoaded = CollectionsKt.plus((Collection) arrayList5, (Iterable) arrayList7);
        List manifestTracks = (List) pair.getSecond();
        return new TranslatedSubtitleTracks(sideLoaded, manifestTracks);
    }
}
