// Stand-in for kotlinx.serialization's ContextualProvider under the name the
// modules-package files import: Direct (Argless) holds one serializer for a class.
package modules;

import kotlinx.serialization.KSerializer;

/**
 * No WithTypeArguments kind here, unlike kotlinx.serialization's ContextualProvider.
 */
public abstract class SerializerProvider {
    private SerializerProvider() {
    }

    public static final class Direct extends SerializerProvider {
        public final KSerializer<?> serializer;

        public Direct(KSerializer<?> serializer) {
            this.serializer = serializer;
        }
    }
}
