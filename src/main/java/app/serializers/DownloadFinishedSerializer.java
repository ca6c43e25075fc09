/*
 * Converts a DownloadFinished event to and from a seven-element structure: downloadType, url,
 * lastRedirectLocation, downloadTime, httpStatus, size and isSuccess, at indexes 0 to 6. Writing
 * sends each field with the call that matches its type. Reading gathers elements in any order and
 * tracks each one in a bit mask. The event is built only after the mask confirms that all seven
 * arrived.
 */
package app.serializers;

import ads.event.PlayerEvent;

import app.ads.AdUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

import network.SourceType;

import serial.ValueSerializer;

import serialcoding.StructureDecoder;
import serialcoding.StructureEncoder;
import serialcoding.ValueDecoder;
import serialcoding.ValueEncoder;

import serialdescriptor.TypeDescriptor;

import serialinternal.EnumValueSerializer;
import serialinternal.GeneratedDescriptor;
import serialinternal.StringValueSerializer;

public final class DownloadFinishedSerializer implements ValueSerializer {

    public static final DownloadFinishedSerializer INSTANCE;
    public static final GeneratedDescriptor descriptor;

    static {
        INSTANCE = new DownloadFinishedSerializer();
        // Seven is the element count, and downloadType is passed as the first element name. The
        // six addElement calls below append the rest, giving indexes 0 to 6.
        GeneratedDescriptor buildClassSerialDescriptor = ExoCodecSelector.createDescriptor("com.bitmovin.player.api.event.SourceEvent.DownloadFinished", null, 7, "downloadType", false);
        buildClassSerialDescriptor.addElement("url", false);
        buildClassSerialDescriptor.addElement("lastRedirectLocation", false);
        buildClassSerialDescriptor.addElement("downloadTime", false);
        buildClassSerialDescriptor.addElement("httpStatus", false);
        buildClassSerialDescriptor.addElement("size", false);
        buildClassSerialDescriptor.addElement("isSuccess", false);
        descriptor = buildClassSerialDescriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        PlayerEvent.DownloadFinished event = (PlayerEvent.DownloadFinished) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(event, "value");
        GeneratedDescriptor serialDesc = descriptor;
        StructureEncoder beginStructure = encoder.beginStructure(serialDesc);
        // A new enum serializer is built on each call from SourceType.values() under the serial
        // name given here. deserialize repeats the same construction, so the name and the value
        // set must stay identical on both sides.
        beginStructure.encodeSerializableElement(serialDesc, 0, new EnumValueSerializer("com.bitmovin.player.api.network.HttpRequestType", SourceType.values()), event.downloadType);
        beginStructure.encodeStringElement(serialDesc, 1, event.url);
        // lastRedirectLocation may be null and takes the nullable path. url is written with
        // encodeStringElement.
        beginStructure.encodeNullableSerializableElement(serialDesc, 2, StringValueSerializer.INSTANCE, event.lastRedirectLocation);
        beginStructure.encodeDoubleElement(serialDesc, 3, event.downloadTime);
        beginStructure.encodeIntElement(serialDesc, 4, event.httpStatus);
        // size is written as a long and httpStatus as an int, so the decoder must read them with
        // the matching calls at indexes 5 and 4.
        beginStructure.encodeLongElement(serialDesc, 5, event.size);
        beginStructure.encodeBooleanElement(serialDesc, 6, event.isSuccess);
        beginStructure.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        GeneratedDescriptor serialDesc = descriptor;
        StructureDecoder beginStructure = decoder.beginStructure(serialDesc);
        // The result of decodeSequentially is not used, so elements are always read through the
        // index loop and may arrive in any order.
        beginStructure.decodeSequentially();
        int seenMask = 0;
        boolean reading = true;
        boolean isSuccess = false;
        double downloadTime = 0.0;
        long size = 0;
        int httpStatus = 0;
        // downloadType and lastRedirectLocation are held as Object and cast only when the event is
        // built.
        Object downloadType = null;
        String url = null;
        Object lastRedirectLocation = null;
        while (reading) {
            int index = beginStructure.decodeElementIndex(serialDesc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    downloadType = beginStructure.decodeSerializableElement(serialDesc, 0, new EnumValueSerializer("com.bitmovin.player.api.network.HttpRequestType", SourceType.values()), downloadType);
                    seenMask |= 1;
                    break;
                case 1:
                    url = beginStructure.decodeStringElement(serialDesc, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    lastRedirectLocation = beginStructure.decodeNullableSerializableElement(serialDesc, 2, StringValueSerializer.INSTANCE, lastRedirectLocation);
                    seenMask |= 4;
                    break;
                case 3:
                    downloadTime = beginStructure.decodeDoubleElement(serialDesc, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    httpStatus = beginStructure.decodeIntElement(serialDesc, 4);
                    seenMask |= 16;
                    break;
                case 5:
                    size = beginStructure.decodeLongElement(serialDesc, 5);
                    seenMask |= 32;
                    break;
                case 6:
                    isSuccess = beginStructure.decodeBooleanElement(serialDesc, 6);
                    seenMask |= 64;
                    break;
                // Any index other than -1 through 6 is an element the descriptor does not define
                // and fails with UnknownFieldException.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        beginStructure.endStructure(serialDesc);
        // 127 covers the seven low bits. Example: if httpStatus never arrives, seenMask is 127 -
        // 16 = 111, and 111 & 127 is not 127, so throwMissingFields is called with that mask.
        if (127 != (seenMask & 127)) {
            AdUtils.throwMissingFields(seenMask, 127, serialDesc);
            throw null;
        }
        // Arguments follow the event constructor's order, which differs from nothing in the
        // descriptor except that the element names become positions.
        return new PlayerEvent.DownloadFinished((SourceType) downloadType, url, (String) lastRedirectLocation, downloadTime, httpStatus, size, isSuccess);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
