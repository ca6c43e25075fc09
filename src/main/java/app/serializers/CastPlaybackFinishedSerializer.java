/*
 * Handles a structure with no elements under the CastPlaybackFinished serial name, mapping it to
 * and from PlaybackEvent.AdPodEnded. Decoding accepts only an empty structure and returns a new
 * AdPodEnded. Encoding writes an empty structure whatever the value is.
 */
package app.serializers;

import ads.event.PlaybackEvent;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.encoding.Decoder;

import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class CastPlaybackFinishedSerializer implements KSerializer {
   public static final CastPlaybackFinishedSerializer INSTANCE = new CastPlaybackFinishedSerializer();
   public static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.CastPlaybackFinished", null, 0);

   @Override
   public final Object deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      composite.decodeSequentially();

      // The event has no elements, so any index other than the end marker is unknown
      for(boolean running = true; running; running = false) {
         // The for loop runs its body once, because its update sets running to false, so a single
         // index is read; only -1 lets decoding continue.
         int index = composite.decodeElementIndex(desc);
         if(index != -1) {
            throw new UnknownFieldException(index);
         }
      }

      composite.endStructure(desc);
      // A fresh AdPodEnded is built on every call; nothing from the input reaches it.
      return new PlaybackEvent.AdPodEnded();
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object obj) {
      PlaybackEvent.AdPodEnded value = (PlaybackEvent.AdPodEnded)obj;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      PluginGeneratedSerialDescriptor desc = descriptor;
      // Begins and at once ends the structure, so JSON output is an empty object.
      encoder.beginStructure(desc).endStructure(desc);
   }
}
