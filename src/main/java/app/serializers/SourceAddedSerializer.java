/*
 * Converts a PlaybackEvent.SourceAdded to and from a two-element structure of a source object and
 * its integer index. Both elements are required. serialize always writes both in order, and
 * deserialize builds the event only when both presence bits are set.
 */
package app.serializers;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Intrinsics;
import ads.event.PlaybackEvent;
import app.source.Source;
import kotlin.jvm.internal.Reflection;
import serialcore.AnnotatedClassSerializer;
import serialcore.ClassSerializer;
import serialcore.ValueSerializer;
import serialdescriptors.Descriptor;
import serialencoding.StructDecoder;
import serialencoding.StructEncoder;
import serialencoding.ValueDecoder;
import serialencoding.ValueEncoder;
import serialinternal.GeneratedDescriptor;
import app.ads.AdUtils;

import kotlinx.serialization.UnknownFieldException;

public final class SourceAddedSerializer implements ValueSerializer {
    public static final SourceAddedSerializer INSTANCE = new SourceAddedSerializer();
    public static final GeneratedDescriptor descriptor;

    static {
        // Element 0 is "source" and element 1 is "index", both with the flag false.
        GeneratedDescriptor generatedDescriptor = SerialDescriptorFactory.createDescriptor("com.bitmovin.player.api.event.PlayerEvent.SourceAdded", null, 2, "source", false);
        generatedDescriptor.addElement("index", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        PlaybackEvent.SourceAdded value = (PlaybackEvent.SourceAdded) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        GeneratedDescriptor serialDesc = descriptor;
        StructEncoder output = encoder.beginStructure(serialDesc);
        // The source is written through a ClassSerializer that wraps an AnnotatedClassSerializer
        // for the same class, with the non-nullable element call.
        output.encodeSerializableElement(serialDesc, 0, new ClassSerializer(Reflection.getOrCreateKotlinClass(Source.class), new AnnotatedClassSerializer(Reflection.getOrCreateKotlinClass(Source.class), new Annotation[0]), new ValueSerializer[0]), value.source);
        output.encodeIntElement(serialDesc, 1, value.index);
        output.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        GeneratedDescriptor descriptor_ = descriptor;
        StructDecoder input = decoder.beginStructure(descriptor_);
        input.beginDecoding();
        Source source = null;
        int seen = 0;
        boolean reading = true;
        // Held separately from the loop variable index, which carries the element position
        // reported by the decoder.
        int sourceIndex = 0;
        while (reading) {
            int index = input.decodeElementIndex(descriptor_);
            if (index == -1) {
                reading = false;
            } else if (index != 0) {
                if (index == 1) {
                    sourceIndex = input.decodeIntElement(descriptor_, 1);
                    seen |= 2;
                } else {
                    throw new UnknownFieldException(index);
                }
            } else {
                source = (Source) input.decodeSerializableElement(descriptor_, 0, new ClassSerializer(Reflection.getOrCreateKotlinClass(Source.class), new AnnotatedClassSerializer(Reflection.getOrCreateKotlinClass(Source.class), new Annotation[0]), new ValueSerializer[0]), source);
                seen |= 1;
            }
        }
        input.endStructure(descriptor_);
        // Mask 3 is bits 1 and 2. Input with only the index yields seen = 2, fails this test, and
        // reaches the missing-fields helper.
        if ((seen & 3) == 3) {
            return new PlaybackEvent.SourceAdded(source, sourceIndex);
        }
        AdUtils.throwMissingFields(seen, 3, descriptor_);
        // Ends the method for flow analysis once the helper has been called.
        throw null;
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }
}
