/*
 * A single shared zero-argument function that JsCodec.jsonCodec is built from; each invoke returns
 * Injector.create(WebPlayerUi.class).
 */
package app.playerview;

import inject.Injector;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class JsCodecInitializer extends Lambda implements Function0 {
   public static final JsCodecInitializer INSTANCE = new JsCodecInitializer();

   public JsCodecInitializer() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return Injector.create(WebPlayerUi.class);
   }
}
