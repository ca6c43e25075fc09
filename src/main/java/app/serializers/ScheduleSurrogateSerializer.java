/*
 * Writes a schedule of ad items as a structure whose elements are the list positions, each encoded
 * with AdItemSerializer. Because the element count depends on the list, serialize builds a fresh
 * descriptor from the value being written instead of using the static one. Deserialization is not
 * supported and always throws.
 */
package app.serializers;

import advertising.AdItem;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ScheduleSurrogateSerializer implements KSerializer<ScheduleSurrogate> {
    public static final ScheduleSurrogateSerializer INSTANCE = new ScheduleSurrogateSerializer();
    // Element-less descriptor; serialize builds its own descriptor for each value.
    public static final SerialDescriptorImpl descriptor = (SerialDescriptorImpl) SerialDescriptorsKt.buildClassSerialDescriptor("ScheduleSurrogateDescriptor", new SerialDescriptor[0], builder -> Unit.INSTANCE);

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, ScheduleSurrogate scheduleSurrogate) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(scheduleSurrogate, "value");
        // The descriptor is built from this same surrogate, and the element indices used below are
        // the list positions, so this is the descriptor those indices must line up with.
        SerialDescriptor scheduleDescriptor = SerialDescriptorsKt.buildClassSerialDescriptor("ScheduleSurrogateDescriptor", new SerialDescriptor[0], new MetadataEntriesDescriptorBuilder(scheduleSurrogate));
        CompositeEncoder composite = encoder.beginStructure(scheduleDescriptor);
        List<AdItem> schedule = scheduleSurrogate.schedule;
        AdItemSerializer adItemSerializer = AdItemSerializer.INSTANCE;
        int index = 0;
        // Example: a schedule of three items is written as elements 0, 1 and 2, in list order; an
        // empty schedule opens and closes the structure with no elements.
        for (Object next : schedule) {
            int nextIndex = index + 1;
            // index turns negative only after it overflows past Integer.MAX_VALUE items;
            // throwIndexOverflow then raises an error instead of writing a negative index.
            if (index >= 0) {
                composite.encodeSerializableElement(scheduleDescriptor, index, adItemSerializer, (AdItem) next);
                index = nextIndex;
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        // Closes with the per-value descriptor that opened the structure, not the static one.
        composite.endStructure(scheduleDescriptor);
    }

    @Override
    public final ScheduleSurrogate deserialize(Decoder decoder) {
        throw DecoderSelector.createSerializationException(decoder, "decoder", "Deserializing ScheduleSurrogate not implemented");
    }
}
