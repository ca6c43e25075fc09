/*
 * Converts LicenseCallResponse to and from any kotlinx.serialization format through one shared
 * descriptor of three elements. serialize and deserialize both address the elements by index: 0 is
 * status, 1 is message and 2 is analyticsKey. The order in which the static block registers the
 * names must therefore match those indices. Decoding fills a new response field by field as the
 * format reports indices, so the elements may arrive in any order.
 */
package app.serializers;

import app.licensing.LicenseCallResponse;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Answer of the licence server: status, message and analyticsKey, each an optional nullable
 * String; an element the answer leaves out stays null.
 */
public final class LicenseCallResponseSerializer implements KSerializer<LicenseCallResponse> {

   public static final LicenseCallResponseSerializer INSTANCE = new LicenseCallResponseSerializer();
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      // Registration order fixes the indices. Inserting or reordering an element here would shift
      // every index that serialize and deserialize use.
      PluginGeneratedSerialDescriptor serialDesc = ExoCodecSelector.createDescriptor("app.licensing.LicenseCallResponse", null, 3, "status", true);
      serialDesc.addElement("message", true);
      serialDesc.addElement("analyticsKey", true);
      descriptor = serialDesc;
   }

   @Override
   public void serialize(Encoder encoder, LicenseCallResponse value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      PluginGeneratedSerialDescriptor serialDesc = descriptor;
      CompositeEncoder output = encoder.beginStructure(serialDesc);
      // All three fields are handed to the encoder on every call, whether or not they are null,
      // and always in index order.
      output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, value.status);
      output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, value.message);
      output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, value.analyticsKey);
      output.endStructure(serialDesc);
   }

   @Override
   public LicenseCallResponse deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      PluginGeneratedSerialDescriptor serialDesc = descriptor;
      CompositeDecoder input = decoder.beginStructure(serialDesc);
      // The response starts empty and each element found overwrites its field. If an element is
      // repeated, the last value is kept.
      LicenseCallResponse response = new LicenseCallResponse();
      while (true) {
         int index = input.decodeElementIndex(serialDesc);
         // DECODE_DONE is the format's signal that no elements remain, and it is the only way out
         // of the loop.
         if (index == CompositeDecoder.DECODE_DONE) {
            break;
         } else if (index == 0) {
            response.status = (String) input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, null);
         } else if (index == 1) {
            response.message = (String) input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, null);
         } else if (index == 2) {
            response.analyticsKey = (String) input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, null);
         } else {
            // Any index outside 0..2 is rejected rather than skipped, so the descriptor and this
            // dispatch must list the same elements.
            throw new UnknownFieldException(index);
         }
      }
      input.endStructure(serialDesc);
      return response;
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
