/*
 * Converts a PlaybackEvent.PlaylistTransition to and from a structure with two required, non-null
 * Source elements: from at index 0 and to at index 1. The two elements use different serializers.
 * from always goes through the polymorphic Source serializer, while to first consults the format's
 * serializers module and falls back to that same polymorphic serializer. Writing and reading use
 * the same pair in the same order, so a module registration changes how to is handled on both
 * sides. deserialize builds the event only once both elements have been seen.
 */
package app.serializers;

import ads.event.PlaybackEvent;
import app.source.Source;
import java.lang.annotation.Annotation;
import kotlin.KotlinNothingValueException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class PlaylistTransitionSerializer implements KSerializer {
    public static final PlaylistTransitionSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PlaylistTransitionSerializer playlistTransitionSerializer = new PlaylistTransitionSerializer();
        INSTANCE = playlistTransitionSerializer;
        PluginGeneratedSerialDescriptor serialDescriptor = SerialDescriptorFactory.create(
                "com.bitmovin.player.api.event.PlayerEvent.PlaylistTransition", null, 2, "from", false);
        serialDescriptor.addElement("to", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PlaybackEvent.PlaylistTransition value = (PlaybackEvent.PlaylistTransition) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // The polymorphic serializer writes the concrete Source subclass alongside its data, so
        // reading it back needs that subclass registered for polymorphism in the format.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, new PolymorphicSerializer<>(Reflection.getOrCreateKotlinClass(Source.class), new Annotation[0]), value.from);
        // A contextual Source serializer registered in the module takes precedence here; without
        // one, this element is handled like from.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 1, new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(Source.class), new PolymorphicSerializer<>(Reflection.getOrCreateKotlinClass(Source.class), new Annotation[0]), new KSerializer[0]), value.to);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Object from = null;
        Object to = null;
        int seenFlags = 0;
        compositeDecoder.decodeSequentially();
        boolean elementsRead = true;
        while (elementsRead) {
            int result = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (result) {
                case -1: {
                    elementsRead = false;
                    break;
                }
                case 0: {
                    // Uses the same serializer as index 0 in serialize, so whatever shape was
                    // written is read back.
                    from = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, new PolymorphicSerializer<>(Reflection.getOrCreateKotlinClass(Source.class), new Annotation[0]), from);
                    seenFlags |= 1;
                    break;
                }
                case 1: {
                    to = compositeDecoder.decodeSerializableElement(serialDescriptor, 1, new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(Source.class), new PolymorphicSerializer<>(Reflection.getOrCreateKotlinClass(Source.class), new Annotation[0]), new KSerializer[0]), to);
                    seenFlags |= 2;
                    break;
                }
                default: {
                    throw new UnknownFieldException(result);
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Both bits are needed: a transition that lists only from gives seenFlags 1, 1 & 3 is 1,
        // and the missing to is reported below instead of building an event with a null source.
        if ((seenFlags & 3) == 3) {
            return new PlaybackEvent.PlaylistTransition((Source) from, (Source) to);
        }
        PluginExceptionsKt.throwMissingFieldException(seenFlags, 0b11, serialDescriptor);
        throw new KotlinNothingValueException();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

}
