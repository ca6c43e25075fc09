// Stand-in for kotlinx.serialization's GeneratedSerializer under the name the serialencoding-kind
// files import: a serialcore.ValueSerializer with child serializers; initialize is the members'
// set-up hook, empty in the files. serialinternal.GeneratedDescriptor hands it on as a real
// GeneratedSerializer.
package serialinternal;

import kotlinx.serialization.KSerializer;

public interface GeneratedSerializer<T> extends serialcore.ValueSerializer<T> {
    KSerializer<?>[] childSerializers();

    /**
     * kotlinx.serialization's GeneratedSerializer has no such member.
     */
    void initialize();
}
