/*
 * Holds an advertising configuration in serializable form: a required schedule and a nullable list
 * of AdKind values, which the nested serializer maps to two structure elements. The list
 * serializer sits in the shared childSerializers array, so decoding and encoding reuse one
 * instance, while the schedule goes straight through ScheduleSurrogateSerializer. deserialize
 * gathers elements into locals and a bit mask, then hands them to the mask-taking constructor,
 * which throws unless both keys were present. The two-argument constructor is for code that builds
 * the value directly and does no checks.
 */
package app.serializers;

import app.ads4.AdKind;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import java.util.List;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import text.StringBuilderFactory;
import util.ListFormat;

@Serializable
public final class AdvertisingConfigSurrogate {
    public static final Companion Companion = new Companion();
    /**
     * Slot 0 is null because the schedule serializer is referenced directly. Slot 1 is a list
     * serializer over all AdKind constants, and it is wrapped as nullable in childSerializers().
     */
    public static final KSerializer<Object>[] childSerializers = new KSerializer[]{null,
            new ArrayListSerializer<>(new EnumSerializer<>("com.bitmovin.player.api.advertising.ima.ImaUiElement", AdKind.values()))};
    public final ScheduleSurrogate schedule;
    /**
     * May be null: it is read and written as a nullable element, and hashCode counts null as 0.
     */
    public final List<AdKind> imaUiElements;

    public static final class AdvertisingConfigSurrogateSerializer implements GeneratedSerializer {
        public static final AdvertisingConfigSurrogateSerializer INSTANCE = new AdvertisingConfigSurrogateSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Passing INSTANCE lets the descriptor ask childSerializers() for element descriptors.
            // The count 2 must match the two addElement calls below.
            PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("com.bitmovin.player.json.serializers.AdvertisingConfigSurrogate", INSTANCE, 2);
            descriptor2.addElement("schedule", false);
            // Marked not optional, so the key must be present even though its value may be null.
            descriptor2.addElement("imaUiElements", false);
            descriptor = descriptor2;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            KSerializer<Object>[] serializers = AdvertisingConfigSurrogate.childSerializers;
            // The nullable wrapper makes an explicit null list a valid value for a required
            // element.
            return new KSerializer[]{ScheduleSurrogateSerializer.INSTANCE, BuiltinSerializersKt.getNullable(serializers[1])};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor descriptor = AdvertisingConfigSurrogateSerializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            KSerializer<Object>[] serializers = AdvertisingConfigSurrogate.childSerializers;
            // The loop below does not depend on this call; it reads indices until -1 either way.
            input.decodeSequentially();
            boolean reading = true;
            Object imaUiElements = null;
            ScheduleSurrogate scheduleSurrogate = null;
            // Bit 1 means schedule was read and bit 2 means imaUiElements. A null list still sets
            // bit 2, so only an absent key makes the check fail.
            int seen = 0;
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index != 0) {
                    if (index == 1) {
                        // The list read so far is passed as the previous value for the element.
                        imaUiElements = input.decodeNullableSerializableElement(descriptor, 1, serializers[1], imaUiElements);
                        seen |= 2;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                } else {
                    // Element 0, the schedule, is decoded with the same serializer that serialize
                    // uses.
                    scheduleSurrogate = (ScheduleSurrogate) input.decodeSerializableElement(descriptor, 0, ScheduleSurrogateSerializer.INSTANCE, scheduleSurrogate);
                    seen |= 1;
                }
            }
            input.endStructure(descriptor);
            // Validation happens in the constructor: if seen is 1 because the list key was absent,
            // 1 & 3 is not 3 and it throws.
            return new AdvertisingConfigSurrogate(seen, scheduleSurrogate, (List) imaUiElements);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            AdvertisingConfigSurrogate value = (AdvertisingConfigSurrogate) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor descriptor = AdvertisingConfigSurrogateSerializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            KSerializer<Object>[] serializers = AdvertisingConfigSurrogate.childSerializers;
            output.encodeSerializableElement(descriptor, 0, ScheduleSurrogateSerializer.INSTANCE, value.schedule);
            // A null list is handed to the encoder as a null element rather than being left out
            // here.
            output.encodeNullableSerializableElement(descriptor, 1, serializers[1], value.imaUiElements);
            output.endStructure(descriptor);
        }

        public final void c() {
        }
    }

    /**
     * Called by deserialize with the decoded bit mask; 3 requires bits 1 and 2 both.
     */
    public AdvertisingConfigSurrogate(int seen, ScheduleSurrogate scheduleSurrogate, List list) {
        // both fields are required
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, AdvertisingConfigSurrogateSerializer.descriptor);
            throw null;
        }
        this.schedule = scheduleSurrogate;
        this.imaUiElements = list;
    }

    @Override
    public final String toString() {
        // The text begins with the class name and schedule; ListFormat.finish is given the
        // builder, the list and the closing parenthesis.
        StringBuilder builder = StringBuilderFactory.create("AdvertisingConfigSurrogate(schedule=");
        builder.append(this.schedule);
        builder.append(", imaUiElements=");
        return ListFormat.finish(builder, this.imaUiElements, ')');
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdvertisingConfigSurrogate)) {
            return false;
        }
        AdvertisingConfigSurrogate advertisingConfigSurrogate = (AdvertisingConfigSurrogate) other;
        // Field-by-field equality; areEqual handles nulls, so two configs with equal schedules and
        // null lists are equal.
        return Intrinsics.areEqual(this.schedule, advertisingConfigSurrogate.schedule) && Intrinsics.areEqual(this.imaUiElements, advertisingConfigSurrogate.imaUiElements);
    }

    @Override
    public final int hashCode() {
        // schedule is dereferenced directly, so it must be non-null. For example, a schedule hash
        // of 5 with a null list gives 5 * 31 + 0 = 155.
        int result = this.schedule.hashCode() * 31;
        List<AdKind> list = this.imaUiElements;
        return result + (list == null ? 0 : list.hashCode());
    }

    /**
     * Direct constructor: it has no mask check and no null checks, so callers must pass a non-null
     * schedule for hashCode to work.
     */
    public AdvertisingConfigSurrogate(ScheduleSurrogate scheduleSurrogate, List<? extends AdKind> imaUiElements) {
        this.schedule = scheduleSurrogate;
        this.imaUiElements = (List<AdKind>) imaUiElements;
    }

    public static final class Companion {
    }
}
