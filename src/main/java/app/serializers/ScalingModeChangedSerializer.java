/*
 * Writes and reads a ScalingModeChanged event as two ScalingMode enum elements, from at index 0
 * and to at index 1. Each element uses an EnumSerializer created on the spot from the enum's
 * serial name and ScalingMode.values(), so writing and reading use the same enum encoding.
 * Decoding collects the two values in whatever order the decoder reports them and builds the event
 * only when both have been seen.
 */
package app.serializers;

import ads.event.PlaybackEvent;
import app.ads.AdUtils;
import app.ui.ScalingMode;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ScalingModeChangedSerializer implements KSerializer<PlaybackEvent.ScalingModeChanged> {

   public static final ScalingModeChangedSerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      ScalingModeChangedSerializer instance = new ScalingModeChangedSerializer();
      INSTANCE = instance;
      // The descriptor declares two non-optional elements, from then to, and that order fixes the
      // indices used below.
      PluginGeneratedSerialDescriptor serialDescriptor = ExoCodecSelector.createDescriptor("com.bitmovin.player.api.event.PlayerEvent.ScalingModeChanged", null, 2, "from", false);
      serialDescriptor.addElement("to", false);
      descriptor = serialDescriptor;
   }

   @Override
   public void serialize(Encoder encoder, PlaybackEvent.ScalingModeChanged value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder output = encoder.beginStructure(serialDescriptor);
      // A new enum serializer is built for each element on each call. The values array it receives
      // defines the set of constants it accepts.
      output.encodeSerializableElement(serialDescriptor, 0, new EnumSerializer<>("com.bitmovin.player.api.ui.ScalingMode", ScalingMode.values()), value.from);
      output.encodeSerializableElement(serialDescriptor, 1, new EnumSerializer<>("com.bitmovin.player.api.ui.ScalingMode", ScalingMode.values()), value.to);
      output.endStructure(serialDescriptor);
   }

   @Override
   public PlaybackEvent.ScalingModeChanged deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder input = decoder.beginStructure(serialDescriptor);
      input.decodeSequentially();
      Object to = null;
      Object from = null;
      boolean reading = true;
      int seenFields = 0;

      while (reading) {
         int index = input.decodeElementIndex(serialDescriptor);
         if (index == -1) {
            reading = false;
            continue;
         }

         // Index 1 is to, and index 0 falls through to the from branch. Any other index is unknown
         // and throws.
         if (index != 0) {
            if (index != 1) {
               throw new UnknownFieldException(index);
            }

            to = input.decodeSerializableElement(serialDescriptor, 1, new EnumSerializer<>("com.bitmovin.player.api.ui.ScalingMode", ScalingMode.values()), to);
            seenFields |= 2;
            continue;
         }

         from = input.decodeSerializableElement(serialDescriptor, 0, new EnumSerializer<>("com.bitmovin.player.api.ui.ScalingMode", ScalingMode.values()), from);
         seenFields |= 1;
      }

      input.endStructure(serialDescriptor);
      // from sets bit 1 and to sets bit 2, so only a payload with both reaches the required mask
      // of 3. With only from present the mask is 1 and decoding fails.
      if (3 != (seenFields & 3)) {
         AdUtils.throwMissingFields(seenFields, 3, serialDescriptor);
         // throwMissingFields always throws
         throw null;
      } else {
         // The constructor takes from first and to second, matching element indices 0 and 1.
         return new PlaybackEvent.ScalingModeChanged((ScalingMode) from, (ScalingMode) to);
      }
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
