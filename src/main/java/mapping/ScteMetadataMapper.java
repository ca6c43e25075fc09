/*
 * Maps one SCTE tag to a Metadata holding a single entry.
 */
package mapping;

import java.util.Collections;

import metadata.Metadata;
import playback.scte.ScteMessage;
import scte.ScteTag;

/**
 * Turns an SCTE tag of an HLS playlist into player metadata.
 */
public final class ScteMetadataMapper {
    private ScteMetadataMapper() {
    }

    /**
     * One ScteMessage keyed by the tag name with the tag's value, starting at the tag's time; the
     * time is in milliseconds, so a tag at 15000 starts at 15.0 seconds.
     */
    public static Metadata toMetadata(ScteTag tag) {
        // Dividing by 1000.0 keeps fractions: 1500 ms becomes 1.5 seconds, not 1.
        return new Metadata(Collections.singletonList(new ScteMessage(tag.tag, tag.value)), tag.time / 1000.0);
    }
}
