/*
 * Writes and reads a CastWaitingForDevice event as a one-element structure holding its castPayload
 * at index 0. The payload has no fixed serializer. Instead, a ContextualSerializer for CastPayload
 * is created on each call and looks up the actual serializer in the serializers module of the
 * format in use. Decoding follows the same steps as the other event serializers: loop over the
 * reported indices, mark the element in a bit mask, and fail if it never appeared.
 */
package app.serializers;

import ads.event.PlaybackEvent;
import app.ads.AdUtils;
import app.analytics.CastPayload;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class CastWaitingForDeviceSerializer implements KSerializer<PlaybackEvent.CastWaitingForDevice> {

   public static final CastWaitingForDeviceSerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      CastWaitingForDeviceSerializer instance = new CastWaitingForDeviceSerializer();
      INSTANCE = instance;
      descriptor = ExoCodecSelector.createDescriptor("com.bitmovin.player.api.event.PlayerEvent.CastWaitingForDevice", null, 1, "castPayload", false);
   }

   @Override
   public void serialize(Encoder encoder, PlaybackEvent.CastWaitingForDevice value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder output = encoder.beginStructure(serialDescriptor);
      // No fallback serializer is supplied, so encoding fails unless a contextual serializer for
      // CastPayload is registered in the format's module. The value goes through the non-null
      // path, so castPayload is expected to be non-null.
      output.encodeSerializableElement(serialDescriptor, 0, new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(CastPayload.class), null, new KSerializer[0]), value.castPayload);
      output.endStructure(serialDescriptor);
   }

   @Override
   public PlaybackEvent.CastWaitingForDevice deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder input = decoder.beginStructure(serialDescriptor);
      input.decodeSequentially();
      Object castPayload = null;
      boolean reading = true;
      int seenFields = 0;

      while (reading) {
         int index = input.decodeElementIndex(serialDescriptor);
         if (index == -1) {
            reading = false;
         } else {
            if (index != 0) {
               throw new UnknownFieldException(index);
            }

            // Reading needs the same contextual lookup, so the CastPayload serializer must be
            // registered for decoding as well as encoding.
            castPayload = input.decodeSerializableElement(serialDescriptor, 0, new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(CastPayload.class), null, new KSerializer[0]), castPayload);
            seenFields |= 1;
         }
      }

      input.endStructure(serialDescriptor);
      // Without element 0 the mask is 0 and no event is built, so the constructor never receives
      // an unread payload.
      if (1 != (seenFields & 1)) {
         AdUtils.throwMissingFields(seenFields, 1, serialDescriptor);
         // throwMissingFields always throws
         throw null;
      } else {
         return new PlaybackEvent.CastWaitingForDevice((CastPayload) castPayload);
      }
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
