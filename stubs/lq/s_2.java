// Stand-in for Kotlin's bound property reference (kotlin.jvm.internal.PropertyReference0Impl) under
// its obfuscated name; extends the real class.
package lq;

public class s_2 extends kotlin.jvm.internal.PropertyReference0Impl {
    public s_2(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
