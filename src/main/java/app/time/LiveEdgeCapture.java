/*
 * Immutable pair of longs with value-based equals, hashCode and toString over both fields.
 */
package app.time;

import text.StringBuilderFactory;

// Default position in the session together with the time at which it was captured
public final class LiveEdgeCapture {

    public final long defaultPositionInSession;

    public final long captureTimestamp;

    public LiveEdgeCapture(long defaultPositionInSession, long captureTimestamp) {
        this.defaultPositionInSession = defaultPositionInSession;
        this.captureTimestamp = captureTimestamp;
    }

    public final String toString() {
        return StringBuilderFactory.newBuilder("LiveEdgeCapture(defaultPositionInSession=").append(this.defaultPositionInSession).append(", captureTimestamp=").append(this.captureTimestamp).append(')').toString();
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LiveEdgeCapture)) {
            return false;
        }
        LiveEdgeCapture other2 = (LiveEdgeCapture) other;
        // Two captures are equal only when both the position and the timestamp match.
        return this.defaultPositionInSession != other2.defaultPositionInSession ? false : this.captureTimestamp == other2.captureTimestamp;
    }

    public final int hashCode() {
        // Uses the usual factor of 31. For example, field hashes 1 and 2 give 1 * 31 + 2 = 33.
        return (Long.hashCode(this.defaultPositionInSession) * 31) + Long.hashCode(this.captureTimestamp);
    }
}
