// Stand-in for kotlinx.serialization's PolymorphicSerializer under the name the
// serial-package files import: hands on to the real serializer for the base class.
package serial;

import java.lang.annotation.Annotation;
import kotlin.reflect.KClass;

public final class PolymorphicTypeSerializer<T> extends serial.ValueSerializer.Of<T> {
    public PolymorphicTypeSerializer(KClass<T> baseClass, Annotation[] classAnnotations) {
        super(new er.f_2<>(baseClass, classAnnotations));
    }
}
