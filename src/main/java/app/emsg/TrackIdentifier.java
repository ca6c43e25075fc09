/*
 * Pairs a track group with a track's index in it, as returned by the track lookups. Two
 * identifiers are equal only when both parts are equal. The hash is the group hash times 31 plus
 * the index, so group hash 7 and index 2 give 219.
 */
package app.emsg;

import media.MediaTrackGroup;

import java.util.Objects;

public final class TrackIdentifier {

	public final MediaTrackGroup trackGroup;
	public final int trackIndex;

	public TrackIdentifier(MediaTrackGroup trackGroup, int trackIndex) {
		this.trackGroup = trackGroup;
		this.trackIndex = trackIndex;
	}

	@Override
	public final String toString() {
		return "TrackIdentifier(trackGroup=" + this.trackGroup + ", trackIndex=" + this.trackIndex + ')';
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof TrackIdentifier)) return false;

		final var other = (TrackIdentifier) obj;
		if (!Objects.equals(this.trackGroup, other.trackGroup)) return false;

		return this.trackIndex == other.trackIndex;
	}

	@Override
	public final int hashCode() {
		return this.trackGroup.hashCode() * 31 + this.trackIndex;
	}
}
