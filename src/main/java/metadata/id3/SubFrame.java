/*
 * Base of every frame class here: each subclass passes its frame id to the protected constructor,
 * and every instance can serve as a Metadata entry.
 */
package metadata.id3;

import metadata.Metadata;

/**
 * One ID3 frame of timed metadata. id is the four-character frame id (for example "APIC"); type
 * is always "ID3".
 */
public abstract class SubFrame implements Metadata.Entry {
    public final String id;
    public final String type;

    protected SubFrame(String id) {
        this.id = id;
        this.type = "ID3";
    }
}
