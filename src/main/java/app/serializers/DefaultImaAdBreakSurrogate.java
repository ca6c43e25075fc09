/*
 * Holds one ad break's settings as a serializable value implementing AdBreakInfo, with a nested
 * Serializer that maps its nine fields to descriptor elements 0 to 8. serialize writes the
 * elements in index order. deserialize reads them in whatever order the format yields, records
 * each seen index as a bit in a mask, and passes the mask to the mask-taking constructor. That
 * constructor rejects input missing any of elements 0 to 7 and defaults the optional ads list to
 * empty. The static childSerializers table supplies the non-primitive serializers for indices 3, 6
 * and 8 and is shared by all three Serializer methods.
 */
package app.serializers;

import advertising.AdTag;
import advertising.MediaFile;
import app.ads.AdUtils;
import app.ads4.AdBreakInfo;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.ReferenceArraySerializer;
import kotlinx.serialization.internal.StringSerializer;
import text.StringBuilderFactory;
import hashing.HashUtil;
import util.ListFormat;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class DefaultImaAdBreakSurrogate implements AdBreakInfo {
    public static final Companion Companion = new Companion();
    /**
     * Element 2, required, and written and read as a primitive double.
     */
    public final double scheduleTime;

    /**
     * Element 3, required, encoded through childSerializers[3], an array serializer whose item
     * serializer is contextual, so an AdTag serializer must be available from the format's
     * serializers module at run time.
     */
    public final AdTag[] fallbackTags;

    public final String id;

    /**
     * Element 6, required, also resolved contextually through childSerializers[6].
     */
    public final AdTag tag;

    /**
     * Element 8 and the only optional element: it is omitted from output when empty and restored
     * as an empty list when absent on input; its items are polymorphic MediaFile values.
     */
    public final List<MediaFile> ads;

    /**
     * Element 7; a null value is encoded explicitly rather than omitted.
     */
    public final Integer currentFallbackIndex;

    /**
     * Element 0, nullable, and written even when null.
     */
    public final Double replaceContentDuration;

    /**
     * Element 5, nullable, and written even when null.
     */
    public final Double skippableAfter;

    /**
     * Element 4, a required string.
     */
    public final String position;

    /**
     * The element indexes used in serialize, deserialize and childSerializers must stay in step
     * with the addElement order in the static block below.
     */
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();

        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Element indexes are fixed by the order of the addElement calls, and the boolean
            // marks an element optional, so only ads may be absent on input. Reordering here
            // without changing the index constants in serialize, deserialize and the constructor
            // mask would send values to the wrong fields.
            PluginGeneratedSerialDescriptor it = new PluginGeneratedSerialDescriptor("com.bitmovin.player.json.serializers.DefaultImaAdBreakSurrogate", INSTANCE, 9);

            it.addElement("replaceContentDuration", false);
            it.addElement("id", false);
            it.addElement("scheduleTime", false);
            it.addElement("fallbackTags", false);
            it.addElement("position", false);
            it.addElement("skippableAfter", false);
            it.addElement("tag", false);
            it.addElement("currentFallbackIndex", false);
            it.addElement("ads", true);
            descriptor = it;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer<Object>[] kSerializerArray = childSerializers;

            return new KSerializer<?>[]{
                    BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE),
                    StringSerializer.INSTANCE,
                    DoubleSerializer.INSTANCE,
                    kSerializerArray[3],
                    StringSerializer.INSTANCE,
                    BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE),
                    kSerializerArray[6],
                    BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                    kSerializerArray[8]
            };
        }

        public void c() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            DefaultImaAdBreakSurrogate instance = (DefaultImaAdBreakSurrogate) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(instance, "value");
            PluginGeneratedSerialDescriptor serialDescr = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescr);
            KSerializer<Object>[] kSerializerArray = childSerializers;
            // Elements are emitted in index order 0 to 8; nullable elements go through
            // encodeNullableSerializableElement, so a null value is still written.
            output.encodeNullableSerializableElement(serialDescr, 0, DoubleSerializer.INSTANCE, instance.replaceContentDuration);
            output.encodeStringElement(serialDescr, 1, instance.id);
            output.encodeDoubleElement(serialDescr, 2, instance.scheduleTime);
            output.encodeSerializableElement(serialDescr, 3, kSerializerArray[3], instance.fallbackTags);
            output.encodeStringElement(serialDescr, 4, instance.position);
            output.encodeNullableSerializableElement(serialDescr, 5, DoubleSerializer.INSTANCE, instance.skippableAfter);
            output.encodeSerializableElement(serialDescr, 6, kSerializerArray[6], instance.tag);
            output.encodeNullableSerializableElement(serialDescr, 7, IntSerializer.INSTANCE, instance.currentFallbackIndex);
            // ads is skipped only when it equals an empty list and the format does not ask for
            // defaults. For example, ads = [] with defaults off leaves element 8 out, and decoding
            // then rebuilds [] because bit 0x100 is missing.
            if (output.shouldEncodeElementDefault(serialDescr, 8) || !Intrinsics.areEqual(instance.ads, new ArrayList())) {
                output.encodeSerializableElement(serialDescr, 8, kSerializerArray[8], instance.ads);
            }
            output.endStructure(serialDescr);
        }

        @Override
        public Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDescr = descriptor;
            CompositeDecoder output = decoder.beginStructure(serialDescr);
            KSerializer<Object>[] kSerializerArray = childSerializers;
            output.decodeSequentially();
            Object replaceContentDuration = null;
            double scheduleTime = 0.0;
            // Bit i of n is set when element i is decoded; for example, all nine elements give
            // 0x1FF and all but ads give 0xFF.
            int n = 0;
            // These locals are held as Object and cast at the end; each one is passed back as the
            // previous value if the same element is decoded again.
            Object ads = null;
            Object fallbackTags = null;
            Object skippableAfter = null;
            Object tag = null;
            Object currentFallbackIndex = null;

            String position = null;
            // Loop flag, cleared when decodeElementIndex returns -1, the end-of-structure marker.
            int index2 = 1;
            String id = null;
            while (index2 != 0) {
                final int elementIndex = output.decodeElementIndex(serialDescr);
                switch (elementIndex) {
                    case -1: {
                        index2 = 0;
                        continue;
                    }
                    case 0: {
                        replaceContentDuration = output.decodeNullableSerializableElement(serialDescr, 0, DoubleSerializer.INSTANCE, replaceContentDuration);
                        n |= 0x1;
                        continue;
                    }
                    case 1: {
                        id = output.decodeStringElement(serialDescr, 1);
                        n |= 0x2;
                        continue;
                    }
                    case 2: {
                        scheduleTime = output.decodeDoubleElement(serialDescr, 2);
                        n |= 0x4;
                        continue;
                    }
                    case 3: {
                        fallbackTags = output.decodeSerializableElement(serialDescr, 3, kSerializerArray[3], fallbackTags);
                        n |= 0x8;
                        continue;
                    }
                    case 4: {
                        position = output.decodeStringElement(serialDescr, 4);
                        n |= 0x10;
                        continue;
                    }
                    case 5: {
                        skippableAfter = output.decodeNullableSerializableElement(serialDescr, 5, DoubleSerializer.INSTANCE, skippableAfter);
                        n |= 0x20;
                        continue;
                    }
                    case 6: {
                        tag = output.decodeSerializableElement(serialDescr, 6, kSerializerArray[6], tag);
                        n |= 0x40;
                        continue;
                    }
                    case 7: {
                        currentFallbackIndex = output.decodeNullableSerializableElement(serialDescr, 7, IntSerializer.INSTANCE, currentFallbackIndex);
                        n |= 0x80;
                        continue;
                    }
                    case 8: {
                        ads = output.decodeSerializableElement(serialDescr, 8, kSerializerArray[8], ads);
                        n |= 0x100;
                        continue;
                    }
                    // Any index outside 0 to 8 is rejected rather than ignored.
                    default: {
                        throw new UnknownFieldException(elementIndex);
                    }
                }
            }
            output.endStructure(serialDescr);
            // Checking for required fields is left to the constructor, which receives the mask n.
            return new DefaultImaAdBreakSurrogate(n, (Double) replaceContentDuration, id, scheduleTime, (AdTag[]) fallbackTags, position, (Double) skippableAfter, (AdTag) tag, (Integer) currentFallbackIndex, (List) ads);

        }
    }

    /**
     * Decoding constructor: the low eight bits of seen must all be set, one for each required
     * element 0 to 7. For example, seen = 0x1FD lacks bit 0x2 (id), so 0xFD differs from 0xFF and
     * throwMissingFields is called.
     */
    public DefaultImaAdBreakSurrogate(int seen, Double replaceContentDuration, String id, double scheduleTime, AdTag[] fallbackTags, String position, Double skippableAfter, AdTag tag, Integer currentFallbackIndex, List ads) {
        if (255 != (seen & 0xFF)) {
            AdUtils.throwMissingFields(seen, 0xFF, Serializer.descriptor);
            // If the helper returns, throw null still ends construction with a
            // NullPointerException, so no object with unset final fields escapes.
            throw null;
        }
        this.replaceContentDuration = replaceContentDuration;
        this.id = id;
        this.scheduleTime = scheduleTime;
        this.fallbackTags = fallbackTags;
        this.position = position;
        this.skippableAfter = skippableAfter;
        this.tag = tag;
        this.currentFallbackIndex = currentFallbackIndex;
        // Bit 0x100 stands for ads; when it is clear the list defaults to a new empty ArrayList,
        // so a missing element does not leave ads null.
        if ((seen & 0x100) == 0) {
            this.ads = new ArrayList<>();
        } else {
            this.ads = ads;
        }
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DefaultImaAdBreakSurrogate)) {
            return false;
        }
        DefaultImaAdBreakSurrogate defaultImaAdBreakSurrogate = (DefaultImaAdBreakSurrogate) o;
        // Compares all nine fields; scheduleTime uses Double.compare, so NaN equals NaN and 0.0
        // differs from -0.0.
        return Intrinsics.areEqual(this.replaceContentDuration, defaultImaAdBreakSurrogate.replaceContentDuration) && Intrinsics.areEqual(this.id, defaultImaAdBreakSurrogate.id) && Double.compare(this.scheduleTime, defaultImaAdBreakSurrogate.scheduleTime) == 0 && Intrinsics.areEqual(this.fallbackTags, defaultImaAdBreakSurrogate.fallbackTags) && Intrinsics.areEqual(this.position, defaultImaAdBreakSurrogate.position) && Intrinsics.areEqual(this.skippableAfter, defaultImaAdBreakSurrogate.skippableAfter) && Intrinsics.areEqual(this.tag, defaultImaAdBreakSurrogate.tag) && Intrinsics.areEqual(this.currentFallbackIndex, defaultImaAdBreakSurrogate.currentFallbackIndex) && Intrinsics.areEqual(this.ads, defaultImaAdBreakSurrogate.ads);
    }

    @Override
    public final double getDuration() {
        return this.scheduleTime;
    }

    @Override
    public final String getPosition() {
        return this.position;
    }

    @Override
    public final int hashCode() {
        Double replaceContentDuration = this.replaceContentDuration;
        // Combines all nine fields with a multiplier of 31. Null nullable fields contribute 0, and
        // the array contributes Arrays.hashCode of its contents. tag and ads are dereferenced
        // directly, so both must be non-null.
        return this.ads.hashCode() + ((((this.tag.hashCode() + (((this.skippableAfter == null ? 0 : this.skippableAfter.hashCode()) + HashUtil.combine(this.position, (Arrays.hashCode(this.fallbackTags) + ((HashUtil.combine(this.id, (replaceContentDuration == null ? 0 : replaceContentDuration.hashCode()) * 31, 31) + Double.hashCode(this.scheduleTime)) * 31)) * 31, 31)) * 31)) * 31) + (this.currentFallbackIndex == null ? 0 : this.currentFallbackIndex.hashCode())) * 31);

    }

    @Override
    public final Integer getCurrentFallbackIndex() {
        return this.currentFallbackIndex;
    }

    @Override
    public final String toString() {
        // Builds a data-class style string listing every field, with the array shown through
        // Arrays.toString; the builder, the ads list and the closing parenthesis are handed to
        // ListFormat.finish to complete it.
        return ListFormat.finish(StringBuilderFactory.create("DefaultImaAdBreakSurrogate(replaceContentDuration=").append(this.replaceContentDuration).append(", id=")
                .append(this.id).append(", scheduleTime=").append(this.scheduleTime).append(", fallbackTags=").append(Arrays.toString(this.fallbackTags))
                .append(", position=").append(this.position).append(", skippableAfter=").append(this.skippableAfter).append(", tag=").append(this.tag)
                .append(", currentFallbackIndex=").append(this.currentFallbackIndex).append(", ads="), this.ads, ')');

    }

    @Override
    public final Double getSkipOffset() {
        return this.replaceContentDuration;
    }

    /**
     * Direct constructor with no defaults: id, fallbackTags, position, tag and ads are checked for
     * null and fail fast, while the three boxed fields may be null.
     */
    public DefaultImaAdBreakSurrogate(Double replaceContentDuration, String id, double scheduleTime, AdTag[] fallbackTags, String position, Double skippableAfter, AdTag tag, Integer currentFallbackIndex, List<? extends MediaFile> ads) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(fallbackTags, "fallbackTags");
        Intrinsics.checkNotNullParameter(position, "position");
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(ads, "ads");
        this.replaceContentDuration = replaceContentDuration;
        this.id = id;
        this.scheduleTime = scheduleTime;
        this.fallbackTags = fallbackTags;
        this.position = position;
        this.skippableAfter = skippableAfter;
        this.tag = tag;
        this.currentFallbackIndex = currentFallbackIndex;
        // The list is stored as given, under an unchecked cast from the wildcard type.
        this.ads = (List<MediaFile>) ads;
    }

    @Override
    public final List<MediaFile> getMediaFiles() {
        return this.ads;
    }

    @Override
    public final AdTag getTag() {
        return this.tag;
    }

    /**
     * Empty holder instance exposed as Companion; it has no members.
     */
    public static final class Companion {
        private Companion() {
        }
    }

    static {
        // Indexed by element. Slots 3, 6 and 8 hold the array-of-contextual-AdTag serializer, the
        // contextual AdTag serializer and the list-of-polymorphic-MediaFile serializer. The other
        // slots stay null because those elements use primitive or nullable serializers built
        // inline. Polymorphic MediaFile items need their concrete subclasses registered with the
        // format.
        KSerializer<Object>[] kSerializerArray = new KSerializer[]{null, null, null, new ReferenceArraySerializer<>(Reflection.getOrCreateKotlinClass(AdTag.class), new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(AdTag.class), null, new KSerializer[0])), null, null, new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(AdTag.class), null, new KSerializer[0]), null, new ArrayListSerializer<>(new PolymorphicSerializer<>(Reflection.getOrCreateKotlinClass(MediaFile.class), new Annotation[0]))};

        childSerializers = kSerializerArray;
    }

    /**
     * Assigned by the static block above during class initialisation, before the nested Serializer
     * can read it through this class.
     */
    public static final KSerializer<Object>[] childSerializers;
}
