/*
 * A value class for one event message that compares and hashes by content, so equal messages built
 * separately match.
 */
package metadata.emsg;

import java.util.Arrays;
import java.util.Objects;

import metadata.Metadata;

/**
 * An event message (EMSG) from the stream or the manifest; type is always "EMSG". duration is
 * null when unset.
 */
public final class EventMessage implements Metadata.Entry {
    public final String schemeIdUri;
    public final String value;
    /**
     * Boxed so that null can mark a missing duration; equals compares it with Objects.equals, so
     * two nulls match.
     */
    public final Long duration;
    public final long id;
    public final byte[] messageData;
    public final String type;

    public EventMessage(String schemeIdUri, String value, Long duration, long id, byte[] messageData) {
        this.schemeIdUri = schemeIdUri;
        this.value = value;
        this.duration = duration;
        this.id = id;
        this.messageData = messageData;
        // The same for every instance, which is why equals and hashCode leave it out.
        this.type = "EMSG";
    }

    /** Messages with equal fields are equal, so a repeated message is recognised. */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EventMessage)) {
            return false;
        }
        EventMessage message = (EventMessage) other;
        // Arrays.equals compares the payload bytes, so two messages with separate but identical
        // arrays are equal.
        return Objects.equals(this.schemeIdUri, message.schemeIdUri) && Objects.equals(this.value, message.value)
                && Objects.equals(this.duration, message.duration) && this.id == message.id
                && Arrays.equals(this.messageData, message.messageData);
    }

    @Override
    public int hashCode() {
        int result = Objects.hash(this.schemeIdUri, this.value, this.duration, this.id);
        // The payload is hashed by content as well; hashing the array by identity would give equal
        // messages different hashes.
        return 31 * result + Arrays.hashCode(this.messageData);
    }
}
