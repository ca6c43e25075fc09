/*
 * Serializes date-range metadata by copying its eight fields into a DateRangeMetadataSurrogate and
 * passing that to the surrogate's own serializer; reading is unsupported. The descriptor is taken
 * from the surrogate serializer, so the shape it reports is the shape actually written.
 */
package app.serializers;

import app.daterange.DateRangeMetadata;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

public final class DateRangeMetadataSerializer implements KSerializer<DateRangeMetadata> {
    public static final PluginGeneratedSerialDescriptor descriptor;
    public static final DateRangeMetadataSerializer INSTANCE;
    static {
        // INSTANCE is set first; reading the surrogate serializer's static descriptor initializes
        // that class, so the copied descriptor is ready for use.
        DateRangeMetadataSerializer serializer = new DateRangeMetadataSerializer();
        INSTANCE = serializer;
        DateRangeMetadataSurrogate.Companion companion = DateRangeMetadataSurrogate.Companion;
        DateRangeMetadataSurrogate.Serializer dateRangeMetadataSerializer = DateRangeMetadataSurrogate.Serializer.INSTANCE;
        descriptor = DateRangeMetadataSurrogate.Serializer.descriptor;
    }

    public DateRangeMetadataSerializer() {
    }

    @Override // KSerializer
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // KSerializer
    public DateRangeMetadata deserialize(Decoder decoder) {
        // Every call throws a serialization exception, so only the encoding direction works.
        throw DecoderSelector.createSerializationException(decoder, "decoder", "Deserializing DateRangeMetadata not implemented");
    }

    @Override // KSerializer
    public void serialize(Encoder encoder, DateRangeMetadata value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        // The arguments are positional and must follow the surrogate constructor's order: id,
        // classLabel, startDate, duration, plannedDuration, endOnNext, clientAttributes, type.
        DateRangeMetadataSurrogate surrogateObject = new DateRangeMetadataSurrogate(value.id, value.classLabel,
                value.startDate, value.duration, value.plannedDuration, value.endOnNext, value.clientAttributes,
                value.type);
        DateRangeMetadataSurrogate.Companion companion = DateRangeMetadataSurrogate.Companion;
        DateRangeMetadataSurrogate.Serializer serializer = DateRangeMetadataSurrogate.Serializer.INSTANCE;
        // The surrogate serializer writes the structure that the shared descriptor describes; this
        // class only maps fields.
        encoder.encodeSerializableValue(serializer, (Object)surrogateObject);
    }
}
