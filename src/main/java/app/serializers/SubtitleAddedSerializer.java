/*
 * Converts a SubtitleAdded event to and from a one-element structure whose only element, subtitle,
 * carries the event's SubtitleTrack. That track goes through a ContextualLookupSerializer keyed by
 * the SubtitleTrack class, with null as its second argument. A new instance is built on each write
 * and on each read of the element. Reading rejects a structure in which the element never
 * appeared.
 */
package app.serializers;

import ads.event.PlayerEvent;

import app.ads.AdUtils;

import app.identity.SubtitleTrack;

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

public final class SubtitleAddedSerializer implements ValueSerializer {

    public static final SubtitleAddedSerializer INSTANCE;
    public static final GeneratedDescriptor descriptor;

    static {
        INSTANCE = new SubtitleAddedSerializer();
        // One element, named subtitle, although the event field it carries is subtitleTrack.
        descriptor = ExoCodecSelector.createDescriptor("com.bitmovin.player.api.event.SourceEvent.SubtitleAdded", null, 1, "subtitle", false);
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        PlayerEvent.SubtitleAdded event = (PlayerEvent.SubtitleAdded) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(event, "value");
        GeneratedDescriptor serialDesc = descriptor;
        StructureEncoder beginStructure = encoder.beginStructure(serialDesc);
        // Written with encodeSerializableElement rather than the nullable variant, so the element
        // is treated as non-null.
        beginStructure.encodeSerializableElement(serialDesc, 0, new ContextualLookupSerializer(Reflection.getOrCreateKotlinClass(SubtitleTrack.class), null, new ValueSerializer[0]), event.subtitleTrack);
        beginStructure.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        GeneratedDescriptor serialDesc = descriptor;
        StructureDecoder beginStructure = decoder.beginStructure(serialDesc);
        // The return value is ignored, so decoding always goes through the index loop.
        beginStructure.decodeSequentially();
        int seenMask = 0;
        boolean reading = true;
        Object subtitle = null;
        while (reading) {
            int index = beginStructure.decodeElementIndex(serialDesc);
            if (index == -1) {
                reading = false;
            } else {
                // Only index 0 is defined. Any other index that is not -1 fails with
                // UnknownFieldException.
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                subtitle = beginStructure.decodeSerializableElement(serialDesc, 0, new ContextualLookupSerializer(Reflection.getOrCreateKotlinClass(SubtitleTrack.class), null, new ValueSerializer[0]), subtitle);
                seenMask |= 1;
            }
        }
        beginStructure.endStructure(serialDesc);
        // With a single element, the mask is 1 once subtitle has been read. An empty structure
        // leaves it at 0 and is rejected.
        if (1 != (seenMask & 1)) {
            AdUtils.throwMissingFields(seenMask, 1, serialDesc);
            throw null;
        }
        return new PlayerEvent.SubtitleAdded((SubtitleTrack) subtitle);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
