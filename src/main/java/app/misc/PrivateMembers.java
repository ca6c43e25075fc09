/*
 * Looks up a declared method by exact name and parameter types, opens it with setAccessible and
 * invokes it, all in one static call.
 */
package app.misc;

import java.lang.reflect.Method;

/**
 * Calls a method that a served library keeps private, by its real name. The merged classes call such
 * methods (mostly lambdas the library compiles into private static methods) under the build's short
 * names, which the served library does not have.
 */
public final class PrivateMembers {
    private PrivateMembers() {
    }

    /** Calls owner's declared method name with the given parameter types on target (null for a static one). */
    public static Object call(Class<?> owner, String name, Class<?>[] parameterTypes, Object target, Object... args) {
        try {
            Method method = owner.getDeclaredMethod(name, parameterTypes);
            method.setAccessible(true);
            return method.invoke(target, args);
        } catch (ReflectiveOperationException e) {
            // Every reflective failure surfaces as IllegalStateException with the original as its
            // cause. This includes an exception thrown inside the called method.
            throw new IllegalStateException(e);
        }
    }
}
