// Stand-in for a Google Mobile Ads internal listener interface (that SDK is not on the build):
// zza receives the value the SDK hands back. Hands on to its implementations.
package listeners;

public interface Listener {
    void zza(Object value);
}
