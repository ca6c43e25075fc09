// Stand-in for kotlinx.serialization's PolymorphicSerializer under the name the
// serialcore-package files import: hands on to the real serializer for the base class.
package serialcore;

import java.lang.annotation.Annotation;
import kotlin.reflect.KClass;

public final class AnnotatedClassSerializer<T> extends serialcore.ValueSerializer.Of<T> {
    public AnnotatedClassSerializer(KClass<T> baseClass, Annotation[] classAnnotations) {
        super(new er.f_2<>(baseClass, classAnnotations));
    }
}
