// Stand-in for Fresco's CloseableReference (com.facebook.common.references.CloseableReference)
// under an obfuscated name: a reference-counted handle on a Closeable value, which is closed when
// the last handle closes. p is of, h cloneOrNull, j closeSafely, o isValid, l get.
package s8;

import java.io.Closeable;
import java.io.IOException;

/**
 * Fresco's CloseableReference reports a reference dropped unclosed to its leak handler; this one
 * reports nothing, and its value stays open.
 */
public final class a_2<T> implements Closeable {
    private final Shared<T> shared;
    private boolean closed;

    private a_2(Shared<T> shared) {
        this.shared = shared;
    }

    /** A new reference owning value, or null for a null value. */
    public static <T extends Closeable> a_2<T> p(T value) {
        return value != null ? new a_2<>(new Shared<>(value)) : null;
    }

    /** Another reference to the same value, or null when ref is null or closed. */
    public static <T> a_2<T> h(a_2<T> ref) {
        if (ref == null) {
            return null;
        }
        synchronized (ref) {
            if (ref.closed) {
                return null;
            }
            ref.shared.acquire();
            return new a_2<>(ref.shared);
        }
    }

    /** Closes ref if there is one. */
    public static void j(a_2<?> ref) {
        if (ref != null) {
            ref.close();
        }
    }

    /** Whether ref is there and still open. */
    public static boolean o(a_2<?> ref) {
        return ref != null && ref.isValid();
    }

    public synchronized boolean isValid() {
        return !closed;
    }

    public synchronized T l() {
        if (closed) {
            throw new IllegalStateException("reference is closed");
        }
        return shared.value;
    }

    @Override
    public void close() {
        synchronized (this) {
            if (closed) {
                return;
            }
            closed = true;
        }
        shared.release();
    }

    private static final class Shared<T> {
        final T value;
        int count = 1;

        Shared(T value) {
            this.value = value;
        }

        synchronized void acquire() {
            count++;
        }

        void release() {
            boolean last;
            synchronized (this) {
                last = --count == 0;
            }
            if (last && value instanceof Closeable) {
                try {
                    ((Closeable) value).close();
                } catch (IOException ignored) {
                    // a failed close leaves nothing more to release
                }
            }
        }
    }
}
