/*
 * Converts a LiveConfig to and from a structured encoding with four optional elements, each with a
 * default. serialize skips an element that equals its default unless the encoder asks for
 * defaults. deserialize fills any element missing from the input with that same default. The
 * defaults are a null low-latency config, an empty synchronization list, a live edge offset of
 * -1.0 and a minimum time-shift depth of -40.0, and both methods have to agree on them.
 */
package app.serializers;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import lowlatency.LiveConfig;
import lowlatency.LowLatencyConfig;
import lowlatency.SynchronizationConfigEntry;
import kotlin.jvm.internal.Reflection;
import serialcore.ClassSerializer;
import serialcore.ValueSerializer;
import serialdescriptors.Descriptor;
import serialencoding.StructDecoder;
import serialencoding.StructEncoder;
import serialencoding.ValueDecoder;
import serialencoding.ValueEncoder;
import serialinternal.GeneratedDescriptor;
import serialinternal.ListSerializer;
import app.ads.AdUtils;

import kotlinx.serialization.UnknownFieldException;

public final class LiveConfigSerializer implements ValueSerializer {
    public static final LiveConfigSerializer INSTANCE = new LiveConfigSerializer();
    public static final GeneratedDescriptor descriptor;

    static {
        // Index order is lowLatencyConfig, synchronization, liveEdgeOffset,
        // minTimeShiftBufferDepth; the hard-coded indices below follow it.
        GeneratedDescriptor generatedDescriptor = SerialDescriptorFactory.createDescriptor("com.bitmovin.player.api.live.LiveConfig", null, 4, "lowLatencyConfig", true);
        generatedDescriptor.addElement("synchronization", true);
        generatedDescriptor.addElement("liveEdgeOffset", true);
        generatedDescriptor.addElement("minTimeShiftBufferDepth", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        LiveConfig value = (LiveConfig) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        GeneratedDescriptor serialDesc = descriptor;
        StructEncoder output = encoder.beginStructure(serialDesc);
        // A null low-latency config counts as the default and is skipped; a non-null one is
        // written through the nullable element call.
        if (output.shouldEncodeDefaults(serialDesc) || value.lowLatencyConfig != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, new ClassSerializer(Reflection.getOrCreateKotlinClass(LowLatencyConfig.class), null, new ValueSerializer[0]), value.lowLatencyConfig);
        }
        // Kotlin's EmptyList equals any empty List, so an empty list of another type is also
        // omitted and comes back as EmptyList.INSTANCE.
        if (output.shouldEncodeDefaults(serialDesc) || !Intrinsics.areEqual(value.synchronization, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(serialDesc, 1, new ListSerializer(new ClassSerializer(Reflection.getOrCreateKotlinClass(SynchronizationConfigEntry.class), null, new ValueSerializer[0])), value.synchronization);
        }
        // Compared with Double.compare, so only exactly -1.0 (not -0.0 or NaN) is treated as the
        // default and left out.
        if (output.shouldEncodeDefaults(serialDesc) || Double.compare(value.liveEdgeOffset, -1.0d) != 0) {
            output.encodeDoubleElement(serialDesc, 2, value.liveEdgeOffset);
        }
        // Same rule for the time-shift depth: exactly -40.0 is omitted and restored on decode.
        if (output.shouldEncodeDefaults(serialDesc) || Double.compare(value.minTimeShiftBufferDepth, -40.0d) != 0) {
            output.encodeDoubleElement(serialDesc, 3, value.minTimeShiftBufferDepth);
        }
        output.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        List synchronization;
        double liveEdgeOffset;
        double minTimeShiftBufferDepth;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        GeneratedDescriptor descriptor_ = descriptor;
        StructDecoder input = decoder.beginStructure(descriptor_);
        input.beginDecoding();
        LowLatencyConfig lowLatencyConfig = null;
        List decodedSynchronization = null;
        double decodedLiveEdgeOffset = 0.0d;
        double decodedMinTimeShiftBufferDepth = 0.0d;
        int seen = 0;
        boolean reading = true;
        while (reading) {
            int index = input.decodeElementIndex(descriptor_);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                lowLatencyConfig = (LowLatencyConfig) input.decodeNullableSerializableElement(descriptor_, 0, new ClassSerializer(Reflection.getOrCreateKotlinClass(LowLatencyConfig.class), null, new ValueSerializer[0]), lowLatencyConfig);
                seen |= 1;
            } else if (index == 1) {
                // The list of entries is decoded as a whole through a ListSerializer of entries; a
                // repeated index 1 passes the earlier list as the previous value.
                decodedSynchronization = (List) input.decodeSerializableElement(descriptor_, 1, new ListSerializer(new ClassSerializer(Reflection.getOrCreateKotlinClass(SynchronizationConfigEntry.class), null, new ValueSerializer[0])), decodedSynchronization);
                seen |= 2;
            } else if (index == 2) {
                decodedLiveEdgeOffset = input.decodeDoubleElement(descriptor_, 2);
                seen |= 4;
            } else if (index != 3) {
                throw new UnknownFieldException(index);
            } else {
                decodedMinTimeShiftBufferDepth = input.decodeDoubleElement(descriptor_, 3);
                seen |= 8;
            }
        }
        input.endStructure(descriptor_);
        if ((0 & seen) != 0) {
            AdUtils.throwMissingFields(seen, 0, descriptor_);
            throw null;
        }
        // Without bit 1 the config is null. For example, input holding only liveEdgeOffset = 3.0
        // gives seen = 4 and a result of null, the empty list, 3.0 and -40.0.
        LowLatencyConfig lowLatencyConfigValue = (seen & 1) != 0 ? lowLatencyConfig : null;
        if ((seen & 2) != 0) {
            synchronization = decodedSynchronization;
        } else {
            synchronization = EmptyList.INSTANCE;
        }
        if ((seen & 4) != 0) {
            liveEdgeOffset = decodedLiveEdgeOffset;
        } else {
            liveEdgeOffset = -1.0d;
        }
        if ((seen & 8) != 0) {
            minTimeShiftBufferDepth = decodedMinTimeShiftBufferDepth;
        } else {
            minTimeShiftBufferDepth = -40.0d;
        }
        return new LiveConfig(lowLatencyConfigValue, synchronization, liveEdgeOffset, minTimeShiftBufferDepth);
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }
}
