// Stand-in for the media engine's default extractors factory under the name this package gives
// it. It decodes and renders nothing; everything is j1.h_2's, which it extends.
package bitmovinextractor;

public class ExtractorSet extends j1.h_2 {
    public ExtractorSet() {
        super();
    }
}
