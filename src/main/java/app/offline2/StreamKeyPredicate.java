package app.offline2;

import java.util.List;
import lq.k_2;

public final class StreamKeyPredicate extends k_2 implements kq.l_2 {
    public final List<o6.e_2<?>> keys;

    public StreamKeyPredicate(List<? extends o6.e_2<?>> list) {
        super(1);
        this.keys = (List<o6.e_2<?>>) (List) list;
    }

    @Override
    public final Object invoke(Object obj) {
        // True when the state's key is among the given keys, compared with equals.
        return Boolean.valueOf(this.keys.contains(((o6.h_2) obj).a));
    }
}
