// Stand-in for Kotlin's mutable bound property reference
// (kotlin.jvm.internal.MutablePropertyReference0Impl) under its obfuscated name; extends the real
// class. Its callers give no flags; 0 is the real class's value for a property of a class. Like the
// real class it is a no-argument function (the Function0 stand-in app.functions.a_2) whose invoke
// reads the property.
package lq;

public class m_2 extends kotlin.jvm.internal.MutablePropertyReference0Impl implements app.functions.a_2 {
    public m_2(Object receiver, Class owner, String name, String signature) {
        super(receiver, owner, name, signature, 0);
    }
}
