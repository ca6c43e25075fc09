// Stand-in for kotlinx.serialization's PolymorphicSerializer under its obfuscated name: hands on to
// the real serializer for the base class.
package er;

import java.lang.annotation.Annotation;
import kotlin.reflect.KClass;
import kotlinx.serialization.PolymorphicSerializer;

public final class f_2<T> extends c_2.Of<T> {
    public f_2(KClass<T> baseClass) {
        super(new PolymorphicSerializer<>(baseClass));
    }

    public f_2(KClass<T> baseClass, Annotation[] classAnnotations) {
        super(new PolymorphicSerializer<>(baseClass, classAnnotations));
    }
}
