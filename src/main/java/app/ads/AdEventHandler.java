/*
 * Turns IMA ad events for one ad break controller into changes on the owning ImaAdPlayer and its
 * playback state tracker. onAdEvent logs each event and then switches on its type. Break-level
 * events (content pause and resume, break ready, fetch error) drive the player's queue and flags.
 * Ad-level events (started, completed, skipped, clicked, quartiles) build or clear the current
 * item's ad and report to the tracker. The tracker state changes, and the break-start,
 * start-report and skip events, happen while holding the tracker's monitor.
 */
package app.ads;

import com.google.ads.interactivemedia.v3.api.Ad;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.AdsManager;

import advertising.Creative;
import advertising.MediaFile;
import advertising.Quartile;
import app.ads4.AdDealInfo;
import ads.event.PlaybackEvent;
import app.logging.Diagnostics;
import app.source.SourceConfig;

/**
 * Handles the ad events for one AdBreakController on behalf of one ImaAdPlayer. Once the controller is
 * released, every event is ignored, including the debug log line.
 */
public final class AdEventHandler implements AdEvent.AdEventListener {
   public final ImaAdPlayer controller;
   /**
    * The break this handler was built for. It is used for logging, for queueing on AD_BREAK_READY,
    * for pause and resume on TAPPED, and for release on ALL_ADS_COMPLETED; the other cases use the
    * player's current item instead.
    */
   public final AdBreakController adItem;

   public AdEventHandler(ImaAdPlayer controller, AdBreakController adItem) {
      this.controller = controller;
      this.adItem = adItem;
   }

   @Override
   public final void onAdEvent(AdEvent event) {
      ImaAdPlayer controller = this.controller;
      AdBreakController adItem = this.adItem;
      if (!controller.released) {
         String message = "AdEvent: " + adItem + "; " + event.getType();
         // Both stay null unless the matching case fills them, so setAd receives null when a
         // STARTED event carries no ad.
         Creative adBreak = null;
         MediaFile playerAd = null;
         Diagnostics.log(message);
         AdEvent.AdEventType type = event.getType();
         switch (type) {
            // Marks the tracker state and announces the break under the tracker lock, so listeners
            // see state 2. The break is null when no ad item is current.
            case CONTENT_PAUSE_REQUESTED: {
               AdStateTracker tracker = controller.playbackState;
               AdBreakController current = controller.currentAdItem;
               if (current != null) {
                  adBreak = current.adBreak;
               }
               synchronized (tracker) {
                  tracker.state = 2;
                  tracker.eventEmitter.emit(new PlaybackEvent.AdBreakStarted(adBreak));
               }
               controller.contentPaused = true;
               break;
            }
            // IMA hands the content back, as it took it with CONTENT_PAUSE_REQUESTED.
            case CONTENT_RESUME_REQUESTED:
               controller.contentPaused = false;
               // Unlike AD_BREAK_FETCH_ERROR, this path also clears contentPaused before finishing
               // the current item.
               controller.finishCurrentAd();
               break;
            case AD_BREAK_READY: {
               // The pending flag is cleared before queueing, so playNextAd then picks from a
               // queue that now holds this handler's item.
               controller.contentResumePending = false;
               controller.adQueue.add(adItem);
               controller.playNextAd();
               break;
            }
            case AD_BREAK_FETCH_ERROR:
               // A failed fetch clears the pending flag and finishes the current item, without
               // touching contentPaused.
               controller.contentResumePending = false;
               controller.finishCurrentAd();
               break;
            case STARTED: {
               // Set before the ad is built, so a later TAPPED pauses rather than resumes.
               controller.adPlaying = true;
               Ad ad = event.getAd();
               AdBreakController current = controller.currentAdItem;
               SourceConfig sourceConfig;
               if (current != null) {
                  // The media file URL comes from the current item's request state, not from the
                  // IMA ad, and is null when there is no current item.
                  sourceConfig = current.adRequestState;
               } else {
                  sourceConfig = null;
               }
               if (event.getAd() != null) {
                  Ad startedAd = event.getAd();
                  AdMessageHandler warningCallback = new AdMessageHandler(controller);
                  Object logger = AdDataMapper.logger;
                  if (startedAd.isLinear()) {
                     String adId = startedAd.getAdId();
                     int vastMediaWidth = startedAd.getVastMediaWidth();
                     int vastMediaHeight = startedAd.getVastMediaHeight();
                     double duration = startedAd.getDuration();
                     // -1.0 is treated as no skip offset and becomes null; for example, 5.0
                     // becomes Double 5.0.
                     Double skipOffset = startedAd.getSkipTimeOffset() == -1.0
                           ? null : Double.valueOf(startedAd.getSkipTimeOffset());
                     String mediaFileUrl = sourceConfig != null ? sourceConfig.url : null;
                     String clickThroughUrl = AdDataMapper.resolveClickThroughUrl(startedAd, warningCallback);
                     AdDealInfo adData = AdDataMapper.toAdData(startedAd, sourceConfig);
                     // Linear ads take their size from the VAST media file and carry a duration
                     // and a skip offset.
                     playerAd = new DefaultLinearAd(vastMediaWidth, vastMediaHeight, duration, adId, skipOffset,
                           mediaFileUrl, clickThroughUrl, adData, 8);
                  } else {
                     String adId = startedAd.getAdId();
                     int width = startedAd.getWidth();
                     int height = startedAd.getHeight();
                     String mediaFileUrl = sourceConfig != null ? sourceConfig.url : null;
                     String clickThroughUrl = AdDataMapper.resolveClickThroughUrl(startedAd, warningCallback);
                     AdDealInfo adData = AdDataMapper.toAdData(startedAd, sourceConfig);
                     // Overlays use the creative's own size and have no duration or skip offset.
                     // Mask 4 sets no bit that DefaultOverlayAd reads, so every argument is kept.
                     playerAd = new DefaultOverlayAd(width, height, adId, mediaFileUrl, clickThroughUrl, adData, 4);
                  }
               }
               AdBreakController currentAd = controller.currentAdItem;
               if (currentAd != null) {
                  // The ad goes onto the player's current item, which may differ from this
                  // handler's adItem; with no current item it is dropped.
                  currentAd.setAd(playerAd);
               }
               AdStateTracker tracker = controller.playbackState;
               // A missing ad reports a duration of 0.0 and a skip offset of -1.0, the same
               // no-offset value tested above.
               double duration = ad != null ? ad.getDuration() : 0.0;
               double skipTimeOffset = ad != null ? ad.getSkipTimeOffset() : -1.0;
               AdBreakController startedItem = controller.currentAdItem;
               synchronized (tracker) {
                  // While fallback ad starts are still counted, consume one instead of reporting the start.
                  int fallbackCount = tracker.phase;
                  // For example, with phase 2 this start sets it to 1 and is only logged. The next
                  // start sets it to 0, and the third is reported through reportProgress.
                  if (fallbackCount > 0) {
                     fallbackCount--;
                     tracker.phase = fallbackCount;
                     Diagnostics.log("decrement fallbackAdStarted counter: " + tracker.phase);
                     // This break leaves the whole switch and releases the lock, so STARTED never
                     // falls through into COMPLETED.
                     break;
                  }
                  tracker.reportProgress(duration, skipTimeOffset, startedItem);
                  break;
               }
            }
            case COMPLETED: {
               // The tracker is told before the item's ad is cleared, and a null current item is
               // passed on as it is.
               controller.playbackState.reportStart(controller.currentAdItem);
               AdBreakController current = controller.currentAdItem;
               if (current == null) {
                  break;
               }
               current.setAd(null);
               break;
            }
            case SKIPPED: {
               AdStateTracker tracker = controller.playbackState;
               AdBreakController current = controller.currentAdItem;
               synchronized (tracker) {
                  tracker.state = 2;
                  // The current ad is read before setAd(null) below, so AdSkipped carries the
                  // skipped ad, or null when there is none.
                  tracker.eventEmitter.emit(new PlaybackEvent.AdSkipped(current != null ? current.ad : null));
               }
               AdBreakController skippedItem = controller.currentAdItem;
               if (skippedItem == null) {
                  break;
               }
               skippedItem.setAd(null);
               break;
            }
            case CLICKED: {
               AdStateTracker tracker = controller.playbackState;
               AdBreakController current = controller.currentAdItem;
               String clickThroughUrl = null;
               if (current != null) {
                  MediaFile currentAd = current.ad;
                  if (currentAd != null) {
                     clickThroughUrl = currentAd.getClickThroughUrl();
                  }
               }
               // Emitted without the tracker lock. The URL is null when there is no current item
               // or no ad.
               tracker.eventEmitter.emit(new PlaybackEvent.AdClicked(clickThroughUrl));
               break;
            }
            case TAPPED:
               // A tap toggles between pausing and resuming the ad.
               if (controller.adPlaying) {
                  // Pause and resume go to this handler's adItem manager, not to the current
                  // item's.
                  AdsManager adsManager = adItem.adsManager;
                  if (adsManager != null) {
                     adsManager.pause();
                  }
               } else {
                  AdsManager adsManager = adItem.adsManager;
                  if (adsManager != null) {
                     adsManager.resume();
                  }
               }
               // The flag flips even when adsManager is null; RESUMED and PAUSED below set it to a
               // fixed value.
               controller.adPlaying ^= true;
               break;
            case RESUMED:
               controller.adPlaying = true;
               break;
            case PAUSED:
               controller.adPlaying = false;
               break;
            case ALL_ADS_COMPLETED:
               // Hands this handler's item, not the current one, to adItemDisposer for release.
               controller.adItemDisposer.release(adItem);
               break;
            case MIDPOINT:
               // Each quartile goes to reportError as its only argument, outside the tracker lock.
               controller.playbackState.reportError(Quartile.MidPoint);
               break;
            case FIRST_QUARTILE:
               controller.playbackState.reportError(Quartile.FirstQuartile);
               break;
            case THIRD_QUARTILE:
               controller.playbackState.reportError(Quartile.ThirdQuartile);
               break;
            // Any other event type is only logged.
            default:
               break;
         }
      }
   }
}
