// Stand-in for the media engine's extractors factory defaults under the name this package gives
// it: FLAGS is the flag set extractors are made with when none is given (none). It decodes
// nothing.
package bitmovinextractor;

public final class ProviderDefaults {
    public static final int FLAGS = 0;

    private ProviderDefaults() {
    }
}
