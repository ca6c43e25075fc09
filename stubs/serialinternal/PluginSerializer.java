// Stand-in for kotlinx.serialization's GeneratedSerializer under the name the
// serialinternal-package files import: a serial.ValueSerializer with child serializers. Its
// implementers declare typeParametersSerializers with no result, so it does not extend the real
// interface; serialinternal.GeneratedDescriptor hands it on as a real GeneratedSerializer.
package serialinternal;

import kotlinx.serialization.KSerializer;

public interface PluginSerializer<T> extends serial.ValueSerializer<T> {
    KSerializer<?>[] childSerializers();

    /**
     * Void here; the real one returns serializers.
     */
    void typeParametersSerializers();
}
