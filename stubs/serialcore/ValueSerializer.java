// Stand-in for kotlinx.serialization's KSerializer under the name the serialencoding files use:
// a real KSerializer whose serialize/deserialize call the files' overloads taking the
// serialencoding.ValueEncoder and serialencoding.ValueDecoder wrappers of the real encoder and decoder. Of hands a real
// serializer on under this name.
package serialcore;

import java.util.function.Supplier;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import serialencoding.ValueDecoder;
import serialencoding.ValueEncoder;

public interface ValueSerializer<T> extends KSerializer<T> {
    void serialize(ValueEncoder encoder, T value);

    T deserialize(ValueDecoder decoder);

    @Override
    default void serialize(Encoder encoder, T value) {
        serialize(new ValueEncoder(encoder), value);
    }

    @Override
    default T deserialize(Decoder decoder) {
        return deserialize(new ValueDecoder(decoder));
    }

    /** A real serializer under this name. */
    class Of<T> implements ValueSerializer<T>, Supplier<KSerializer<T>> {
        public final KSerializer<T> real;

        public Of(KSerializer<T> real) {
            this.real = er.c_2.unwrap(real);
        }

        @Override
        public KSerializer<T> get() {
            return real;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return real.getDescriptor();
        }

        @Override
        public void serialize(Encoder encoder, T value) {
            real.serialize(encoder, value);
        }

        @Override
        public T deserialize(Decoder decoder) {
            return real.deserialize(decoder);
        }

        @Override
        public void serialize(ValueEncoder encoder, T value) {
            encoder.real.encodeSerializableValue(real, value);
        }

        @Override
        public T deserialize(ValueDecoder decoder) {
            return decoder.real.decodeSerializableValue(real);
        }
    }
}
