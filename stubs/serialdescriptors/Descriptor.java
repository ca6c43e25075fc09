// Stand-in for kotlinx.serialization's SerialDescriptor under the name the serialencoding files
// import: an interface over the real one.
package serialdescriptors;

import kotlinx.serialization.descriptors.SerialDescriptor;

public interface Descriptor extends SerialDescriptor {
}
