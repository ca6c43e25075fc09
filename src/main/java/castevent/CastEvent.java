/*
 * Plain event values for the cast side, each a final subclass of the abstract CastEvent, so a bus
 * subscriber can match on the concrete class and read its public final fields. Every payload is
 * stored exactly as passed to the constructor, with no copy or null check, and CastStopping alone
 * has a single shared instance.
 */
package castevent;

import app.audio2.AudioTrack2;
import app.event.PlayerEvent;
import app.identity.SubtitleTrack;

import com.google.android.gms.cast.MediaInfo;

/**
 * Events the cast side sends over its own buses (CastPlayerApi, ExternalEventBus): the remote
 * player's state, its tracks and media info, and the end of the cast session. They are private to
 * the player and never reach the public event emitter.
 */
public abstract class CastEvent extends PlayerEvent {

    /**
     * The remote player's latest state, sent on each status update from the receiver.
     */
    public static final class PlayerState extends CastEvent {
        /**
         * Fully qualified because inside CastEvent the simple name PlayerState means this nested
         * class.
         */
        public final cast.PlayerState state;

        public PlayerState(cast.PlayerState state) {
            this.state = state;
        }
    }

    /**
     * The cast session's state changed.
     */
    public static final class StateChanged extends CastEvent {
        public final app.cast.state.CastState state;

        public StateChanged(app.cast.state.CastState state) {
            this.state = state;
        }
    }

    /**
     * The cast session is ending; sent once, before it stops.
     */
    public static final class CastStopping extends CastEvent {
        /**
         * The only instance, since the constructor is private, so subscribers get the same object
         * each time and can compare it by identity.
         */
        public static final CastStopping INSTANCE = new CastStopping();

        private CastStopping() {
        }
    }

    /**
     * The audio tracks the receiver reports for the loaded media.
     */
    public static final class AudioTracks extends CastEvent {
        /**
         * Holds the caller's array itself, so later writes to it show through this event.
         */
        public final AudioTrack2[] tracks;

        public AudioTracks(AudioTrack2[] tracks) {
            this.tracks = tracks;
        }
    }

    /**
     * The subtitle tracks the receiver reports for the loaded media.
     */
    public static final class SubtitleTracks extends CastEvent {
        public final SubtitleTrack[] tracks;

        public SubtitleTracks(SubtitleTrack[] tracks) {
            this.tracks = tracks;
        }
    }

    /**
     * The receiver's queue was cleared.
     */
    public static final class QueueCleared extends CastEvent {
    }

    /**
     * The receiver reports new media info for the loaded item.
     */
    public static final class MediaInfoUpdated extends CastEvent {
        public final MediaInfo mediaInfo;

        public MediaInfoUpdated(MediaInfo mediaInfo) {
            this.mediaInfo = mediaInfo;
        }
    }
}
