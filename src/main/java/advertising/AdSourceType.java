/*
 * Enumerates three ad source kinds and offers two ways to carry them. Android parcels store the
 * constant's name() string and restore it with valueOf. The kotlinx serialization serializer
 * instead encodes the ordinal against an enum descriptor whose elements follow declaration order.
 * The serializer field wraps AdSourceTypeSerializerProvider in a Lazy built by
 * AppHelpers.createLazy. Reordering or inserting constants changes the serialized form, and
 * renaming a constant changes the parcel form.
 */
package advertising;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.EnumDescriptor;
import kotlin.Lazy;
import app.measurement.AppHelpers;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.KSerializer;

/**
 * Type of an {@link AdSource}.
 */
@Serializable
public enum AdSourceType implements Parcelable {
    Ima,

    Unknown,

    Progressive;

    public static final Lazy<KSerializer<Object>> serializer =
            AppHelpers.createLazy(AdSourceTypeSerializerProvider.instance);

    /**
     * Returns the {@link Parcelable.Creator} for the {@link AdSourceType} type.
     */
    public static final Parcelable.Creator<AdSourceType> CREATOR = new AdSourceTypeCreator();

    /**
     * Parcelable creator for {@link AdSourceType}.
     */
    public static final class AdSourceTypeCreator implements Parcelable.Creator<AdSourceType> {
        @Override
        public AdSourceType createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // valueOf throws IllegalArgumentException for a name that matches no constant, and
            // NullPointerException when the parcel yields null.
            return valueOf(parcel.readString());
        }

        @Override
        public AdSourceType[] newArray(int size) {
            return new AdSourceType[size];
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(name());
    }

    /**
     * Serializer for the {@link AdSourceType} enum.
     */
    public static final class AdSourceTypeSerializer implements GeneratedSerializer {

        /**
         * The static instance to be used during serialization.
         */
        public static final AdSourceTypeSerializer instance = new AdSourceTypeSerializer();

        /**
         * Descriptor of the enum and its elements.
         */
        public static final EnumDescriptor descriptor;

        /**
         * The AdSourceType serializer descriptor initializer.
         */
        static {
            // The element count 3 and the addElement order must match values(), because serialize
            // and deserialize work by ordinal. Ordinal 0 maps to "ima", 1 to "unknown" and 2 to
            // "progressive".
            EnumDescriptor serialConstructorMarker = new EnumDescriptor(
                    "com.bitmovin.player.api.advertising.AdSourceType", 3
            );
            serialConstructorMarker.addElement("ima", false);
            serialConstructorMarker.addElement("unknown", false);
            serialConstructorMarker.addElement("progressive", false);
            descriptor = serialConstructorMarker;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            AdSourceType variant = (AdSourceType) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(variant, "value");
            // Writes only the ordinal, so Progressive becomes 2, and the encoder resolves it
            // against descriptor.
            encoder.encodeEnum(descriptor, variant.ordinal());
        }

        @Override
        public Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // Indexes values() with the decoded ordinal. An index outside 0..2 throws
            // ArrayIndexOutOfBoundsException.
            return AdSourceType.values()[decoder.decodeEnum(descriptor)];
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void finish() {

        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // An enum has no child element serializers, so the array is empty.
            return new KSerializer[0];
        }
    }

}
