/*
 * Writes a VttPosition straight as one primitive value rather than as a structure, under a
 * primitive descriptor named VttPosition with string kind; deserializing always fails.
 */
package app.serializers;

import kotlin.jvm.internal.Intrinsics;

import app.subtitle.vtt.VttPosition;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.descriptors.PrimitiveKind;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.descriptors.SerialDescriptorsKt;

import kotlinx.serialization.encoding.Decoder;

import kotlinx.serialization.encoding.Encoder;

public final class VttPositionSerializer implements KSerializer {
   public static final VttPositionSerializer instance = new VttPositionSerializer();
   public static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("VttPosition", PrimitiveKind.STRING.INSTANCE);

   @Override
   public final Object deserialize(Decoder decoder) {
      // The decoder is null-checked first, then a NotImplementedException is thrown on every call.
      throw DecoderSelector.createSerializationException(decoder, "decoder", "Deserializing VttPosition not implemented");
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object obj) {
      VttPosition position = (VttPosition)obj;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(position, "value");
      // Numeric positions are written as numbers, every other position as "auto"
      if(position instanceof VttPosition.VttPositionNumber) {
         // Only the number field of a VttPositionNumber is written; the subclass itself leaves no
         // trace in the output.
         encoder.encodeFloat(((VttPosition.VttPositionNumber)position).number);
      } else {
         encoder.encodeString("auto");
      }
   }
}
