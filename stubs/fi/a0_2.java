// Stand-in for kotlinx.serialization's builtins (BuiltinSerializersKt) under its obfuscated name:
// l is the nullable extension, handing on to the real one. The same short name also carries two
// coroutine builders (kotlinx.coroutines.BuildersKt): m is launch with the default start, p is
// runBlocking; each hands on to the real one.
package fi;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class a0_2 {
    private a0_2() {
    }

    /** nullable. */
    public static <T> er.c_2<T> l(KSerializer<T> serializer) {
        return new er.c_2.Of<>(BuiltinSerializersKt.getNullable(er.c_2.unwrap(serializer)));
    }

    /** launch; a null context is the empty one. The mask only marks which arguments were left out. */
    public static Job m(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return BuildersKt.launch(scope, context != null ? context : EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, block);
    }

    /** runBlocking: runs block in context and waits for its result. */
    public static Object p(CoroutineContext context, Function2 block) {
        try {
            return BuildersKt.runBlocking(context, block);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }
}
