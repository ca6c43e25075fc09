// Stand-in for two Kotlin library functions under an invented holder: toMutableFlow is the
// coroutines library's MutableStateFlow(value) (kotlinx.coroutines.flow.StateFlowKt), checkCast is
// the standard library's KClass cast (kotlin.reflect.KClasses.cast).
package util;

import kotlin.reflect.KClass;
import kotlin.reflect.KClasses;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class Util {
    private Util() {
    }

    public static <T> MutableStateFlow<T> toMutableFlow(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    public static <T> T checkCast(KClass<T> clazz, Object value) {
        return KClasses.cast(clazz, value);
    }
}
