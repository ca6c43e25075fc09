/*
 * Wraps a list of AdItem as a value type that is serialized with ScheduleSurrogateSerializer. Its
 * equality, hash code and text form all depend only on that list.
 */
package app.serializers;

import java.util.List;

import advertising.AdItem;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;

@er.l_2(with = ScheduleSurrogateSerializer.class)
public final class ScheduleSurrogate {
    /**
     * Never null: the no-argument constructor sets an empty list, and the other constructor
     * rejects null.
     */
    public final List<AdItem> schedule;

    public ScheduleSurrogate() {
        this.schedule = EmptyList.INSTANCE;
    }

    public ScheduleSurrogate(List<AdItem> schedule) {
        Intrinsics.checkNotNullParameter(schedule, "schedule");
        this.schedule = schedule;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScheduleSurrogate)) {
            return false;
        }
        // Equal exactly when the lists are equal, which agrees with hashCode, since it also uses
        // only the list.
        return Intrinsics.areEqual(this.schedule, ((ScheduleSurrogate) obj).schedule);
    }

    @Override
    public final int hashCode() {
        return this.schedule.hashCode();
    }

    @Override
    public final String toString() {
        // Produces text of the form ScheduleSurrogate(schedule=...), with the list followed by a
        // closing parenthesis.
        return util.ListFormat.finish(text.StringBuilderFactory.create("ScheduleSurrogate(schedule="), this.schedule, ')');
    }
}
