// Stand-in for kotlinx.serialization's LinkedHashMapSerializer under its obfuscated name: hands on
// to the real serializer built for the given key and value serializers.
package hr;

import java.util.Map;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;

public final class n0_2<K, V> extends er.c_2.Of<Map<K, V>> {
    @SuppressWarnings({"rawtypes", "unchecked"})
    public n0_2(KSerializer<K> keys, KSerializer<V> values) {
        super((KSerializer) new LinkedHashMapSerializer<>(er.c_2.unwrap(keys), er.c_2.unwrap(values)));
    }
}
