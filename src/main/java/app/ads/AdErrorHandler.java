/*
 * Turns an IMA ad error into a PlaybackEvent.AdError for the ad break controller the handler was
 * built with. Under the tracker's lock it then sets the owning player's tracker state to 2 and
 * emits the event through that tracker. An error that arrives after the owner is released is
 * dropped, with no state change and no event.
 */
package app.ads;

import com.google.ads.interactivemedia.v3.api.AdError;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;

import ads.event.PlaybackEvent;
import advertising.AdItem;
import advertising.Creative;
import kotlin.jvm.internal.Intrinsics;

public final class AdErrorHandler implements AdErrorEvent.AdErrorListener {

    public final ImaAdPlayer owner;
    public final AdBreakController adItem;

    @Override
    public final void onAdError(AdErrorEvent adErrorEvent) {
        ImaAdPlayer player = this.owner;
        final AdBreakController adItem = this.adItem;

        Intrinsics.checkNotNullParameter(adErrorEvent, "it");
        if (!player.released) {
            AdStateTracker tracker = player.playbackState;
            final AdItem item = adItem.config;
            Intrinsics.checkNotNullExpressionValue(item, "adItem.adItem");
            final AdError error = adErrorEvent.getError();
            Intrinsics.checkNotNullExpressionValue(error, "adErrorEvent.error");
            // The event carries IMA's numeric error code and message. The controller's config and
            // adBreak are read at the moment the error arrives, not when the handler was built.
            final int errorCode = error.getErrorCodeNumber();
            final String message = error.getMessage();
            final Creative adBreak = adItem.adBreak;
            final PlaybackEvent.AdError errorEvent = new PlaybackEvent.AdError(
                    item,
                    errorCode,
                    message,
                    adBreak
            );

            // The state change and the emitted event happen under the tracker's lock, so a reader
            // holding that lock sees both or neither.
            synchronized (tracker) {
                tracker.state = 2;
                tracker.eventEmitter.emit(errorEvent);
            }
        }


    }

    public AdErrorHandler(ImaAdPlayer owner, AdBreakController adItem) {
        this.owner = owner;
        this.adItem = adItem;
    }
}
