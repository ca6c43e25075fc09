// Stand-in for the media engine's bandwidth provider (the current bandwidth estimate an adaptive
// track selection reads), under the name this package gives it. It decodes and renders nothing.
package app.media2;

public interface BandwidthProvider {
    /** Estimated bandwidth in bits per second. */
    long getAllocatedBandwidth();
}
