// Stand-in for kotlinx.serialization's SealedClassSerializer under its obfuscated name: hands on to
// the real serializer, named after the base class.
package er;

import java.lang.annotation.Annotation;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

public final class k_2<T> extends c_2.Of<T> {
    public k_2(KClass<T> baseClass, KClass<? extends T>[] subclasses, KSerializer<? extends T>[] subclassSerializers, Annotation[] classAnnotations) {
        // Uses the qualified name; the library's takes any serial name.
        super(new SealedClassSerializer<>(baseClass.getQualifiedName(), baseClass, subclasses, subclassSerializers, classAnnotations));
    }
}
