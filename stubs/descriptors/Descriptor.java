// Stand-in for kotlinx.serialization's SerialDescriptor under the name the coding files
// import: an interface over the real one.
package descriptors;

import kotlinx.serialization.descriptors.SerialDescriptor;

public interface Descriptor extends SerialDescriptor {
}
