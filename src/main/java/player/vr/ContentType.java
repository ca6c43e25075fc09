/*
 * Enumerates the four VR content layouts and carries them through Parcels and kotlinx
 * serialization, both by the constant's name. Because the name is the stored form, renaming a
 * constant stops values written under the old name from being read back. Reordering the constants
 * is harmless, since ordinals are never written.
 */
package player.vr;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Layout of VR content: None for flat video, Single for one image used for both eyes, Sbs for
 * side by side and Tab for top and bottom stereo images. Parcelled by constant name.
 */
public enum ContentType implements Parcelable {
    None,
    Single,
    Sbs,
    Tab;

    public static final Parcelable.Creator<ContentType> CREATOR = new Parcelable.Creator<ContentType>() {
        @Override
        public ContentType createFromParcel(Parcel parcel) {
            // valueOf throws IllegalArgumentException for a string that names no constant and
            // NullPointerException for a null string.
            return ContentType.valueOf(parcel.readString());
        }

        @Override
        public ContentType[] newArray(int size) {
            return new ContentType[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.name());
    }

    /**
     * Writes and reads a content type as its constant name.
     */
    public static final class Serializer implements KSerializer<ContentType> {
        /**
         * The constructor is private, so this one instance is the only serializer.
         */
        public static final Serializer INSTANCE = new Serializer();
        /**
         * A primitive string descriptor, so JSON holds a bare string such as "Sbs" rather than an
         * object.
         */
        private static final SerialDescriptor descriptor =
                SerialDescriptorsKt.PrimitiveSerialDescriptor("player.vr.ContentType", PrimitiveKind.STRING.INSTANCE);

        private Serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, ContentType value) {
            encoder.encodeString(value.name());
        }

        @Override
        public ContentType deserialize(Decoder decoder) {
            // An unknown name fails here the same way as in createFromParcel, with
            // IllegalArgumentException.
            return ContentType.valueOf(decoder.decodeString());
        }
    }
}
