// Stand-in for the Notifee React Native module (io.invertase.notifee.NotifeeApiModule, not served
// by a registry): only the static result handlers its callbacks call, under their obfuscated
// names. Each rejects the promise with the exception, or resolves it with the value turned into
// a React Native value.
package io.invertase.notifee;

import android.os.Bundle;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.WritableArray;
import java.util.List;

public final class NotifeeApiModule {
    private NotifeeApiModule() {
    }

    private static boolean rejected(Promise promise, Exception exception) {
        if (exception != null) {
            promise.reject(exception);
            return true;
        }
        return false;
    }

    private static WritableArray bundles(List<?> list) {
        WritableArray array = Arguments.createArray();
        if (list != null) {
            for (Object item : list) {
                array.pushMap(Arguments.fromBundle((Bundle) item));
            }
        }
        return array;
    }

    public static void e(Promise promise, Exception exception, Void unused) {
        if (!rejected(promise, exception)) {
            promise.resolve(null);
        }
    }

    public static void v(Promise promise, Exception exception, Void unused) {
        if (!rejected(promise, exception)) {
            promise.resolve(null);
        }
    }

    public static void h(Promise promise, Exception exception, Bundle bundle) {
        if (!rejected(promise, exception)) {
            promise.resolve(bundle != null ? Arguments.fromBundle(bundle) : null);
        }
    }

    public static void t(Promise promise, Exception exception, Bundle bundle) {
        if (!rejected(promise, exception)) {
            promise.resolve(bundle != null ? Arguments.fromBundle(bundle) : null);
        }
    }

    public static void f(Promise promise, Exception exception, List list) {
        if (!rejected(promise, exception)) {
            promise.resolve(bundles(list));
        }
    }

    public static void k(Promise promise, Exception exception, List list) {
        if (!rejected(promise, exception)) {
            promise.resolve(bundles(list));
        }
    }
}
