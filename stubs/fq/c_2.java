// Stand-in for Kotlin's suspend-function continuation base
// (kotlin.coroutines.jvm.internal.ContinuationImpl) under its obfuscated name; extends the real
// class, and is the Continuation stand-in (dq.d_2) the files hand it on as.
package fq;

public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl implements dq.d_2<Object> {
    public c_2(dq.d_2 completion) {
        super(completion);
    }
}
