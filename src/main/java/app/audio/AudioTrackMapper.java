package app.audio;

import app.audio2.AudioTrack2;
import audio.quality.AudioQuality;
import com.bitmovin.android.exoplayer2.Tracks;
import trackselection.MappingTrackSelector;

import java.util.List;
import java.util.Map;

/**
 * Create an audio track representation of media tracks.
 */
public interface AudioTrackMapper {

  /**
   * Maps the audio track groups to audio tracks with their audio qualities. Tracks without any
   * audio quality are filtered out.
   */
  Map<AudioTrack2, List<AudioQuality>> mapTracks(
          List<Tracks.Group> trackGroups,
          MappingTrackSelector.MappedTrackInfo mappedTrackInfo,
          String preferredTrackId);
}
