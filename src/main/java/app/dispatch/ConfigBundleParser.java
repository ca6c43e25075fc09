/*
 * Rebuilds a d_2 object from a Bundle and hands JSON reading to ReportJsonParser.readEntry. The
 * Bundle path first restores two nested objects from their own Bundles. It then passes them, along
 * with a run of keyed longs, booleans and ints, to d_2.d, and finally stores one more boolean
 * straight into field m. Both static instances are stateless and behave the same.
 */
package app.dispatch;

import android.os.Bundle;
import android.util.JsonReader;

import crashreport.ReportJsonParser;

import java.io.IOException;
import com.bitmovin.android.exoplayer2.C;

public final class ConfigBundleParser implements com.bitmovin.android.exoplayer2.f_2.a_2, ReportJsonParser.ObjectParser {
    public static final ConfigBundleParser instance = new ConfigBundleParser();
    public static final ConfigBundleParser altInstance = new ConfigBundleParser();

    @Override
    public final com.bitmovin.android.exoplayer2.f_2 d(Bundle bundle) {
        Bundle itemBundle = bundle.getBundle(com.bitmovin.android.exoplayer2.d0_2.d_2.v);
        // A missing item Bundle falls back to the shared q_2.h value, so d never receives a null
        // item.
        com.bitmovin.android.exoplayer2.q_2 item = itemBundle != null ? (com.bitmovin.android.exoplayer2.q_2) com.bitmovin.android.exoplayer2.q_2.n.d(itemBundle) : com.bitmovin.android.exoplayer2.q_2.h;
        Bundle configBundle = bundle.getBundle(com.bitmovin.android.exoplayer2.d0_2.d_2.B);
        com.bitmovin.android.exoplayer2.d0_2.d_2 result = new com.bitmovin.android.exoplayer2.d0_2.d_2();
        // Absent keys default as follows: the w, x, y and E longs to C.TIME_UNSET, the D and H
        // longs to 0, the z and A booleans to false, and the F and G ints to 0. A missing config
        // Bundle passes null rather than a default object.
        result.d(com.bitmovin.android.exoplayer2.d0_2.d_2.t, item, null, bundle.getLong(com.bitmovin.android.exoplayer2.d0_2.d_2.w, C.TIME_UNSET), bundle.getLong(com.bitmovin.android.exoplayer2.d0_2.d_2.x, C.TIME_UNSET), bundle.getLong(com.bitmovin.android.exoplayer2.d0_2.d_2.y, C.TIME_UNSET), bundle.getBoolean(com.bitmovin.android.exoplayer2.d0_2.d_2.z, false), bundle.getBoolean(com.bitmovin.android.exoplayer2.d0_2.d_2.A, false), configBundle != null ? (com.bitmovin.android.exoplayer2.q_2.f_2) com.bitmovin.android.exoplayer2.q_2.f_2.m.d(configBundle) : null, bundle.getLong(com.bitmovin.android.exoplayer2.d0_2.d_2.D, 0), bundle.getLong(com.bitmovin.android.exoplayer2.d0_2.d_2.E, C.TIME_UNSET), bundle.getInt(com.bitmovin.android.exoplayer2.d0_2.d_2.F, 0), bundle.getInt(com.bitmovin.android.exoplayer2.d0_2.d_2.G, 0), bundle.getLong(com.bitmovin.android.exoplayer2.d0_2.d_2.H, 0));
        // Key C is read separately and written directly into field m instead of going through d.
        result.m = bundle.getBoolean(com.bitmovin.android.exoplayer2.d0_2.d_2.C, false);
        return result;
    }

    @Override
    public final Object parse(JsonReader jsonReader) throws IOException {
        // JSON input is not read here; the shared ReportJsonParser.readEntry does all of it.
        return ReportJsonParser.readEntry(jsonReader);
    }
}
