package app.offline2;

import java.util.Collection;
import java.util.List;
import app.misc.gi_2;
import lq.k_2;

public final class TrackMatchPredicate extends k_2 implements kq.l_2 {
    public final List<o6.h_2> trackStates;

    public TrackMatchPredicate(List<? extends o6.h_2> list) {
        super(1);
        this.trackStates = (List<o6.h_2>) list;
    }

    @Override
    public final Object invoke(Object obj) {
        o6.h_2 versionedItem = (o6.h_2) obj;
        gi_2.f(versionedItem, "trackState");
        boolean z = true;
        Iterable<o6.h_2> iterable = this.trackStates;
        // An empty list skips the loop and yields false. Otherwise the result is true at the first
        // state whose key equals this one.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            for (o6.h_2 otherState : iterable) {
                if (gi_2.a(versionedItem.a, otherState.a)) {
                    return z;
                }
            }
        }
        z = false;
        return z;
    }
}
