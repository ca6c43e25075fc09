/*
 * Reads and writes a LowLatencyConfig with three optional elements: target latency as a double,
 * and catchup and fallback settings as contextual SynchronizationConfig values. Decoding fills in
 * a default for each absent element: 3.0 for latency, a 1.2 setting for catchup and a 0.95 setting
 * for fallback. Even an empty structure therefore yields a full config. Encoding skips any element
 * equal to its default unless the encoder wants defaults. These defaults must stay the same in
 * both methods and agree with the optional flags in the descriptor.
 */
package app.serializers;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import lowlatency.LowLatencyConfig;
import lowlatency.SynchronizationConfig;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;

public final class LowLatencyConfigSerializer implements KSerializer {
    public static final LowLatencyConfigSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        double targetLatency;
        Object catchupConfig;
        Object fallbackConfig;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = LowLatencyConfigSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        input.decodeSequentially();
        boolean reading = true;
        // Placeholders; each is used only if its bit in seen is set, otherwise a default replaces
        // it.
        double decodedLatency = 0.0d;
        Object decodedCatchup = null;
        Object decodedFallback = null;
        // Bit 1 is latency, bit 2 catchup and bit 4 fallback. Decoding only a latency of 2.5 gives
        // seen 1, so the result has 2.5 and both default settings.
        int seen = 0;
        while (reading) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                decodedLatency = input.decodeDoubleElement(descriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                // Looked up in the decoder's serializers module with no fallback, as for
                // fallbackConfig below.
                decodedCatchup = input.decodeSerializableElement(descriptor, 1, new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(SynchronizationConfig.class), null, new KSerializer[0]), decodedCatchup);
                seen |= 2;
            } else if (index == 2) {
                decodedFallback = input.decodeSerializableElement(descriptor, 2, new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(SynchronizationConfig.class), null, new KSerializer[0]), decodedFallback);
                seen |= 4;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        if ((seen & 0) == 0) {
            // missing elements fall back to their defaults
            if ((seen & 1) != 0) {
                targetLatency = decodedLatency;
            } else {
                // The 3.0 here must equal the value serialize compares against, or a skipped
                // default would decode as a different latency.
                targetLatency = 3.0d;
            }
            if ((seen & 2) != 0) {
                catchupConfig = decodedCatchup;
            } else {
                // A new default instance per decode; serialize compares against an equal new
                // instance, so SynchronizationConfig's equals decides whether the element is left
                // out.
                catchupConfig = new SynchronizationConfig(1.2f);
            }
            if ((seen & 4) != 0) {
                fallbackConfig = decodedFallback;
            } else {
                fallbackConfig = new SynchronizationConfig(0.95f);
            }
            // Every field is set, either from input or from its default, so no element is
            // required.
            return new LowLatencyConfig(targetLatency, (SynchronizationConfig) catchupConfig, (SynchronizationConfig) fallbackConfig);
        }
        PluginExceptionsKt.throwMissingFieldException(seen, 0, descriptor);
        throw null;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        LowLatencyConfig lowLatencyConfig = (LowLatencyConfig) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(lowLatencyConfig, "value");
        PluginGeneratedSerialDescriptor descriptor = LowLatencyConfigSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        boolean encodeFallback = true;
        // Written when the encoder wants defaults or the value differs. Double.compare compares
        // exactly, so 3.0 is skipped while 2.9999 is written.
        if (output.shouldEncodeElementDefault(descriptor, 0) || Double.compare(lowLatencyConfig.targetLatency, 3.0d) != 0) {
            output.encodeDoubleElement(descriptor, 0, lowLatencyConfig.targetLatency);
        }
        // Catchup is skipped only when defaults are not wanted and the value equals a fresh 1.2
        // setting.
        if (output.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(lowLatencyConfig.catchupConfig, new SynchronizationConfig(1.2f))) {
            output.encodeSerializableElement(descriptor, 1, new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(SynchronizationConfig.class), null, new KSerializer[0]), lowLatencyConfig.catchupConfig);
        }
        // Same rule as catchup, held in a flag: fallback is left out only when defaults are not
        // wanted and it equals the 0.95 setting.
        if (!output.shouldEncodeElementDefault(descriptor, 2) && Intrinsics.areEqual(lowLatencyConfig.fallbackConfig, new SynchronizationConfig(0.95f))) {
            encodeFallback = false;
        }
        if (encodeFallback) {
            output.encodeSerializableElement(descriptor, 2, new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(SynchronizationConfig.class), null, new KSerializer[0]), lowLatencyConfig.fallbackConfig);
        }
        output.endStructure(descriptor);
    }

    static {
        INSTANCE = new LowLatencyConfigSerializer();
        // true marks each element as optional, matching the defaults that deserialize fills in for
        // absent keys.
        PluginGeneratedSerialDescriptor descriptor2 = ExoCodecSelector.createDescriptor("com.bitmovin.player.api.live.LowLatencyConfig", null, 3, "targetLatency", true);
        descriptor2.addElement("catchupConfig", true);
        descriptor2.addElement("fallbackConfig", true);
        descriptor = descriptor2;
    }
}
