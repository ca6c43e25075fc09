/*
 * Maps TimelineReference to a bare string: serialize writes "start" for ordinal 0 and "end" for
 * ordinal 1, and deserialize reads a string back and compares it with those two names. The
 * descriptor is a primitive string kind, so the value appears as a plain string rather than as a
 * structure.
 */
package app.serializers;

import app.media.SerialDescriptors;
import kotlin.jvm.internal.Intrinsics;
import app.source.TimelineReference;
import kotlin.NoWhenBranchMatchedException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class TimelineReferencePointSerializer implements KSerializer {
    public static final TimelineReferencePointSerializer INSTANCE = new TimelineReferencePointSerializer();

    @Override
    public final SerialDescriptor getDescriptor() {
        return SerialDescriptors.primitiveDescriptor("TimelineReferencePoint", PrimitiveKind.STRING.INSTANCE);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        String name;
        TimelineReference timelineReference = (TimelineReference) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(timelineReference, "value");
        // Matching is by ordinal, so reordering the enum constants would change which name each
        // one gets. Any ordinal above 1 throws NoWhenBranchMatchedException.
        int ordinal = timelineReference.ordinal();
        if (ordinal == 0) {
            name = "start";
        } else if (ordinal == 1) {
            name = "end";
        } else {
            throw new NoWhenBranchMatchedException();
        }
        encoder.encodeString(name);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Start is the starting value, so a string other than "start" or "end" decodes as Start
        // without any error.
        TimelineReference timelineReference = TimelineReference.Start;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        String name = decoder.decodeString();
        if (Intrinsics.areEqual(name, "start")) {
            timelineReference = TimelineReference.Start;
        } else if (Intrinsics.areEqual(name, "end")) {
            timelineReference = TimelineReference.End;
        }
        return timelineReference;
    }
}
