// Stand-in for kotlinx.serialization's GeneratedSerializer under the name the
// generated-package files import: a real GeneratedSerializer of the app.serializers.Serializer
// kind.
package generated;

import kotlinx.serialization.internal.GeneratedSerializer;

public interface PluginSerializer<T> extends app.serializers.Serializer<T>, GeneratedSerializer<T> {
}
