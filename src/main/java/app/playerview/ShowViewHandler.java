/*
 * Shows a WebPlayerUi's web view, then passes the triggering Event to the controller's sendEvent;
 * it is the counterpart of HideViewHandler.
 */
package app.playerview;

import android.view.View;

import ads.event.Event;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowViewHandler extends Lambda implements Function1 {
   public final WebPlayerUi controller;

   @Override
   public final Object invoke(Object p0) {
      Event event = (Event)p0;
      Intrinsics.checkNotNullParameter(event, "event");
      View view = this.controller.webView;
      if (view != null) {
         // 0 is View.VISIBLE. A null webView skips only this step, and the event is still sent.
         view.setVisibility(0);
      }

      this.controller.sendEvent(event);
      return Unit.INSTANCE;
   }

   public ShowViewHandler(WebPlayerUi controller) {
      super(1);
      this.controller = controller;
   }
}
