/*
 * Turns the player's track groups into a map from AudioTrack2 to its audio qualities. mapTracks
 * keeps only non-empty audio groups and gives each an id from the injected AudioTrackIdStorage. It
 * derives language, label and roles from the group's formats and then applies the source's audio
 * labeler. Groups for which the quality provider returns no qualities are left out of the result,
 * and each one is reported as a MediaFiltered warning through the report listener. The source
 * config is resolved once, in the constructor, and reused for every call.
 */
package app.audio;

import app.audio.quality.AudioQualityProvider;
import app.audio2.AudioTrack2;
import app.audio2.AudioLabeler;
import app.error.MediaError2;
import app.errors.ReportListener;
import app.media.model.MediaTrackRole;
import kotlin.jvm.internal.Intrinsics;
import app.player2.SourceLookup;
import audio.quality.AudioQuality;
import app.source.SourceConfig;
import ads.event.PlayerEvent;
import kotlin.collections.EmptyList;
import com.bitmovin.android.exoplayer2.Format;
import com.bitmovin.android.exoplayer2.Tracks;
import dash.roles.RoleDescriptorMapper;
import kotlin.Pair;
import tracks.TrackGroupFormats;
import trackselection.MappingTrackSelector;
import tracks.MediaTrackGroup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/**
 * Maps the exoplayer track groups to audio tracks and their audio qualities. Notifies the
 * deficiency service for every track that was filtered out.
 */
public final class AudioTrackMapperImpl implements AudioTrackMapper {
  public final AudioQualityProvider audioQualityTranslator;
  public final ReportListener deficiencyService;
  public final AudioTrackIdStorage audioTrackIdStorage;
  /**
   * Config of the source this mapper was built for. Its type decides how labels are chosen, and
   * its labeling config may supply an audio labeler.
   */
  public final SourceConfig source;

  public AudioTrackMapperImpl(
          String sourceIdentifier,
          SourceLookup sourceProvider,
          AudioQualityProvider audioQualityTranslator,
          ReportListener deficiencyService,
          AudioTrackIdStorage audioTrackIdStorage) {
    Intrinsics.checkNotNullParameter(sourceIdentifier, "sourceId");
    Intrinsics.checkNotNullParameter(sourceProvider, "sourceProvider");
    Intrinsics.checkNotNullParameter(audioQualityTranslator, "audioQualityTranslator");
    Intrinsics.checkNotNullParameter(deficiencyService, "deficiencyService");
    Intrinsics.checkNotNullParameter(audioTrackIdStorage, "audioTrackIdStorage");
    this.audioQualityTranslator = audioQualityTranslator;
    this.deficiencyService = deficiencyService;
    this.audioTrackIdStorage = audioTrackIdStorage;
    // Only the looked-up source's config is kept; neither the id nor the lookup is stored.
    this.source = sourceProvider.getSourceByIdOrThrow(sourceIdentifier).getConfig();
  }

  @Override
  public final Map<AudioTrack2, List<AudioQuality>> mapTracks(List<Tracks.Group> trackGroups, MappingTrackSelector.MappedTrackInfo mappedTrackInfo, String preferredTrackId) {
    ArrayList audioGroups = new ArrayList<>();
    Iterator<Tracks.Group> groupIterator = trackGroups.iterator();
    while (groupIterator.hasNext()) {
      Tracks.Group group = groupIterator.next();
      MediaTrackGroup mediaTrackGroup = group.mediaTrackGroup;
      // only non-empty groups of track type 1 (audio) are mapped
      if (mediaTrackGroup.type == 1 && mediaTrackGroup.length > 0) {
        audioGroups.add(group);
      }
    }

    // Second pass builds one (track, qualities) pair per audio group, in group order. The initial
    // capacity equals the number of audio groups.
    ArrayList tracksWithQualities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(audioGroups, 10));
    for (Tracks.Group group : (ArrayList<Tracks.Group>) audioGroups) {
      AudioTrackIdStorage audioTrackIdStorage = this.audioTrackIdStorage;
      // The id comes from the injected storage. It is the value compared with preferredTrackId
      // just below and becomes the track's id.
      String trackId = audioTrackIdStorage.trackIdFor(group.mediaTrackGroup);
      // With a preferred id, only the group whose id equals it is default, whatever group.b()
      // returns. For example, with preferred "2", only the group given id "2" is default. With no
      // preferred id, the flag comes from group.b().
      boolean isDefault = preferredTrackId != null ? Intrinsics.areEqual(trackId, preferredTrackId) : group.b();
      SourceConfig source = this.source;
      ArrayList formats = TrackGroupFormats.getFormats(group.mediaTrackGroup);

      // The language is taken from the first format that has one. If no format has a language, the
      // track language becomes "unknown".
      Format languageFormat = null;
      for (Object element : formats) {
        if (((Format) element).language != null) {
          languageFormat = (Format) element;
          break;
        }
      }
      String language;
      if (languageFormat == null || (language = languageFormat.language) == null) {
        language = "unknown";
      }

      String label;
      // The switch map sends only the source type with ordinal 1 to case 1; every other type
      // reaches the default branch.
      switch (AudioQualitySwitchMap.$SwitchMap$app$source$SourceType[source.type.ordinal()]) {
        case 1: {
          // For that source type the label is the first non-null format label, or an empty string
          // if no format carries one.
          Format labelFormat = null;
          for (Object element : formats) {
            if (((Format) element).label != null) {
              labelFormat = (Format) element;
              break;
            }
          }
          if (labelFormat != null) {
            label = labelFormat.label;
            if (label != null) {
              break;
            }
          }
          label = "";
          break;
        }
        default:
          // For all other source types the label is the derived language, so it can be "unknown".
          label = language;
          break;
      }

      // Roles are read from the first format with a non-null label, the same search as the label
      // case. With no such format the track gets an empty role list.
      Format roleFormat = null;
      for (Object element : formats) {
        if (((Format) element).label != null) {
          roleFormat = (Format) element;
          break;
        }
      }
      final List roleDescriptors = roleFormat != null ? RoleDescriptorMapper.toRoleDescriptors(roleFormat) : EmptyList.INSTANCE;
      // AudioTrack2 keeps the url in label, the label in language and the language in language2.
      final AudioTrack2 audioTrack2 = new AudioTrack2("", label, trackId, isDefault, language, roleDescriptors);
      // The final label is the labeler's result when the config has a labeler that returns
      // non-null. Otherwise it falls back to the intermediate track's language field, which holds
      // the label chosen above.
      final AudioLabeler formatter = source.labelingConfig.audioLabeler;
      String trackLabel;
      if (formatter == null || (trackLabel = formatter.getLabel()) == null) {
        trackLabel = audioTrack2.language;
      }
      List<MediaTrackRole> roles = audioTrack2.roles;
      // The rebuilt track keeps the url, id, default flag, language and roles of the intermediate
      // track and replaces only the label slot with trackLabel.
      AudioTrack2 labeledTrack = new AudioTrack2(audioTrack2.label, trackLabel, audioTrack2.id, audioTrack2.isDefault, audioTrack2.language2, roles);
      // Qualities are computed per group against the mapped track info. An empty list is what
      // marks the track as filtered below.
      final List<AudioQuality> audioQualities = this.audioQualityTranslator.getAudioQualities(group.mediaTrackGroup, mappedTrackInfo);
      tracksWithQualities.add(new Pair(labeledTrack, audioQualities));
    }

    ArrayList filteredTracks = new ArrayList<>();
    ArrayList mappedTracks = new ArrayList<>();
    // Splits the pairs into those with an empty quality list and the rest, keeping the original
    // order within each part.
    for (Object element : tracksWithQualities) {
      if (((List) ((Pair) element).getSecond()).isEmpty()) {
        filteredTracks.add(element);
        continue;
      }
      mappedTracks.add(element);
    }
    // One MediaFiltered warning is emitted per dropped track, naming its language, for example "An
    // audio track for language en was filtered out of the source".
    for (Pair pair : (ArrayList<Pair>) filteredTracks) {
      final ReportListener deficiencyService = this.deficiencyService;
      final AudioTrack2 track = (AudioTrack2) pair.getFirst();
      final MediaError2 mediaFiltered = MediaError2.MediaFiltered;
      final StringBuilder message = new StringBuilder();
      message.append("An audio track for language ");
      message.append(track.language2);
      message.append(" was filtered out of the source");
      final String warning = message.toString();
      deficiencyService.emitWarningEvent((PlayerEvent.Warning) new PlayerEvent.Warning(mediaFiltered, warning));
    }
    // Pairs become map entries in order, so if two tracks are equal as keys, the later pair's
    // qualities replace the earlier ones. With no audio groups, or with every group filtered, the
    // result is an empty map.
    return (Map<AudioTrack2, List<AudioQuality>>) MapsKt.toMap(mappedTracks);
  }
}
