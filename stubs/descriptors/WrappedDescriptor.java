// Stand-in for kotlinx.serialization's WrappedSerialDescriptor (a descriptor copied under
// another serial name) under the name the descriptors-package files import: hands on to the real
// descriptor that SerialDescriptor(serialName, original) builds.
package descriptors;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class WrappedDescriptor extends fr.e_2.Of implements Descriptor {
    public WrappedDescriptor(SerialDescriptor real) {
        super(real);
    }
}
