// Stand-in for kotlinx.serialization's ClassSerialDescriptorBuilder under its obfuscated name:
// wraps the real builder; a is element.
package fr;

import java.lang.annotation.Annotation;
import java.util.List;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;

public class a_2 {
    public final ClassSerialDescriptorBuilder real;

    public a_2(ClassSerialDescriptorBuilder real) {
        this.real = real;
    }

    /** element. */
    public void a(String elementName, SerialDescriptor descriptor, List<? extends Annotation> annotations, boolean isOptional) {
        real.element(elementName, descriptor, annotations, isOptional);
    }
}
