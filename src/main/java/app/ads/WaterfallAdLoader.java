/*
 * Composite ad loader that routes each ad break to the child loader registered for its ad type and
 * adds waterfalling. Every child reports errors to one shared fallback listener. That listener
 * advances the break to its next source and reloads it through this composite, so the next attempt
 * may go to a different child. Once the sources run out, the break is marked ERROR and the error
 * goes to the listener given to setListener. release and reset fan out to all children, and
 * release also drops that listener.
 */
package app.ads;

import advertising.AdSourceType;
import advertising.Skippable;
import app.event.LocalEventSource;
import app.error.PlaybackError;
import ads.event.PlaybackEvent;
import kotlin.jvm.internal.Intrinsics;
import text.StringBuilderFactory;

import java.util.Map;

public final class WaterfallAdLoader implements AdLoader {
  /**
   * Outer listener, read only once waterfalling is exhausted. It is cleared by release, so it may
   * be null.
   */
  public AdErrorListener forwardListener;
  public final Map<AdSourceType, AdLoader> loaders;
  public final LocalEventSource eventEmitter;
  public final AdErrorListener fallbackListener;

  public WaterfallAdLoader(Map<AdSourceType, ? extends AdLoader> loaders, LocalEventSource eventEmitter) {
    Intrinsics.checkNotNullParameter(eventEmitter, "eventEmitter");
    this.loaders = (Map<AdSourceType, AdLoader>) loaders;
    this.eventEmitter = eventEmitter;

    fallbackListener = new AdErrorListener() {
      @Override
      public final void onError(AdBreakController loader, int errorCode,
          String errorMessage, Skippable ad) {
        boolean fallback = false;
        // breakIndex moves on only if another source follows. With 3 sources, a failure at index 0
        // or 1 advances, while index 2 is final.
        if (loader.breakIndex < loader.config.sources.length - 1) {
          loader.breakIndex++;
          fallback = true;
        }

        if (fallback) {
          String warning = StringBuilderFactory.create("Failed to load ad, try waterfalling: ")
            .append(loader.config.sources[loader.breakIndex].tag).toString();
          eventEmitter.emit(new PlaybackEvent.Warning(
            PlaybackError.AdvertisingGeneral, warning));
          AdTypeUtils.logger.error(warning);

          // The state is reset to NOT_LOADED before reloading, and load then picks the child again
          // via AdTypeUtils.getAdType.
          loader.setState(LoadState.NOT_LOADED);
          load(loader);
        } else {
          loader.setState(LoadState.ERROR);
          AdErrorListener listener = forwardListener;
          if (listener != null) {
            listener.onError(loader, errorCode, errorMessage, ad);
          }
        }
      }
    };

    // Children never see forwardListener directly, so their errors always pass through the
    // fallback first.
    for (AdLoader adLoader : loaders.values()) {
      adLoader.setListener(fallbackListener);
    }
  }

  @Override
  public final void setListener(AdErrorListener listener) {
    forwardListener = listener;
  }

  @Override
  public final void load(AdBreakController loader) {
    AdLoader adLoader = loaders.get(AdTypeUtils.getAdType(loader));
    // When no child exists for the type, a warning is emitted and logged, but no listener is told
    // and the break's state is left unchanged.
    if (adLoader == null) {
      String error = StringBuilderFactory.create("No ad loader registered for ad type ")
          .append(AdTypeUtils.getAdType(loader)).toString();
      eventEmitter.emit(new PlaybackEvent.Warning(PlaybackError.AdvertisingGeneral, error));
      AdTypeUtils.logger.error(error);
      return;
    }

    adLoader.load(loader);
  }

  @Override
  public final void release() {
    for (AdLoader adLoader : loaders.values()) {
      adLoader.release();
    }
    forwardListener = null;
  }

  @Override
  public final void reset() {
    for (AdLoader adLoader : loaders.values()) {
      adLoader.reset();
    }
  }
}
