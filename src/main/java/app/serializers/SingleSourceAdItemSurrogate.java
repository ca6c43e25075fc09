/*
 * Holds an ad item's client type, offset and tag in a flat serializable form, with a nested
 * serializer that maps it to a three-element structure. The serializer writes client, offset and
 * tag in index order. When decoding, it gathers them in any order with a three-bit mask and passes
 * the mask to the checking constructor, which rejects the object unless all three were seen. A
 * second constructor builds instances directly with the client fixed to Ima, and equals and
 * hashCode cover the same three fields.
 */
package app.serializers;

import advertising.AdSourceType;
import app.ads.AdUtils;
import text.StringBuilderFactory;
import hashing.HashUtil;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class SingleSourceAdItemSurrogate {
    /**
     * Serialized at index 0 through the AdSourceType serializer, while offset and tag are plain
     * strings at indices 1 and 2.
     */
    public final AdSourceType client;
    public final String offset;
    public final String tag;

    public static final class Serializer implements GeneratedSerializer<SingleSourceAdItemSurrogate> {
        public static final Serializer INSTANCE = new Serializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // INSTANCE is declared before this block, so it is already assigned when the
            // descriptor receives it as its generated serializer. All three elements are
            // registered as required.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.bitmovin.player.json.serializers.SingleSourceAdItemSurrogate", INSTANCE, 3);
            serialDesc.addElement("client", false);
            serialDesc.addElement("offset", false);
            serialDesc.addElement("tag", false);
            descriptor = serialDesc;
        }

        @Override
        public SingleSourceAdItemSurrogate deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            input.decodeSequentially();
            Object client = null;
            String offset = null;
            String tag = null;
            // Bit 0 is client, bit 1 is offset and bit 2 is tag. No completeness check happens
            // here; the constructor below does it.
            int mask = 0;
            int reading = 1;
            while (reading != 0) {
                int index = input.decodeElementIndex(serialDesc);
                if (-1 == index) {
                    reading = 0;
                } else if (index == 0) {
                    client = input.decodeSerializableElement(serialDesc, 0, AdSourceType.AdSourceTypeSerializer.instance, client);
                    mask |= 1;
                } else if (index == 1) {
                    offset = input.decodeStringElement(serialDesc, 1);
                    mask |= 2;
                } else {
                    if (index != 2) {
                        throw new UnknownFieldException(index);
                    }
                    tag = input.decodeStringElement(serialDesc, 2);
                    mask |= 4;
                }
            }
            input.endStructure(serialDesc);
            // Validation runs in the constructor after endStructure, so a missing element is
            // reported only once the whole structure has been consumed.
            return new SingleSourceAdItemSurrogate(mask, (AdSourceType) client, offset, tag);
        }

        public void c() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The array order matches the element indices: the client serializer at 0 and the
            // shared string serializer at 1 and 2.
            KSerializer<?>[] serializers = new KSerializer[3];
            serializers[0] = AdSourceType.AdSourceTypeSerializer.instance;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[2] = stringSerializer;
            serializers[1] = stringSerializer;
            return serializers;
        }

        @Override
        public void serialize(Encoder encoder, SingleSourceAdItemSurrogate value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            output.encodeSerializableElement(serialDesc, 0, AdSourceType.AdSourceTypeSerializer.instance, value.client);
            output.encodeStringElement(serialDesc, 1, value.offset);
            output.encodeStringElement(serialDesc, 2, value.tag);
            output.endStructure(serialDesc);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public SingleSourceAdItemSurrogate(int seenMask, AdSourceType client, String offset, String tag) {
        // All three bits are needed. For example, client and offset without tag give mask 3, and 3
        // & 7 = 3, so the missing-fields helper is called with 3 and 7 before any field is
        // assigned.
        if (7 != (seenMask & 7)) {
            AdUtils.throwMissingFields(seenMask, 7, Serializer.descriptor);
            throw null;
        }
        this.client = client;
        this.offset = offset;
        this.tag = tag;
    }

    /**
     * Client is always Ima here, and offset and tag are null-checked. The mask-checked constructor
     * instead assigns whatever the decoder produced.
     */
    public SingleSourceAdItemSurrogate(String offset, String tag) {
        AdSourceType client = AdSourceType.Ima;
        Intrinsics.checkNotNullParameter(offset, "offset");
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.client = client;
        this.offset = offset;
        this.tag = tag;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SingleSourceAdItemSurrogate)) {
            return false;
        }
        SingleSourceAdItemSurrogate other2 = (SingleSourceAdItemSurrogate) other;
        // Client is compared by reference, and offset and tag by value.
        return this.client == other2.client && Intrinsics.areEqual(this.offset, other2.offset) && Intrinsics.areEqual(this.tag, other2.tag);
    }

    @Override
    public int hashCode() {
        // The hash is built from tag, offset and client, the same fields equals compares, so equal
        // instances hash alike.
        return this.tag.hashCode() + HashUtil.combine(this.offset, this.client.hashCode() * 31, 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = StringBuilderFactory.create("SingleSourceAdItemSurrogate(client=");
        sb.append(this.client);
        sb.append(", offset=");
        sb.append(this.offset);
        sb.append(", tag=");
        return androidx.concurrent.futures.b_2.e(sb, this.tag, ')');
    }
}
