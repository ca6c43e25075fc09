// Stand-in for the media engine's BandwidthMeter (estimates the bandwidth from the transfers it
// is told about), under the name this package gives it. It decodes and renders nothing.
package app.media2;

public interface BandwidthMeter {
    /** Estimated bandwidth in bits per second. */
    long getBitrateEstimate();
}
