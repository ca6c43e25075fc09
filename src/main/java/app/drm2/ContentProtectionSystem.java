/*
 * Lists three DRM schemes and supplies a kotlinx.serialization serializer for them. The serializer
 * writes each value as its ordinal, against an enum descriptor whose element names are the
 * lowercase scheme names. The lazy serializer field calls SerializerProvider on first access, and
 * that provider returns the single serializer instance.
 */
package app.drm2;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.measurement.AppHelpers;

import kotlin.jvm.internal.Intrinsics;

import serial.SerializableType;
import app.serializers.Serializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

@SerializableType
public enum ContentProtectionSystem {
	/**
	 * Declaration order must match the descriptor's element order. Serialization writes the
	 * ordinal, and deserialization indexes values() by the decoded position.
	 */
	Widevine,
	Playready,
	Clearkey;

	public static final class ContentProtectionSystemSerializer implements GeneratedSerializer {
		public static final ContentProtectionSystemSerializer instance = new ContentProtectionSystemSerializer();
		public static final EnumDescriptor descriptor;

		static {
			// The element count of 3 must equal the number of addElement calls that follow. The
			// false flag marks each element as not optional.
			EnumDescriptor enumDescriptor = new EnumDescriptor("com.bitmovin.player.drm.ContentProtectionSystem", 3);
			enumDescriptor.addElement("widevine", false);
			enumDescriptor.addElement("playready", false);
			enumDescriptor.addElement("clearkey", false);
			descriptor = enumDescriptor;
		}

		@Override
		public final void serialize(Encoder encoder, Object obj) {
			ContentProtectionSystem value = (ContentProtectionSystem) obj;
			Intrinsics.checkNotNullParameter(encoder, "encoder");
			Intrinsics.checkNotNullParameter(value, "value");
			encoder.encodeEnum(descriptor, value.ordinal());
		}

		@Override
		public final SerialDescriptor getDescriptor() {
			return descriptor;
		}

		public final void checkTypeParameters() {}

		@Override
		public final Serializer<?>[] childSerializers() {
			// The enum has no nested elements, so it has no child serializers.
			return new Serializer[0];
		}

		@Override
		public final Object deserialize(Decoder decoder) {
			Intrinsics.checkNotNullParameter(decoder, "decoder");
			// An index outside 0..2 from the decoder throws ArrayIndexOutOfBoundsException.
			return ContentProtectionSystem.values()[decoder.decodeEnum(descriptor)];
		}
	}

	public static final class SerializerProvider extends Lambda implements Function0 {
		public static final SerializerProvider instance = new SerializerProvider();

		public SerializerProvider() {
			super(0);
		}

		@Override
		public final Object invoke() {
			return ContentProtectionSystemSerializer.instance;
		}
	}

	public static final Lazy<Serializer<Object>> serializer = AppHelpers.createLazy(SerializerProvider.instance);
}
