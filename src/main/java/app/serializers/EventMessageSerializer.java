/*
 * Writes an event message by copying its scheme URI, value, duration, id, message data and type
 * into an EventMessageSurrogate and encoding that with the surrogate's serializer; reading back is
 * not supported.
 */
package app.serializers;

import metadata.emsg.EventMessage;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class EventMessageSerializer implements KSerializer {
    public static final EventMessageSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        EventMessageSerializer obj = new EventMessageSerializer();
        INSTANCE = obj;
        EventMessageSurrogate.Serializer s = EventMessageSurrogate.Serializer.INSTANCE;
        // The descriptor is taken from the surrogate's serializer, so the shape this serializer
        // reports matches what serialize writes.
        descriptor = EventMessageSurrogate.Serializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object object2) {
        EventMessage message = (EventMessage) object2;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(message, "value");
        EventMessageSurrogate surrogate = new EventMessageSurrogate(message.schemeIdUri, message.value, message.duration, message.id, message.messageData, message.type);
        encoder.encodeSerializableValue(EventMessageSurrogate.Serializer.INSTANCE, surrogate);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Every call fails with the error from SerializerErrors.notImplemented, so this type can
        // only be used for output.
        throw SerializerErrors.notImplemented(decoder, "decoder", "Deserializing EventMessage not implemented");
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
