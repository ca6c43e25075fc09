// Stand-in for the second media engine copy's extractors factory defaults under the name the
// merged classes use: FLAGS is the flag set extractors are made with when none is given (none).
// It decodes nothing; the value is the engine stand-in's (bitmovinextractor.ProviderDefaults).
package googleextractor;

public final class ExtractorDefaults {
    public static final int FLAGS = bitmovinextractor.ProviderDefaults.FLAGS;

    private ExtractorDefaults() {
    }
}
