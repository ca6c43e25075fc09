/*
 * Warning callback that casts its argument to String and emits it on the player's event bus as an
 * AdvertisingGeneral warning, then returns Unit. AdEventHandler passes it in when resolving
 * click-through URLs.
 */
package app.ads;

import app.error.PlaybackError;
import ads.event.PlaybackEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AdMessageHandler extends Lambda implements Function1 {
   public final ImaAdPlayer controller;

   public AdMessageHandler(ImaAdPlayer controller) {
      super(1);
      this.controller = controller;
   }

   @Override
   public final Object invoke(Object message) {
      String text = (String) message;
      this.controller.eventBus.emit(new PlaybackEvent.Warning(PlaybackError.AdvertisingGeneral, text));
      return Unit.INSTANCE;
   }
}
