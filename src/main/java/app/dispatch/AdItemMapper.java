/*
 * Lets an ad item raise warnings without knowing its owner: report builds a PlaybackEvent.Warning
 * and hands it to the owner's event emitter.
 */
package app.dispatch;

import ads.event.PlaybackEvent;
import app.ads.AdPlaybackController;
import app.error.PlaybackError;

/**
 * Reporter handed to each ad item: report turns a problem of the item into a Warning on the
 * owner's event emitter. kind names the owner; the only one built is 2, an AdPlaybackController.
 */
public final class AdItemMapper {
    public final Object owner;
    public final int kind;

    public AdItemMapper(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /**
     * The owner is cast on every report, whatever kind holds; an owner of another class throws
     * ClassCastException.
     */
    public final void report(PlaybackError code, String message) {
        ((AdPlaybackController) this.owner).eventEmitter.emit(new PlaybackEvent.Warning(code, message));
    }
}
