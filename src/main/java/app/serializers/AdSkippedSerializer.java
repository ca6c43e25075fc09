/*
 * Converts a PlaybackEvent.AdSkipped to and from a structure whose only element, index 0, is the
 * nullable ad. serialize writes the ad only when it is present or when the format wants defaults.
 * deserialize walks the element indices the decoder reports, records in a bit mask which ones it
 * read, and fills in null when the ad is absent. Both directions resolve the MediaFile serializer
 * the same way, so what one side writes the other can read.
 */
package app.serializers;

import ads.event.PlaybackEvent;
import advertising.MediaFile;
import java.lang.annotation.Annotation;
import kotlin.KotlinNothingValueException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AdSkippedSerializer implements KSerializer {
    public static final AdSkippedSerializer INSTANCE;
    /**
     * Built once in the static block and shared by serialize, deserialize and getDescriptor; every
     * element index below refers to it.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        AdSkippedSerializer adSkippedSerializer = new AdSkippedSerializer();
        INSTANCE = adSkippedSerializer;
        descriptor = SerialDescriptorFactory.create("com.bitmovin.player.api.event.PlayerEvent.AdSkipped", null, 1, "ad", true);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PlaybackEvent.AdSkipped value = (PlaybackEvent.AdSkipped) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // A missing ad is only written when the format asks for defaults.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || value.ad != null) {
            // ContextualSerializer first looks for a MediaFile serializer registered in the
            // format's serializers module and otherwise falls back to the nullable polymorphic
            // serializer, which records the concrete subclass with the value.
            output.encodeNullableSerializableElement(serialDesc, 0, new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(MediaFile.class), BuiltinSerializersKt.getNullable(new PolymorphicSerializer<>(Reflection.getOrCreateKotlinClass(MediaFile.class), new Annotation[0])), new KSerializer[0]), value.ad);
        }
        output.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);

        boolean notDone = true;
        int seen = 0;
        Object ad = null;

        input.decodeSequentially();

        while (notDone) {
            // The decoder returns the next element's index, or -1 once the structure ends; any
            // index this descriptor does not define throws UnknownFieldException.
            int index = input.decodeElementIndex(serialDesc);
            switch (index) {
                case -1:
                    notDone = false;
                    break;
                case 0:
                    ad = input.decodeNullableSerializableElement(serialDesc, 0, new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(MediaFile.class), BuiltinSerializersKt.getNullable(new PolymorphicSerializer<>(Reflection.getOrCreateKotlinClass(MediaFile.class), new Annotation[0])), new KSerializer[0]), ad);
                    // Bit 0 of seen marks that the ad key was present, even when its value was
                    // null.
                    seen |= 1;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        input.endStructure(serialDesc);
        if ((seen & 0b0) != 0b0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0b0, serialDesc);
            throw new KotlinNothingValueException();
        }

        // For input with no ad key, seen stays 0, so the event is built with a null ad, exactly as
        // for an explicit null.
        if ((seen & 0b1) == 0b0) {
            ad = null;
        }

        return new PlaybackEvent.AdSkipped((MediaFile) ad);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

}
