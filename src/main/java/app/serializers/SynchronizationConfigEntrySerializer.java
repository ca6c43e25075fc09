/*
 * Converts a SynchronizationConfigEntry to and from a two-element structure: source, a plain
 * string at index 0, and method, a SyncMethod enum at index 1. Both elements are required.
 * deserialize collects them in any order, sets bit 0 or bit 1 of seen for each, and builds the
 * entry only when both bits are set. The enum goes through an EnumSerializer built over
 * SyncMethod.values(), created afresh on each call.
 */
package app.serializers;

import app.ads.AdUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import lowlatency.SyncMethod;
import lowlatency.SynchronizationConfigEntry;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SynchronizationConfigEntrySerializer implements KSerializer {
    public static final SynchronizationConfigEntrySerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        INSTANCE = new SynchronizationConfigEntrySerializer();
        // The descriptor holds source at index 0, followed by method at index 1 added on the next
        // line; serialize and deserialize rely on this index order.
        PluginGeneratedSerialDescriptor serialDescriptor = Descriptors.create("com.bitmovin.player.api.live.SynchronizationConfigEntry", null, 2, "source", false);
        serialDescriptor.addElement("method", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SynchronizationConfigEntry synchronizationConfigEntry = (SynchronizationConfigEntry) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(synchronizationConfigEntry, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // encodeStringElement takes a non-null string, so source is written as a plain string
        // rather than as a nullable element.
        output.encodeStringElement(serialDescriptor, 0, synchronizationConfigEntry.source);
        // EnumSerializer writes the constant by its serial name and, when decoding, rejects a name
        // that matches none of the constants instead of yielding null.
        output.encodeSerializableElement(serialDescriptor, 1, new EnumSerializer("com.bitmovin.player.api.live.LiveSynchronizationMethod", SyncMethod.values()), synchronizationConfigEntry.method);
        output.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        input.decodeSequentially();
        String source = null;
        Object method = null;
        int seen = 0;
        boolean running = true;
        while (running) {
            int index = input.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        // The earlier method value is passed as the old value, so a repeated
                        // method element replaces it and bit 1 stays set.
                        method = input.decodeSerializableElement(serialDescriptor, 1, new EnumSerializer("com.bitmovin.player.api.live.LiveSynchronizationMethod", SyncMethod.values()), method);
                        seen |= 2;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                } else {
                    source = input.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                }
            } else {
                running = false;
            }
        }
        input.endStructure(serialDescriptor);
        // Mask 3 covers bits 0 and 1: seen 3 builds the entry, while seen 1 (method missing) or
        // seen 2 (source missing) goes to the missing-field report.
        if (3 == (seen & 3)) {
            return new SynchronizationConfigEntry(source, (SyncMethod) method);
        }
        AdUtils.throwMissingFields(seen, 3, serialDescriptor);
        // throw null makes sure the method ends in an exception after the report.
        throw null;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
