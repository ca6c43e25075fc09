// Stand-in for kotlinx.serialization's EnumDescriptor under its obfuscated name: hands on to a real
// EnumDescriptor; j is addElement.
package hr;

import kotlinx.serialization.internal.EnumDescriptor;

public final class w_2 extends fr.e_2.Of {
    public w_2(String serialName, int elementsCount) {
        super(new EnumDescriptor(serialName, elementsCount));
    }

    /** addElement. */
    public void j(String name, boolean isOptional) {
        ((EnumDescriptor) real).addElement(name, isOptional);
    }
}
