/*
 * Immutable value object for a date-range metadata entry: an id, an optional class label, a start
 * date, an optional duration and planned duration, an end-on-next flag and client attributes,
 * tagged with the fixed type "DATERANGE". equals and hashCode cover the same seven fields in the
 * same order, so equal instances hash alike. copy builds a changed instance under a bit mask.
 */
package app.daterange;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import text.StringBuilderFactory;

public final class DateRangeMetadata implements metadata.Metadata.Entry {

    public final String id;
    public final String classLabel;
    public final double startDate;
    public final Double duration;
    public final Double plannedDuration;
    public final boolean endOnNext;
    public final Map<String, String> clientAttributes;
    /**
     * Fixed to "DATERANGE" for every instance and left out of equals, hashCode and toString, so it
     * never makes two entries differ.
     */
    public final String type;

    public DateRangeMetadata(String id, String classLabel, double startDate, Double duration, Double plannedDuration, boolean endOnNext, Map<String, String> clientAttributes) {
        this.id = id;
        this.classLabel = classLabel;
        this.startDate = startDate;
        this.duration = duration;
        this.plannedDuration = plannedDuration;
        this.endOnNext = endOnNext;
        this.clientAttributes = clientAttributes;
        this.type = "DATERANGE";
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilderFactory.create("DateRangeMetadata(id=");
        builder.append(this.id).append(", classLabel=").append(this.classLabel).append(", startDate=").append(this.startDate).append(", duration=").append(this.duration).append(", plannedDuration=").append(this.plannedDuration).append(", endOnNext=").append(this.endOnNext).append(", clientAttributes=").append(this.clientAttributes).append(')');
        return builder.toString();
    }

    // Copies the given metadata; each set bit of the mask takes that field from the source instead of the argument.
    public static DateRangeMetadata copy(DateRangeMetadata metadata, double startDate, Double duration, int mask) {
        Map<String, String> noAttributes = null;
        String id;
        // Only startDate (bit 4) and duration (bit 8) fall back to the arguments; every other
        // field falls back to null or false when its bit is clear. For example, mask 0x73 (127
        // without 4 and 8) keeps id, label, planned duration, flag and attributes from the source
        // and takes startDate and duration from the arguments.
        if ((mask & 1) != 0) {
            id = metadata.id;
        } else {
            id = null;
        }
        String classLabel = (mask & 2) != 0 ? metadata.classLabel : null;
        double newStartDate = (mask & 4) != 0 ? metadata.startDate : startDate;
        Double newDuration = (mask & 8) != 0 ? metadata.duration : duration;
        Double plannedDuration = (mask & 0x10) != 0 ? metadata.plannedDuration : null;
        boolean endOnNext = (mask & 0x20) != 0 ? metadata.endOnNext : false;
        Map<String, String> clientAttributes = (mask & 0x40) != 0 ? metadata.clientAttributes : noAttributes;
        // Bits 1 and 0x40 must therefore be set, otherwise id or clientAttributes is null and
        // these checks reject it before construction.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(clientAttributes, "clientAttributes");
        return new DateRangeMetadata(id, classLabel, newStartDate, newDuration, plannedDuration, endOnNext, clientAttributes);
    }

    @Override
    public int hashCode() {
        int result = this.id.hashCode() * 31;
        String classLabel = this.classLabel;
        // Uses the usual 31-multiplier combination in field order; a null label or duration counts
        // as 0, and the flag below counts as 1 or 0.
        result = (result + (classLabel == null ? 0 : classLabel.hashCode())) * 31 + Double.hashCode(this.startDate);
        Double value = this.duration;
        result = result * 31 + (value == null ? 0 : value.hashCode());
        value = this.plannedDuration;
        result = (result * 31 + (value == null ? 0 : value.hashCode())) * 31;
        int endOnNextHash = this.endOnNext ? 1 : 0;

        return (result + endOnNextHash) * 31 + this.clientAttributes.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DateRangeMetadata)) {
            return false;
        } else {
            DateRangeMetadata metadata = (DateRangeMetadata)other;
            if (!Intrinsics.areEqual(this.id, metadata.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.classLabel, metadata.classLabel)) {
                return false;
            } else if (Double.compare(this.startDate, metadata.startDate) != 0) {
                return false;
            } else if (!Intrinsics.areEqual(this.duration, metadata.duration)) {
                return false;
            } else if (!Intrinsics.areEqual(this.plannedDuration, metadata.plannedDuration)) {
                return false;
            } else if (this.endOnNext != metadata.endOnNext) {
                return false;
            } else {
                return Intrinsics.areEqual(this.clientAttributes, metadata.clientAttributes);
            }
        }
    }


}
