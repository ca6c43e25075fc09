/*
 * Encodes and decodes DefaultAdBreak as four elements: id, scheduleTime, ads and the optional
 * replaceContentDuration. ads goes through one shared list serializer whose items are resolved
 * polymorphically as MediaFile. Encoding always writes the first three, and writes the fourth only
 * when it is non-null or the format asks for defaults. Decoding takes elements in any order, sets
 * one bit per element in seen, and checks only the low three bits.
 */
package app.serializers;

import advertising.MediaFile;
import app.ads.DefaultAdBreak;
import java.lang.annotation.Annotation;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for DefaultAdBreak, the AdBreak subclass of the polymorphic ad registrations. id,
 * scheduleTime and ads are required; ads holds each media file through its polymorphic
 * registration. replaceContentDuration may be left out and then reads back as null.
 */
public final class DefaultAdBreakSerializer implements KSerializer {
    public static final DefaultAdBreakSerializer INSTANCE = new DefaultAdBreakSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;
    /**
     * Built once and shared by serialize and deserialize; the polymorphic item serializer needs
     * each MediaFile subtype registered in the module of the Json in use.
     */
    private static final KSerializer adsSerializer = new ArrayListSerializer(new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(MediaFile.class), new Annotation[0]));

    static {
        PluginGeneratedSerialDescriptor created = SerialDescriptorFactory.create("app.ads.DefaultAdBreak", null, 4, "id", false);
        created.addElement("scheduleTime", false);
        created.addElement("ads", false);
        // Only this element is marked optional, which is what lets deserialize accept input
        // without it.
        created.addElement("replaceContentDuration", true);
        descriptor = created;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DefaultAdBreak value = (DefaultAdBreak) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        output.encodeStringElement(serialDesc, 0, value.id);
        output.encodeDoubleElement(serialDesc, 1, value.scheduleTime);
        output.encodeSerializableElement(serialDesc, 2, adsSerializer, value.ads);
        // null counts as the default: while shouldEncodeElementDefault is false, a null duration
        // is left out, and 0.0 or any other value is written.
        if (output.shouldEncodeElementDefault(serialDesc, 3) || value.replaceContentDuration != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, DoubleSerializer.INSTANCE, value.replaceContentDuration);
        }
        output.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        int seen = 0;
        String id = null;
        // 0.0 is a placeholder; the mask check below ensures a real value was read.
        double scheduleTime = 0.0;
        Object ads = null;
        // Stays null when element 3 is absent, and that null is what the constructor receives.
        Object replaceContentDuration = null;
        boolean reading = true;
        while (reading) {
            int index = input.decodeElementIndex(serialDesc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = input.decodeStringElement(serialDesc, 0);
                    seen |= 1;
                    break;
                case 1:
                    scheduleTime = input.decodeDoubleElement(serialDesc, 1);
                    seen |= 2;
                    break;
                case 2:
                    ads = input.decodeSerializableElement(serialDesc, 2, adsSerializer, ads);
                    seen |= 4;
                    break;
                case 3:
                    replaceContentDuration = input.decodeNullableSerializableElement(serialDesc, 3, DoubleSerializer.INSTANCE, replaceContentDuration);
                    // Bit 8 is recorded, but the check below masks with 7, so it never changes the
                    // outcome.
                    seen |= 8;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(serialDesc);
        // For example, input with id and ads but no scheduleTime gives seen 5; 5 & 7 is not 7, so
        // scheduleTime is reported missing.
        if ((seen & 7) != 7) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, serialDesc);
        }
        // ads is cast to List without a check on its items, which are whatever MediaFile subtypes
        // the polymorphic serializer produced.
        return new DefaultAdBreak(id, scheduleTime, (List) ads, (Double) replaceContentDuration);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
