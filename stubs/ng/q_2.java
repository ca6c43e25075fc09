// Stand-in for the Cast SDK's queue-jump request (the one RemoteMediaClient.queueJumpToItem
// queues) under an obfuscated name; run by ng.h_2.M, it hands on to the real queueJumpToItem.
package ng;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import org.json.JSONObject;
import vg.b_2;

public final class q_2 extends b_2 {
    public final h_2 client;
    public final int itemId;
    public final long position;
    public final JSONObject customData;

    public q_2(h_2 client, int itemId, long position, JSONObject customData) {
        this.client = client;
        this.itemId = itemId;
        this.position = position;
        this.customData = customData;
    }

    @Override
    protected PendingResult<? extends Result> send() {
        return client.client.queueJumpToItem(itemId, position, customData);
    }
}
