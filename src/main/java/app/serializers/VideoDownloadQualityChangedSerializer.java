/*
 * Converts a VideoDownloadQualityChanged event to and from a two-element structure: sourceQuality,
 * then targetQuality, carrying the event's old and new VideoQuality. Both elements use the
 * nullable calls with ContextualLookupSerializer instances keyed by the VideoQuality class.
 * Reading accepts the elements in either order and builds the event only once both have been seen,
 * even if either value is null.
 */
package app.serializers;

import ads.event.PlayerEvent;

import app.ads.AdUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

import kotlin.jvm.internal.Reflection;

import serial.ContextualLookupSerializer;
import serial.ValueSerializer;

import serialcoding.StructureDecoder;
import serialcoding.StructureEncoder;
import serialcoding.ValueDecoder;
import serialcoding.ValueEncoder;

import serialdescriptor.TypeDescriptor;

import serialinternal.GeneratedDescriptor;

import video.quality.VideoQuality;

public final class VideoDownloadQualityChangedSerializer implements ValueSerializer {

    public static final VideoDownloadQualityChangedSerializer INSTANCE;
    public static final GeneratedDescriptor descriptor;

    static {
        INSTANCE = new VideoDownloadQualityChangedSerializer();
        // Count 2, with sourceQuality as index 0. targetQuality is appended as index 1.
        GeneratedDescriptor buildClassSerialDescriptor = ExoCodecSelector.createDescriptor("com.bitmovin.player.api.event.SourceEvent.VideoDownloadQualityChanged", null, 2, "sourceQuality", false);
        buildClassSerialDescriptor.addElement("targetQuality", false);
        descriptor = buildClassSerialDescriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        PlayerEvent.VideoDownloadQualityChanged event = (PlayerEvent.VideoDownloadQualityChanged) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(event, "value");
        GeneratedDescriptor serialDesc = descriptor;
        StructureEncoder beginStructure = encoder.beginStructure(serialDesc);
        ContextualLookupSerializer qualitySerializer = new ContextualLookupSerializer(Reflection.getOrCreateKotlinClass(VideoQuality.class), null, new ValueSerializer[0]);
        // oldVideoQuality maps to index 0 (sourceQuality) and newVideoQuality to index 1
        // (targetQuality). Either may be null.
        beginStructure.encodeNullableSerializableElement(serialDesc, 0, qualitySerializer, event.oldVideoQuality);
        beginStructure.encodeNullableSerializableElement(serialDesc, 1, new ContextualLookupSerializer(Reflection.getOrCreateKotlinClass(VideoQuality.class), null, new ValueSerializer[0]), event.newVideoQuality);
        beginStructure.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        GeneratedDescriptor serialDesc = descriptor;
        StructureDecoder beginStructure = decoder.beginStructure(serialDesc);
        beginStructure.decodeSequentially();
        int seenMask = 0;
        boolean reading = true;
        // Held as Object and cast when the event is built. A decoded null passes through the cast
        // unchanged.
        Object targetQuality = null;
        Object sourceQuality = null;
        while (reading) {
            int index = beginStructure.decodeElementIndex(serialDesc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                sourceQuality = beginStructure.decodeNullableSerializableElement(serialDesc, 0, new ContextualLookupSerializer(Reflection.getOrCreateKotlinClass(VideoQuality.class), null, new ValueSerializer[0]), sourceQuality);
                seenMask |= 1;
            } else {
                // Any index other than -1, 0 or 1 is an element the descriptor does not define and
                // fails with UnknownFieldException.
                if (index != 1) {
                    throw new UnknownFieldException(index);
                }
                targetQuality = beginStructure.decodeNullableSerializableElement(serialDesc, 1, new ContextualLookupSerializer(Reflection.getOrCreateKotlinClass(VideoQuality.class), null, new ValueSerializer[0]), targetQuality);
                seenMask |= 2;
            }
        }
        beginStructure.endStructure(serialDesc);
        // 3 covers both bits. Example: if only sourceQuality arrives, seenMask is 1 and 1 & 3 = 1,
        // so throwMissingFields is called with mask 1 and the descriptor.
        if (3 != (seenMask & 3)) {
            AdUtils.throwMissingFields(seenMask, 3, serialDesc);
            throw null;
        }
        // sourceQuality becomes the event's old quality and targetQuality its new one, the same
        // mapping serialize uses.
        return new PlayerEvent.VideoDownloadQualityChanged((VideoQuality) sourceQuality, (VideoQuality) targetQuality);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
