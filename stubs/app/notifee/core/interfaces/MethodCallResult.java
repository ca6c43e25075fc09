// Stand-in for Notifee core's method result callback (app.notifee.core.interfaces.MethodCallResult,
// not served by a registry): the core calls onComplete once with either the exception or the
// result. Hands on to nothing; the implementers pass both to the React Native promise.
package app.notifee.core.interfaces;

public interface MethodCallResult<T> {
    void onComplete(Exception exception, T result);
}
