/*
 * Maps PlayerEvent.Warning to a two-element structure under the serial name of
 * SourceEvent.Warning. The code goes through SourceWarningCodeSerializer as a MediaError2, and the
 * message goes as a plain string. Decoding accepts the elements in either order and records each
 * in a bit mask. The event is built only once both have arrived.
 */
package app.serializers;

import ads.event.PlayerEvent;

import app.ads.AdUtils;

import app.error.MediaError2;

import kotlin.jvm.internal.Intrinsics;

import coding.StructureDecoder;
import coding.StructureEncoder;
import coding.ValueDecoder;
import coding.ValueEncoder;

import descriptors.Descriptor;

import generated.GeneratedDescriptor;

import kotlinx.serialization.UnknownFieldException;

import app.serializers.Serializer;

/**
 * Serializer for PlayerEvent.Warning. Both code (index 0) and message (index 1) are required.
 */
public final class WarningEventSerializer implements Serializer {
    public static final WarningEventSerializer INSTANCE = new WarningEventSerializer();
    public static final GeneratedDescriptor descriptor = ExoCodecSelector.createDescriptor("com.bitmovin.player.api.event.SourceEvent.Warning", null, 2, "code", false);

    static {
        // message is added after the descriptor has been created with code first, which is what
        // gives message index 1.
        descriptor.addElement("message", false);
    }

    @Override
    public PlayerEvent.Warning deserialize(ValueDecoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        GeneratedDescriptor serialDesc = descriptor;
        StructureDecoder input = decoder.beginStructure(serialDesc);
        input.decodeSequentially();
        int seen = 0;
        MediaError2 code = null;
        String message = null;
        while (true) {
            int index = input.decodeElementIndex(serialDesc);
            if (index != 0) {
                if (index != 1) {
                    if (index != -1) {
                        throw new UnknownFieldException(index);
                    }
                    break;
                }
                // decodeStringElement yields the message directly, while the code is decoded
                // through its serializer with the previous value passed in.
                message = input.decodeStringElement(serialDesc, 1);
                seen |= 2;
            } else {
                code = (MediaError2) input.decodeElement(serialDesc, 0, SourceWarningCodeSerializer.INSTANCE, code);
                seen |= 1;
            }
        }
        input.endStructure(serialDesc);
        // For example, input carrying only message leaves seen at 2 rather than 3, so the event is
        // not built and throwMissingFields is called.
        if (3 == (seen & 3)) {
            return new PlayerEvent.Warning(code, message);
        }
        AdUtils.throwMissingFields(seen, 3, serialDesc);
        // This is reached only if throwMissingFields returns, and it then raises a
        // NullPointerException.
        throw null;
    }

    @Override
    public Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(ValueEncoder encoder, Object obj) {
        PlayerEvent.Warning warning = (PlayerEvent.Warning) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(warning, "value");
        GeneratedDescriptor serialDesc = descriptor;
        StructureEncoder output = encoder.beginStructure(serialDesc);
        // code and message are written in index order, and message goes out through
        // encodeStringElement, not as a nullable element.
        output.encodeElement(serialDesc, 0, SourceWarningCodeSerializer.INSTANCE, warning.code);
        output.encodeStringElement(serialDesc, 1, warning.message);
        output.endStructure(serialDesc);
    }
}
