// Stand-in for the media engine's ad playback state (where ad groups sit in a period). It decodes
// and renders nothing; it keeps the ad group times it was made with.
package com.bitmovin.android.exoplayer2.source.ads;

public class a_2 implements com.bitmovin.android.exoplayer2.f_2 {
    /** The state with no ad groups. */
    public static final com.bitmovin.android.exoplayer2.source.ads.a_2 h = new com.bitmovin.android.exoplayer2.source.ads.a_2();
    /** Makes a state from its bundle: the ad group times under "adGroupTimesUs". */
    public static final com.bitmovin.android.exoplayer2.f_2.a_2 n = bundle -> {
        long[] times = bundle.getLongArray("adGroupTimesUs");
        return times == null ? h : new com.bitmovin.android.exoplayer2.source.ads.a_2(times);
    };

    private final long[] adGroupTimesUs;

    public a_2(long... adGroupTimesUs) {
        this.adGroupTimesUs = adGroupTimesUs.clone();
    }

    /** Time of the ad group in us; Long.MIN_VALUE when there is no such group. */
    public long d(int adGroupIndex) {
        return adGroupIndex >= 0 && adGroupIndex < adGroupTimesUs.length ? adGroupTimesUs[adGroupIndex] : Long.MIN_VALUE;
    }
}
