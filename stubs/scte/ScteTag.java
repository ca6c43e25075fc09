// Stand-in for the media engine's SCTE tag of an HLS media playlist (the tag name, its time in
// milliseconds from the playlist start, and its value). It decodes nothing; it holds what it was
// given and compares by value, as the engine's tag does.
package scte;

import java.util.Objects;

public final class ScteTag {
    public final String tag;
    public final long time;
    public final String value;

    public ScteTag(String tag, long time, String value) {
        this.tag = tag;
        this.time = time;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScteTag)) {
            return false;
        }
        ScteTag that = (ScteTag) other;
        return time == that.time && Objects.equals(tag, that.tag) && Objects.equals(value, that.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(tag, time, value);
    }
}
