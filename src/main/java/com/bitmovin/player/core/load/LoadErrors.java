/*
 * Holds the two unchecked load failures. Both take their message from the wrapped error's message,
 * so logging the exception shows the same text the reported error carries.
 */
package com.bitmovin.player.core.load;

import ads.event.PlaybackEvent;
import ads.event.PlayerEvent;

/**
 * Failures raised while a playlist's sources are prepared for playback. PlayerImpl.loadSource
 * catches them and reports each instead of letting it propagate: a GeneralError on the player's
 * error channel, a SourceError through the event sender of the source it names.
 */
public final class LoadErrors {
    /**
     * Private so the holder is never instantiated; only its nested classes are used.
     */
    private LoadErrors() {
    }

    /** A failure of the whole load, carrying the player error to report. */
    public static final class GeneralError extends RuntimeException {
        public final PlaybackEvent.Error error;

        public GeneralError(PlaybackEvent.Error error) {
            super(error.message);
            this.error = error;
        }
    }

    /** A failure of one source, named by its id, carrying that source's error. */
    public static final class SourceError extends RuntimeException {
        /**
         * Lets the catcher find the source whose event sender should report the error.
         */
        public final String sourceId;
        public final PlayerEvent.Error error;

        public SourceError(String sourceId, PlayerEvent.Error error) {
            super(error.message);
            this.sourceId = sourceId;
            this.error = error;
        }
    }
}
