/*
 * Encodes a PlayerAdItem by copying nine of its fields into a DefaultImaAdBreakSurrogate and
 * delegating to the surrogate's serializer, which also supplies the descriptor. Decoding is not
 * supported and always throws.
 */
package app.serializers;

import advertising.AdTag;

import app.ads.PlayerAdItem;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import java.util.List;

public final class DefaultImaAdBreakSerializer implements KSerializer<PlayerAdItem> {

   public static final DefaultImaAdBreakSerializer INSTANCE = new DefaultImaAdBreakSerializer();

   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      DefaultImaAdBreakSurrogate.Companion companion = DefaultImaAdBreakSurrogate.Companion;
      DefaultImaAdBreakSurrogate.Serializer serializer = DefaultImaAdBreakSurrogate.Serializer.INSTANCE;
      descriptor = DefaultImaAdBreakSurrogate.Serializer.descriptor;
   }

   @Override
   public void serialize(Encoder encoder, PlayerAdItem value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      // The fields are read into locals in the same order as the surrogate constructor's
      // parameters. A new field must be added both to these reads and to the constructor call, at
      // the matching position.
      Double duration = value.duration;
      String id = value.id;
      double durationSeconds = value.durationSeconds;
      AdTag[] fallbackTags = value.fallbackTags;
      String position = value.position;
      Double skipOffset = value.skipOffset;
      AdTag tag = value.tag;
      Integer sequenceNumber = value.sequenceNumber;
      List tags = value.tags;
      // duration, skipOffset and sequenceNumber are boxed and may be null. durationSeconds is a
      // primitive and always carries a number.
      DefaultImaAdBreakSurrogate surrogate = new DefaultImaAdBreakSurrogate(duration, id, durationSeconds, fallbackTags, position, skipOffset, tag, sequenceNumber, tags);
      DefaultImaAdBreakSurrogate.Companion companion = DefaultImaAdBreakSurrogate.Companion;
      DefaultImaAdBreakSurrogate.Serializer serializer = DefaultImaAdBreakSurrogate.Serializer.INSTANCE;
      encoder.encodeSerializableValue(serializer, surrogate);
   }

   @Override
   public PlayerAdItem deserialize(Decoder decoder) {
      // Every call throws the exception built by DecoderSelector.
      throw DecoderSelector.createSerializationException(decoder, "decoder", "Deserializing DefaultImaAdBreak is not implemented");
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
