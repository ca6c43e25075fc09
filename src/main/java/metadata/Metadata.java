/*
 * A value class pairing a list of metadata entries with a start time, with equality and hashing
 * over both.
 */
package metadata;

import java.util.List;

/**
 * Timed metadata found in a stream (ID3 frames, EMSG messages, SCTE tags, date ranges), with the
 * playback time, in seconds, it belongs to.
 */
public final class Metadata {
    public final List<Entry> entries;
    public final double startTime;

    @SuppressWarnings("unchecked")
    public Metadata(List<? extends Entry> entries, double startTime) {
        // The cast only widens the element type; the caller's list itself is stored, so later
        // changes to that list show through.
        this.entries = (List<Entry>) entries;
        this.startTime = startTime;
    }

    /**
     * An index outside 0 to entries.size() - 1 throws IndexOutOfBoundsException.
     */
    public Entry get(int index) {
        return this.entries.get(index);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Metadata)) {
            return false;
        }
        Metadata metadata = (Metadata) other;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Double.hashCode below.
        return this.entries.equals(metadata.entries) && Double.compare(this.startTime, metadata.startTime) == 0;
    }

    @Override
    public int hashCode() {
        // Combined as the entries' hash times 31 plus the time's hash, so objects that are equal
        // hash alike.
        return this.entries.hashCode() * 31 + Double.hashCode(this.startTime);
    }

    @Override
    public String toString() {
        return "Metadata(entries=" + this.entries + ", startTime=" + this.startTime + ')';
    }

    /**
     * One item of metadata.
     */
    public interface Entry {
    }
}
