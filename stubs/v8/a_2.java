// Stand-in for Fresco's MonotonicClock (com.facebook.common.time.MonotonicClock) under an
// obfuscated name: now() in milliseconds.
package v8;

public interface a_2 {
    long now();
}
