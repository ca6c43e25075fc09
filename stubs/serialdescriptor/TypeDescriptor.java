// Stand-in for kotlinx.serialization's SerialDescriptor under the name the serialcoding files
// import: an interface over the real one.
package serialdescriptor;

import kotlinx.serialization.descriptors.SerialDescriptor;

public interface TypeDescriptor extends SerialDescriptor {
}
