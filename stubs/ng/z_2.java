// Stand-in for the Cast SDK's playback-rate request (the one RemoteMediaClient.setPlaybackRate
// queues) under an obfuscated name; run by ng.h_2.M, it hands on to the real setPlaybackRate.
package ng;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import vg.b_2;

public final class z_2 extends b_2 {
    public final h_2 client;
    public final double rate;

    public z_2(h_2 client, double rate) {
        this.client = client;
        this.rate = rate;
    }

    @Override
    protected PendingResult<? extends Result> send() {
        return client.client.setPlaybackRate(rate);
    }
}
