/*
 * Contract for building the list of video qualities from a track group and the mapped track info
 * of a track selector.
 */
package app.quality;

import media.MediaTrackGroup;
import trackselection.TrackSelection;
import video.quality.VideoQuality;

import java.util.List;

public interface TrackLister {
    List<VideoQuality> listTracks(MediaTrackGroup mediaTrackGroup, com.bitmovin.android.exoplayer2.trackselection.MappingTrackSelector.MappedTrackInfo selectionOverride);
}
