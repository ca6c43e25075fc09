/*
 * Writes a RemoteControlConfig as one structure of string elements, made up of an optional
 * stylesheet URL followed by each custom receiver entry. A descriptor built for each call from the
 * config supplies the element indexes, while the structure is opened and closed with the
 * surrogate's descriptor. Every value is passed through String.valueOf. Deserialization is not
 * supported.
 */
package app.serializers;

import app.cast.RemoteControlConfig;
import app.media.SerialDescriptors;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlin.collections.CollectionsKt;

public final class RemoteControlConfigSerializer implements KSerializer {
    public static final RemoteControlConfigSerializer INSTANCE = new RemoteControlConfigSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        RemoteControlConfigSurrogate.Serializer surrogateSerializer = RemoteControlConfigSurrogate.Serializer.INSTANCE;
        descriptor = RemoteControlConfigSurrogate.Serializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        RemoteControlConfig config = (RemoteControlConfig) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(config, "value");
        String stylesheetUrl = config.receiverStylesheetUrl;
        int index = 0;
        int offset;
        // The stylesheet URL takes element 0 unless the custom config already carries that key.
        if (stylesheetUrl != null && !config.customReceiverConfig.containsKey("receiverStylesheetUrl")) {
            // offset shifts the custom entries by one slot when the URL is written separately. For
            // example, a URL plus custom keys a and b gives URL at 0, a at 1 and b at 2. Without
            // the URL, a is at 0 and b at 1.
            offset = 1;
        } else {
            offset = 0;
        }
        SerialDescriptor elementsDescriptor = SerialDescriptors.buildClassSerialDescriptor("RemoteControlConfigSerializer",
                new SerialDescriptor[0], new CustomDataDescriptorBuilder(offset != 0, config));
        RemoteControlConfigSurrogate.Serializer surrogateSerializer = RemoteControlConfigSurrogate.Serializer.INSTANCE;
        PluginGeneratedSerialDescriptor surrogateDescriptor = RemoteControlConfigSurrogate.Serializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(surrogateDescriptor);
        if (offset != 0) {
            // The URL is known to be non-null here, so String.valueOf gives the URL text itself.
            compositeEncoder.encodeStringElement(elementsDescriptor, 0, String.valueOf(config.receiverStylesheetUrl));
        }
        for (Object next : config.customReceiverConfig.keySet()) {
            int nextIndex = index + 1;
            // index becomes negative only after the int count wraps around, and in that case the
            // library overflow error is raised.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            String key = (String) next;
            // Entries are written in the key set's iteration order. A null value is written as the
            // text "null" because of String.valueOf.
            compositeEncoder.encodeStringElement(elementsDescriptor, index + offset,
                    String.valueOf(config.customReceiverConfig.get(key)));
            index = nextIndex;
        }
        // The structure is closed with the same surrogate descriptor that opened it, not the
        // per-call one.
        compositeEncoder.endStructure(surrogateDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // The helper's result is thrown, so every decode attempt fails.
        throw AppModule.notImplemented(decoder, "decoder", "Deserializing RemoteControlConfig not implemented");
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
