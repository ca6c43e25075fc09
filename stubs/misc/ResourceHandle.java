// Stand-in for a Google Mobile Ads internal handle type (that SDK is not on the build) whose
// zzd the SDK's listeners call to hand a value back; the members callers use only. Hands on to
// its implementations.
package misc;

public interface ResourceHandle {
    void zzd();
}
