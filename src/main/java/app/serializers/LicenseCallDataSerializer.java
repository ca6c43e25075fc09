/*
 * Encodes LicenseCallData as a structure of four nullable strings written in a fixed order. Every
 * element is marked optional in the descriptor, yet serialize writes all four without a default
 * check. deserialize throws before reading anything, whatever the input.
 */
package app.serializers;

import app.licensing.LicenseCallData;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Body of the licence request: domain, key, version and customData, each a nullable String, in
 * that order. It is only ever sent, so reading one back is not supported.
 */
public final class LicenseCallDataSerializer implements KSerializer<LicenseCallData> {

   public static final LicenseCallDataSerializer INSTANCE = new LicenseCallDataSerializer();
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      // Element 0 comes from ExoCodecSelector.createDescriptor, and the three addElement calls
      // must follow in this order, since serialize addresses them by indexes 1 to 3.
      PluginGeneratedSerialDescriptor serialDesc = ExoCodecSelector.createDescriptor("app.licensing.LicenseCallData", null, 4, "domain", true);
      serialDesc.addElement("key", true);
      serialDesc.addElement("version", true);
      serialDesc.addElement("customData", true);
      descriptor = serialDesc;
   }

   @Override
   public void serialize(Encoder encoder, LicenseCallData value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      PluginGeneratedSerialDescriptor serialDesc = descriptor;
      CompositeEncoder output = encoder.beginStructure(serialDesc);
      // There is no shouldEncodeElementDefault check, so each element is passed to the encoder
      // even when its value is null.
      output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, value.domain);
      output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, value.key);
      output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, value.version);
      output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, value.customData);
      output.endStructure(serialDesc);
   }

   @Override
   public LicenseCallData deserialize(Decoder decoder) {
      throw new SerializationException("Deserializing LicenseCallData is not implemented");
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
