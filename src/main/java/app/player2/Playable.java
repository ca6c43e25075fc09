/*
 * Declares, on top of Source, a renderer factory keyed by MediaKind, getters whose return types
 * match several dependencies PlaybackFactory passes into SourceBundle, a live flag, release, and
 * setListener, which takes a SourceBundle.
 */
package app.player2;

import app.audio.AudioTrackIdStorage;
import app.buffer.BufferLevel;
import app.errors.ReportListener;
import app.event.ExtendedMediaSourceFactory;
import app.media.model.MediaKind;
import app.media.source.MediaSourceCreator;
import app.metadata.MetadataHolder;
import app.playback3.DrmSessionProvider;
import app.schedule.ClockListener;
import app.source.Source;

public interface Playable extends Source {
    BufferLevel createRenderer(MediaKind mediaKind);

    AudioTrackIdStorage getSource();

    ReportListener getState();

    String getId();

    DrmSessionProvider getTimeline();

    ClockListener<MetadataHolder> getEvents();

    MediaSourceCreator getStats();

    ExtendedMediaSourceFactory getSources();

    boolean isLive();

    void release();

    void setListener(SourceBundle sourceBundle);
}
