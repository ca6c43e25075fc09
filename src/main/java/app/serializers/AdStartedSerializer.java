/*
 * Converts a PlaybackEvent.AdStarted to and from a structured encoding, using one shared
 * descriptor of eight indexed elements. serialize writes the elements in index order. It always
 * writes elements 0 to 6, and writes the media file at index 7 only when it is non-null or the
 * encoder asks for defaults. deserialize reads elements in whatever order the decoder reports them
 * and records each index seen as a bit in a mask. It builds the event only when all seven required
 * bits are set, and otherwise hands the mask to the missing-fields helper.
 */
package app.serializers;

import java.lang.annotation.Annotation;

import app.measurement.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import advertising.AdSourceType;
import advertising.MediaFile;
import ads.event.PlaybackEvent;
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
import kotlinx.serialization.internal.StringSerializer;
import app.ads.AdUtils;

import kotlinx.serialization.UnknownFieldException;

public final class AdStartedSerializer implements ValueSerializer {
    /**
     * Single shared instance; the class keeps no per-call state, so the same object can serve
     * every encode and decode.
     */
    public static final AdStartedSerializer INSTANCE = new AdStartedSerializer();
    /**
     * Element order fixed here defines the indices 0 to 7 that serialize and deserialize pass by
     * hand, so adding or reordering a name here means renumbering both methods.
     */
    public static final GeneratedDescriptor descriptor;

    static {
        GeneratedDescriptor generatedDescriptor = SerialDescriptorFactory.createDescriptor("com.bitmovin.player.api.event.PlayerEvent.AdStarted", null, 8, "clientType", false);
        generatedDescriptor.addElement("clickThroughUrl", false);
        generatedDescriptor.addElement("indexInQueue", false);
        generatedDescriptor.addElement("duration", false);
        generatedDescriptor.addElement("timeOffset", false);
        generatedDescriptor.addElement("position", false);
        generatedDescriptor.addElement("skipOffset", false);
        // The media file is the only element added with the flag set to true, which matches it
        // being the one element that serialize may skip and deserialize defaults to null.
        generatedDescriptor.addElement("ad", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        PlaybackEvent.AdStarted value = (PlaybackEvent.AdStarted) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        GeneratedDescriptor descriptor_ = descriptor;
        StructEncoder output = encoder.beginStructure(descriptor_);
        // The client type is written through a nullable wrapper around its own serializer, so a
        // null client type is encoded as an explicit null rather than omitted.
        output.encodeNullableSerializableElement(descriptor_, 0, new ClassSerializer<>(Reflection.getOrCreateKotlinClass(AdSourceType.class), CoroutineLauncher.nullable(AdSourceType.AdSourceTypeSerializer.instance), new ValueSerializer[0]), value.clientType);
        output.encodeNullableSerializableElement(descriptor_, 1, StringSerializer.INSTANCE, value.clickThroughUrl);
        output.encodeIntElement(descriptor_, 2, value.indexInQueue);
        output.encodeDoubleElement(descriptor_, 3, value.duration);
        output.encodeDoubleElement(descriptor_, 4, value.timeOffset);
        output.encodeNullableSerializableElement(descriptor_, 5, StringSerializer.INSTANCE, value.position);
        output.encodeDoubleElement(descriptor_, 6, value.skipOffset);
        // Element 7 is left out when the media file is null and the encoder does not ask for
        // defaults; a decoder then never reports index 7 and bit 128 stays clear.
        if (output.shouldEncodeDefaults(descriptor_) || value.mediaFile != null) {
            output.encodeNullableSerializableElement(descriptor_, 7, new ClassSerializer<>(Reflection.getOrCreateKotlinClass(MediaFile.class), CoroutineLauncher.nullable(new AnnotatedClassSerializer<>(Reflection.getOrCreateKotlinClass(MediaFile.class), new Annotation[0])), new ValueSerializer[0]), value.mediaFile);
        }
        // endStructure must follow the last element so the encoder can close the structure it
        // opened in beginStructure.
        output.endStructure(descriptor_);
    }

    /**
     * Fields start at zero or null and are overwritten only when their index arrives. The previous
     * value is passed back into each nullable decode, so a repeated index is decoded with the
     * earlier value available to the decoder.
     */
    @Override
    public final Object deserialize(ValueDecoder decoder) {
        PlaybackEvent.AdStarted adStarted;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        GeneratedDescriptor descriptor_ = descriptor;
        StructDecoder input = decoder.beginStructure(descriptor_);
        input.beginDecoding();
        // Bit n of seen marks that element n was read; for example, after reading clientType,
        // indexInQueue and duration the mask is 1 | 4 | 8 = 13.
        int seen = 0;
        int indexInQueue = 0;
        double duration = 0.0;
        double timeOffset = 0.0;
        double skipOffset = 0.0;
        boolean reading = true;
        AdSourceType clientType = null;
        String clickThroughUrl = null;
        String position = null;
        MediaFile ad = null;
        while (reading) {
            int index = input.decodeElementIndex(descriptor_);
            switch (index) {
                // -1 is the decoder's signal that no elements remain, which ends the loop.
                case -1:
                    reading = false;
                    continue;
                case 0:
                    clientType = (AdSourceType) input.decodeNullableSerializableElement(descriptor_, 0, new ClassSerializer(Reflection.getOrCreateKotlinClass(AdSourceType.class), CoroutineLauncher.nullable(AdSourceType.AdSourceTypeSerializer.instance), new ValueSerializer[0]), clientType);
                    seen |= 1;
                    break;
                case 1:
                    clickThroughUrl = (String) input.decodeNullableSerializableElement(descriptor_, 1, StringSerializer.INSTANCE, clickThroughUrl);
                    seen |= 2;
                    break;
                case 2:
                    seen |= 4;
                    indexInQueue = input.decodeIntElement(descriptor_, 2);
                    break;
                case 3:
                    seen |= 8;
                    duration = input.decodeDoubleElement(descriptor_, 3);
                    break;
                case 4:
                    seen |= 16;
                    timeOffset = input.decodeDoubleElement(descriptor_, 4);
                    break;
                case 5:
                    position = (String) input.decodeNullableSerializableElement(descriptor_, 5, StringSerializer.INSTANCE, position);
                    seen |= 32;
                    break;
                case 6:
                    skipOffset = input.decodeDoubleElement(descriptor_, 6);
                    seen |= 64;
                    break;
                case 7:
                    ad = (MediaFile) input.decodeNullableSerializableElement(descriptor_, 7, new ClassSerializer(Reflection.getOrCreateKotlinClass(MediaFile.class), CoroutineLauncher.nullable(new AnnotatedClassSerializer<>(Reflection.getOrCreateKotlinClass(MediaFile.class), new Annotation[0])), new ValueSerializer[0]), ad);
                    seen |= 128;
                    break;
                default:
                    // Any index outside 0 to 7 cannot belong to this descriptor and aborts
                    // decoding.
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor_);
        // 127 covers bits 0 to 6, the seven required elements; bit 128 is masked off because the
        // media file is optional. If position never arrived, seen is 95 and the test fails.
        if ((127 & seen) == 127) {
            // The media file is passed only when bit 128 is set, otherwise null, so the result
            // does not rely on the initial value of the local.
            adStarted = new PlaybackEvent.AdStarted(clientType, clickThroughUrl, indexInQueue, duration, timeOffset, position, skipOffset, (seen & 128) == 0 ? null : ad);
        } else {
            AdUtils.throwMissingFields(seen, 127, descriptor_);
            // throw null ends the branch for Java's flow analysis; if the helper ever returned,
            // this line would raise a NullPointerException instead of returning a half-built
            // event.
            throw null;
        }
        return adStarted;
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }
}
