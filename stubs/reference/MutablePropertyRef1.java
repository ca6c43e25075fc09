// Stand-in for Kotlin's mutable property reference
// (kotlin.jvm.internal.MutablePropertyReference1Impl) under an invented name; extends the real
// class, and is the KProperty stand-in (property.Property) its callers store it as.
package reference;

public class MutablePropertyRef1 extends kotlin.jvm.internal.MutablePropertyReference1Impl implements property.Property {
    public MutablePropertyRef1(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
