// Stand-in for Kotlin's class-reference factory (kotlin.jvm.internal.Reflection) under an invented
// name; extends the real class, whose getOrCreateKotlinClass the files call.
package lambdas;

public class ReflectionSupport extends kotlin.jvm.internal.Reflection {
}
