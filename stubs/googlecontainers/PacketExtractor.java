// Stand-in for one of the second media engine copy's container extractors, made without settings,
// under the name the merged classes use. It decodes nothing.
package googlecontainers;

import googleextractor.StreamExtractor;

public class PacketExtractor implements StreamExtractor {
    public PacketExtractor() {
    }
}
