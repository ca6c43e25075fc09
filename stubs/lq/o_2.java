// Stand-in for Kotlin's property reference (kotlin.jvm.internal.PropertyReference1Impl) under its
// obfuscated name; extends the real class and is the KProperty stand-in (rq.i_2) its callers store
// it as.
package lq;

public class o_2 extends kotlin.jvm.internal.PropertyReference1Impl implements rq.i_2 {
    public o_2(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
