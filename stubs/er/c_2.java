// Stand-in for kotlinx.serialization's KSerializer under its obfuscated name: a real KSerializer
// whose getDescriptor/serialize/deserialize call the short members a (descriptor), b (serialize)
// and e (deserialize) that the files implement, with the real encoder and decoder wrapped in the
// gr stand-ins. Of hands a real serializer on under this name.
package er;

import java.util.function.Supplier;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public interface c_2<T> extends KSerializer<T> {
    /** descriptor. */
    fr.e_2 a();

    /** serialize. */
    void b(gr.e_2 encoder, T value);

    /** deserialize. */
    T e(gr.d_2 decoder);

    @Override
    default SerialDescriptor getDescriptor() {
        return a();
    }

    @Override
    default void serialize(Encoder encoder, T value) {
        b(new gr.e_2(encoder), value);
    }

    @Override
    default T deserialize(Decoder decoder) {
        return e(new gr.d_2(decoder));
    }

    /**
     * The real serializer behind a stand-in (each stand-in holding one supplies it), so that the
     * real format sees its own classes.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    static <S> S unwrap(S serializer) {
        return serializer instanceof Supplier ? (S) ((Supplier) serializer).get() : serializer;
    }

    /** A real serializer under this name. */
    class Of<T> implements c_2<T>, Supplier<KSerializer<T>> {
        public final KSerializer<T> real;

        public Of(KSerializer<T> real) {
            this.real = unwrap(real);
        }

        @Override
        public KSerializer<T> get() {
            return real;
        }

        @Override
        public fr.e_2 a() {
            return fr.e_2.of(real.getDescriptor());
        }

        @Override
        public void b(gr.e_2 encoder, T value) {
            encoder.real.encodeSerializableValue(real, value);
        }

        @Override
        public T e(gr.d_2 decoder) {
            return decoder.real.decodeSerializableValue(real);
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
    }
}
