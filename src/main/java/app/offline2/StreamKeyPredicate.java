/*
 * Predicate over stored track states that is true when the state's item is in the key list by
 * equals, so removeAll drops that entry.
 */
package app.offline2;

import download.state.DownloadItem;
import download.state.VersionedItem;
import java.util.List;
import lq.k_2;

public final class StreamKeyPredicate extends k_2 implements kq.l_2 {
    public final List<DownloadItem<?>> keys;

    public StreamKeyPredicate(List<? extends DownloadItem<?>> list) {
        super(1);
        this.keys = (List<DownloadItem<?>>) (List) list;
    }

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(this.keys.contains(((VersionedItem) obj).item));
    }
}
