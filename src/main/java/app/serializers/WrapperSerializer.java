/*
 * Converts EulerAngles by going through ViewingDirectionSurrogate and its serializer, so the
 * encoded form is exactly the surrogate's. The descriptor is the surrogate serializer's own, which
 * makes the two look the same to any format.
 */
package app.serializers;

import geometry.EulerAngles;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class WrapperSerializer implements KSerializer {
    public static final WrapperSerializer INSTANCE = new WrapperSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        ViewingDirectionSurrogate.ViewingDirectionSurrogateSerializer viewingDirectionSurrogateSerializer = ViewingDirectionSurrogate.ViewingDirectionSurrogateSerializer.INSTANCE;
        // Sharing the surrogate's descriptor keeps element names and order identical to what
        // deserialize and serialize read and write through the surrogate serializer.
        descriptor = ViewingDirectionSurrogate.ViewingDirectionSurrogateSerializer.descriptor;
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        ViewingDirectionSurrogate viewingDirectionSurrogate = (ViewingDirectionSurrogate) decoder.decodeSerializableValue(ViewingDirectionSurrogate.ViewingDirectionSurrogateSerializer.INSTANCE);
        // The surrogate's pitch, yaw and roll fields go to the EulerAngles constructor in that
        // order.
        return new EulerAngles(viewingDirectionSurrogate.pitch, viewingDirectionSurrogate.yaw, viewingDirectionSurrogate.roll);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object obj) {
        EulerAngles eulerAngles = (EulerAngles) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(eulerAngles, "value");
        // The surrogate takes pitch, roll, yaw, so a round trip keeps each angle in its place.
        encoder.encodeSerializableValue(ViewingDirectionSurrogate.ViewingDirectionSurrogateSerializer.INSTANCE, new ViewingDirectionSurrogate(eulerAngles.pitch, eulerAngles.roll, eulerAngles.yaw));
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
