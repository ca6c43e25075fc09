package app.serializers;

import java.util.List;

import advertising.AdItem;

import app.misc.gi_2;

@er.l_2(with = ScheduleSurrogateSerializer.class)
public final class ScheduleSurrogate {
    public final List<AdItem> schedule;

    public ScheduleSurrogate() {
        this.schedule = aq.r_2.a;
    }

    public ScheduleSurrogate(List<AdItem> schedule) {
        gi_2.f(schedule, "schedule");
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
        return gi_2.a(this.schedule, ((ScheduleSurrogate) obj).schedule);
    }

    @Override
    public final int hashCode() {
        // Consistent with equals: both use only the schedule list.
        return this.schedule.hashCode();
    }

    @Override
    public final String toString() {
        return util.ListFormat.finish(text.StringBuilderFactory.create("ScheduleSurrogate(schedule="), this.schedule, ')');
    }
}
