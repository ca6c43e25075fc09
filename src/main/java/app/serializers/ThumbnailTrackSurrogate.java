/*
 * Serializable mirror of a thumbnail track that holds a url, an optional id and an optional
 * default flag. The nested serializer reads and writes it through a three-element descriptor. On
 * write, id and default are emitted only when they are non-null. On read, elements arrive in any
 * order and set bits in a mask, which the mask constructor checks: url must be present, and id and
 * default become null when absent. After a round trip, an absent value and an explicit null both
 * come out as null.
 */
package app.serializers;

import app.ads.AdUtils;

import kotlin.jvm.internal.Intrinsics;

import coding.StructureDecoder;
import coding.StructureEncoder;
import coding.ValueDecoder;
import coding.ValueEncoder;

import app.measurement.CoroutineLauncher;

import descriptors.Descriptor;

import generated.BooleanElementSerializer;
import generated.GeneratedDescriptor;
import generated.PluginSerializer;
import generated.StringElementSerializer;

import kotlinx.serialization.UnknownFieldException;

import serial.SerializableType;
import app.serializers.Serializer;

import text.StringBuilderFactory;

@SerializableType
public final class ThumbnailTrackSurrogate {
    /**
     * The flag is a boxed Boolean, so null can stand for "not given", separately from true and
     * false.
     */
    public final Boolean isDefault;
    public final String id;
    public final String url;

    // used by the deserializer; the mask tells which elements were present, url is required
    public ThumbnailTrackSurrogate(int seen, String url, String id, Boolean isDefault) {
        // Bit 1 marks url. If it is clear, throwMissingFields reports the gap, and throw null ends
        // the path should that call return.
        if (1 != (seen & 1)) {
            AdUtils.throwMissingFields(seen, 1, ThumbnailTrackSurrogateSerializer.descriptor);
            throw null;
        }
        this.url = url;
        // Bits 2 (id) and 4 (default) are optional. For example, seen of 5 means url and default
        // arrived, so id becomes null and isDefault keeps its decoded value.
        if ((seen & 2) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        if ((seen & 4) == 0) {
            this.isDefault = null;
        } else {
            this.isDefault = isDefault;
        }
    }

    /**
     * This constructor checks nothing, so url may be null here even though the descriptor marks
     * url as required.
     */
    public ThumbnailTrackSurrogate(String url, String id, Boolean isDefault) {
        this.url = url;
        this.id = id;
        this.isDefault = isDefault;
    }

    @Override
    public int hashCode() {
        String url = this.url;
        int hashCode = url != null ? url.hashCode() : 0;
        String id = this.id;
        int hashCode2 = id != null ? id.hashCode() : 0;
        Boolean isDefault = this.isDefault;
        // Uses a 31-multiplier chain over url, id and isDefault in that order, with each null
        // contributing 0.
        return ((hashCode2 + (hashCode * 31)) * 31) + (isDefault != null ? isDefault.hashCode() : 0);
    }

    public String toString() {
        StringBuilder m = StringBuilderFactory.create("ThumbnailTrackSurrogate(url=");
        m.append(this.url);
        m.append(", id=");
        m.append(this.id);
        m.append(", default=");
        m.append(this.isDefault);
        m.append(")");
        return m.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ThumbnailTrackSurrogate)) {
            return false;
        }
        ThumbnailTrackSurrogate other = (ThumbnailTrackSurrogate) o;
        if (!Intrinsics.areEqual(this.url, other.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isDefault, other.isDefault)) {
            return false;
        }
        return true;
    }

    public static final class ThumbnailTrackSurrogateSerializer implements PluginSerializer {
        public static final ThumbnailTrackSurrogateSerializer INSTANCE;
        public static final GeneratedDescriptor descriptor;

        static {
            ThumbnailTrackSurrogateSerializer thumbnailTrackSurrogateSerializer = new ThumbnailTrackSurrogateSerializer();
            INSTANCE = thumbnailTrackSurrogateSerializer;
            // The element order fixes the indices: url 0, id 1, default 2. The true flag marks id
            // and default optional, matching the bits the mask constructor treats as optional.
            GeneratedDescriptor serialDesc = new GeneratedDescriptor("com.bitmovin.player.json.serializers.ThumbnailTrackSurrogate", thumbnailTrackSurrogateSerializer, 3);
            serialDesc.addElement("url", false);
            serialDesc.addElement("id", true);
            serialDesc.addElement("default", true);
            descriptor = serialDesc;
        }

        @Override
        public void serialize(ValueEncoder encoder, Object obj) {
            ThumbnailTrackSurrogate value = (ThumbnailTrackSurrogate) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            GeneratedDescriptor serialDesc = descriptor;
            StructureEncoder output = encoder.beginStructure(serialDesc);
            StringElementSerializer stringSerializer = StringElementSerializer.INSTANCE;
            // url is always written, even when it is null. The checks below leave a null id or
            // default out of the output entirely, which their optional flags allow.
            output.encodeNullableElement(serialDesc, 0, stringSerializer, value.url);
            if (value.id != null) {
                output.encodeNullableElement(serialDesc, 1, stringSerializer, value.id);
            }
            if (value.isDefault != null) {
                output.encodeNullableElement(serialDesc, 2, BooleanElementSerializer.INSTANCE, value.isDefault);
            }
            output.endStructure(serialDesc);
        }

        @Override
        public Serializer<?>[] childSerializers() {
            // All three child serializers accept null, url included, yet the mask constructor
            // still requires url to be present.
            return new Serializer[]{CoroutineLauncher.nullable(StringElementSerializer.INSTANCE), CoroutineLauncher.nullable(StringElementSerializer.INSTANCE), CoroutineLauncher.nullable(BooleanElementSerializer.INSTANCE)};
        }

        public void typeParameters() {
        }

        @Override
        public Descriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public ThumbnailTrackSurrogate deserialize(ValueDecoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            GeneratedDescriptor serialDesc = descriptor;
            StructureDecoder input = decoder.beginStructure(serialDesc);
            // The return value is ignored, so every read goes through the index loop.
            input.decodeSequentially();
            boolean reading = true;
            int seen = 0;
            Object url = null;
            Object id = null;
            Object isDefault = null;
            while (reading) {
                int index = input.decodeElementIndex(serialDesc);
                // -1 ends the structure. Indices 0, 1 and 2 set bits 1, 2 and 4, and any other
                // index throws UnknownFieldException.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    url = input.decodeNullableElement(serialDesc, 0, StringElementSerializer.INSTANCE, url);
                    seen |= 1;
                } else if (index == 1) {
                    id = input.decodeNullableElement(serialDesc, 1, StringElementSerializer.INSTANCE, id);
                    seen |= 2;
                } else if (index != 2) {
                    throw new UnknownFieldException(index);
                } else {
                    isDefault = input.decodeNullableElement(serialDesc, 2, BooleanElementSerializer.INSTANCE, isDefault);
                    seen |= 4;
                }
            }
            input.endStructure(serialDesc);
            // The mask constructor decides what survives. For input holding only url, seen is 1,
            // so id and default become null.
            return new ThumbnailTrackSurrogate(seen, (String) url, (String) id, (Boolean) isDefault);
        }
    }
}
