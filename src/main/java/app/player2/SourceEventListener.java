package app.player2;

import ads.event.PlayerEvent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

// Forwards the source's events to the player's event emitter unless the source is active.
public final class SourceEventListener extends Lambda implements Function1 {
   public final Playable source;
   public final SourceRegistryImpl registry;

   @Override
   public final Object invoke(final Object argument) {
      // Only error events are expected; any other argument type fails this cast.
      final PlayerEvent.Error event = (PlayerEvent.Error) argument;
      Intrinsics.checkNotNullParameter(event, "event");
      if (!source.isPlaying()) {
         registry.eventEmitter.emit(event);
      }
      return Unit.INSTANCE;
   }

   public SourceEventListener(final Playable source, final SourceRegistryImpl registry) {
      // Arity 1: the listener takes exactly one event argument.
      super(1);
      this.source = source;
      this.registry = registry;
   }
}
