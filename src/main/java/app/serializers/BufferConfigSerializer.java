/*
 * Converts a BufferConfig to and from a structured encoding in which all three elements are
 * optional and have defaults. serialize omits any field equal to its default unless the encoder
 * asks for defaults. deserialize substitutes that same default for any element absent from the
 * input, so an omitted field round-trips to the same value. The default constants appear in both
 * methods and have to stay in step.
 */
package app.serializers;

import kotlin.jvm.internal.Intrinsics;
import app.buffer.BufferConfig;
import app.buffer.BufferMediaTypeConfig;
import kotlin.jvm.internal.Reflection;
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

public final class BufferConfigSerializer implements ValueSerializer {
    public static final BufferConfigSerializer INSTANCE = new BufferConfigSerializer();
    public static final GeneratedDescriptor descriptor;

    static {
        // The descriptor lists audioAndVideo, startupThreshold and restartThreshold as indices 0,
        // 1 and 2, each with the flag true to match their defaults.
        GeneratedDescriptor generatedDescriptor = SerialDescriptorFactory.createDescriptor("com.bitmovin.player.api.buffer.BufferConfig", null, 3, "audioAndVideo", true);
        generatedDescriptor.addElement("startupThreshold", true);
        generatedDescriptor.addElement("restartThreshold", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        BufferConfig value = (BufferConfig) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        GeneratedDescriptor serialDesc = descriptor;
        StructEncoder output = encoder.beginStructure(serialDesc);
        // The nested config is compared by equals against a freshly built default instance, so
        // omission depends on that class's equality and on the two constructions matching the one
        // used in deserialize.
        if (output.shouldEncodeDefaults(serialDesc) || !Intrinsics.areEqual(value.audioAndVideo, new BufferMediaTypeConfig(0.0d, 1, null))) {
            output.encodeSerializableElement(serialDesc, 0, new ClassSerializer(Reflection.getOrCreateKotlinClass(BufferMediaTypeConfig.class), null, new ValueSerializer[0]), value.audioAndVideo);
        }
        // Double.compare is used instead of ==, so NaN counts as equal to itself and -0.0 as
        // different from 0.0; a threshold of exactly 2.5 is left out of the output.
        if (output.shouldEncodeDefaults(serialDesc) || Double.compare(value.startupThreshold, 2.5d) != 0) {
            output.encodeDoubleElement(serialDesc, 1, value.startupThreshold);
        }
        // A restart threshold of exactly 5.0 is omitted in the same way, and deserialize restores
        // 5.0 when index 2 is absent.
        if (output.shouldEncodeDefaults(serialDesc) || Double.compare(value.restartThreshold, 5.0d) != 0) {
            output.encodeDoubleElement(serialDesc, 2, value.restartThreshold);
        }
        output.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        // Each field is decoded into a temporary and its presence is tracked as a bit in seen: 1
        // for audioAndVideo, 2 for startupThreshold and 4 for restartThreshold.
        BufferMediaTypeConfig bufferMediaTypeConfig;
        double startupThreshold;
        double restartThreshold;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        GeneratedDescriptor descriptor_ = descriptor;
        StructDecoder input = decoder.beginStructure(descriptor_);
        input.beginDecoding();
        BufferMediaTypeConfig decodedAudioAndVideo = null;
        int seen = 0;
        boolean reading = true;
        double decodedStartupThreshold = 0.0d;
        double decodedRestartThreshold = 0.0d;
        while (reading) {
            int index = input.decodeElementIndex(descriptor_);
            if (index == -1) {
                reading = false;
            } else if (index != 0) {
                if (index == 1) {
                    decodedStartupThreshold = input.decodeDoubleElement(descriptor_, 1);
                    seen |= 2;
                } else if (index != 2) {
                    // Only indices 0 to 2 exist; anything else other than -1 aborts decoding.
                    throw new UnknownFieldException(index);
                } else {
                    decodedRestartThreshold = input.decodeDoubleElement(descriptor_, 2);
                    seen |= 4;
                }
            } else {
                decodedAudioAndVideo = (BufferMediaTypeConfig) input.decodeSerializableElement(descriptor_, 0, new ClassSerializer(Reflection.getOrCreateKotlinClass(BufferMediaTypeConfig.class), null, new ValueSerializer[0]), decodedAudioAndVideo);
                seen |= 1;
            }
        }
        input.endStructure(descriptor_);
        if ((0 & seen) != 0) {
            AdUtils.throwMissingFields(seen, 0, descriptor_);
            throw null;
        }
        // Each bit chooses between the decoded value and the default, so an input with only
        // startupThreshold = 3.0 yields seen = 2, the default nested config, 3.0 and 5.0.
        if ((seen & 1) != 0) {
            bufferMediaTypeConfig = decodedAudioAndVideo;
        } else {
            bufferMediaTypeConfig = new BufferMediaTypeConfig(0.0d, 1, null);
        }
        if ((seen & 2) != 0) {
            startupThreshold = decodedStartupThreshold;
        } else {
            startupThreshold = 2.5d;
        }
        if ((seen & 4) != 0) {
            restartThreshold = decodedRestartThreshold;
        } else {
            restartThreshold = 5.0d;
        }
        return new BufferConfig(bufferMediaTypeConfig, startupThreshold, restartThreshold);
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }
}
