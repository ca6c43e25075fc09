// Stand-in for the media engine's MediaPeriodId (which period, and which ad in it, a media period
// plays), under the name this package gives it. It decodes and renders nothing; it holds the ids.
// The engine's MediaSource.MediaPeriodId extends it, so ids made by the engine are accepted here.
// It extends h2.o_2 (the short name of the same id), so ids are accepted under that name too.
package media;

public class MediaPeriodId extends h2.o_2 {
    public final Object periodUid;
    public final int adGroupIndex;
    public final int adIndexInAdGroup;
    public final long windowSequenceNumber;
    public final int nextAdGroupIndex;

    public MediaPeriodId(Object periodUid, int adGroupIndex, int adIndexInAdGroup,
            long windowSequenceNumber, int nextAdGroupIndex) {
        super(periodUid); // h2.o_2, the short name, holds the uid as a
        this.periodUid = periodUid;
        this.adGroupIndex = adGroupIndex;
        this.adIndexInAdGroup = adIndexInAdGroup;
        this.windowSequenceNumber = windowSequenceNumber;
        this.nextAdGroupIndex = nextAdGroupIndex;
    }

    public boolean isAd() {
        return adGroupIndex != -1;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MediaPeriodId)) return false;
        MediaPeriodId other = (MediaPeriodId) o;
        return java.util.Objects.equals(periodUid, other.periodUid) && adGroupIndex == other.adGroupIndex
                && adIndexInAdGroup == other.adIndexInAdGroup
                && windowSequenceNumber == other.windowSequenceNumber
                && nextAdGroupIndex == other.nextAdGroupIndex;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(periodUid, adGroupIndex, adIndexInAdGroup, windowSequenceNumber, nextAdGroupIndex);
    }
}
