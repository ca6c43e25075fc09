/*
 * Serializes a Thumbnail through ThumbnailSurrogate, reusing the surrogate's serializer and
 * descriptor, so a Thumbnail and its surrogate share one wire layout. Each direction copies eight
 * values across: start, end, x, y, the two size values, the url and the text.
 */
package app.serializers;

import kotlin.jvm.internal.Intrinsics;

import app.thumbnail.Thumbnail;

import coding.ValueDecoder;
import coding.ValueEncoder;

import descriptors.Descriptor;

import generated.GeneratedDescriptor;

import app.serializers.Serializer;

public final class SettingsSerializer implements Serializer {
    public static final SettingsSerializer INSTANCE = new SettingsSerializer();
    /**
     * The descriptor is the surrogate's own object, so any element change in ThumbnailSurrogate
     * changes this serializer's layout too.
     */
    public static final GeneratedDescriptor descriptor = (GeneratedDescriptor) ThumbnailSurrogate.ThumbnailSurrogateSerializer.descriptor;

    @Override
    public Object deserialize(ValueDecoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        ThumbnailSurrogate thumbnailSurrogate = (ThumbnailSurrogate) decoder.decodeValue(ThumbnailSurrogate.ThumbnailSurrogateSerializer.INSTANCE);
        // The surrogate's w and h become the Thumbnail's width and height, and url becomes its
        // uri; the other values keep their names.
        return new Thumbnail(thumbnailSurrogate.start, thumbnailSurrogate.end, thumbnailSurrogate.x, thumbnailSurrogate.y, thumbnailSurrogate.w, thumbnailSurrogate.h, thumbnailSurrogate.url, thumbnailSurrogate.text);
    }

    @Override
    public Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(ValueEncoder encoder, Object obj) {
        Thumbnail thumbnail = (Thumbnail) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(thumbnail, "value");
        // This is the reverse of deserialize: width, height and uri go into the surrogate's w, h
        // and url positions.
        encoder.encodeValue(ThumbnailSurrogate.ThumbnailSurrogateSerializer.INSTANCE, new ThumbnailSurrogate(thumbnail.start, thumbnail.end, thumbnail.x, thumbnail.y, thumbnail.width, thumbnail.height, thumbnail.uri, thumbnail.text));
    }
}
