/*
 * Builder whose starting message depends on the constructor: EventRecord's default with a marker,
 * SessionRecord's default without one.
 */
package proto;

import variants.AlternateMarker;

public final class RecordBuilder extends GeneratedBuilder implements MessageLiteMarker {
    // The marker only selects this constructor.
    public RecordBuilder(AlternateMarker marker) {
        super(EventRecord.getDefaultInstance());
    }

    public RecordBuilder() {
        super(SessionRecord.getDefaultInstance());
    }
}
