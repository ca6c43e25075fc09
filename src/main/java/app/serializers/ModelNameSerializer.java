/*
 * Converts DeviceDescription.ModelName to and from a one-element structure whose element 0,
 * "name", is a string. Decoding loops until the returned index is -1, rejects other indices,
 * requires index 0, and wraps the string it read. Encoding writes the name string at index 0.
 */
package app.serializers;

import player.config.DeviceDescription;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class ModelNameSerializer implements er.c_2 {
    public static final ModelNameSerializer INSTANCE = new ModelNameSerializer();
    public static final hr.c1_2 descriptor = SerialDescriptorFactory.createDescriptor("com.bitmovin.player.api.DeviceDescription.ModelName", null, 1, "name", false);

    @Override
    public final Object e(gr.d_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        hr.c1_2 serialDescriptor = descriptor;
        gr.b_2 input = decoder.c(serialDescriptor);
        input.q();
        // Stays null only when "name" is absent, and in that case the required check below throws
        // before the constructor runs.
        String name = null;
        int seen = 0;
        boolean reading = true;
        while (reading) {
            int index = input.L(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                seen |= 1;
                // Read as a plain string element, unlike the other serializers here, which pass a
                // nested serializer for their elements.
                name = input.R(serialDescriptor, 0);
            } else {
                throw new UnknownFieldException(index);
            }
        }
        input.b(serialDescriptor);
        // the field is required
        if (1 != (seen & 1)) {
            // Example: empty input gives seen 0, so 1 != 0 and this throws with mask 0 against
            // expected mask 1.
            PluginExceptionsKt.throwMissingFieldException(seen, 1, serialDescriptor);
            throw null;
        }
        return new DeviceDescription.ModelName(name);
    }

    @Override
    public final fr.e_2 a() {
        return descriptor;
    }

    @Override
    public final void b(gr.e_2 encoder, Object value) {
        DeviceDescription.ModelName modelName = (DeviceDescription.ModelName) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(modelName, "value");
        hr.c1_2 serialDescriptor = descriptor;
        gr.c_2 output = encoder.c(serialDescriptor);
        // Written every time, so the encoded output always has the element that e() requires.
        output.i(serialDescriptor, 0, modelName.name);
        output.b(serialDescriptor);
    }
}
