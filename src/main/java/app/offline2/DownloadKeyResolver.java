package app.offline2;

import android.os.Handler;
import aq.m_2;
import aq.r_2;
import f2.b_2;
import f2.u_2;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import app.misc.gi_2;

public final class DownloadKeyResolver {
    public final Handler handler;

    public DownloadKeyResolver(Handler handler2) {
        this.handler = handler2;
    }

    /**
     * Maps the request's stream keys to store keys by exact MIME type. DASH keys keep fields a, c
     * and d. HLS and Smooth Streaming keys keep only c and d.
     */
    public final List<o6.e_2<?>> resolveKeys(b_2 download) {
        String str = download.a.d;
        if (gi_2.a(str, "application/dash+xml")) {
            Iterable<u_2> iterable = download.a.e;
            gi_2.e(iterable, "this.request.streamKeys");
            // Presized to the stream key count, so each branch returns one key per stream key, in
            // order.
            Collection arrayList = new ArrayList(m_2.P(iterable, 10));
            for (u_2 mediaTrack2 : iterable) {
                gi_2.e(mediaTrack2, "it");
                arrayList.add(new r6.b_2(mediaTrack2.a, mediaTrack2.c, mediaTrack2.d, j8.f_2.a(mediaTrack2)));
            }
            return (List) arrayList;
        } else if (gi_2.a(str, "application/x-mpegURL")) {
            Iterable<u_2> iterable2 = download.a.e;
            gi_2.e(iterable2, "this.request.streamKeys");
            Collection arrayList2 = new ArrayList(m_2.P(iterable2, 10));
            for (u_2 mediaTrack22 : iterable2) {
                gi_2.e(mediaTrack22, "it");
                arrayList2.add(new r6.a_2(mediaTrack22.c, mediaTrack22.d, j8.f_2.a(mediaTrack22)));
            }
            return (List) arrayList2;
        } else if (gi_2.a(str, "application/vnd.ms-sstr+xml")) {
            Iterable<u_2> iterable3 = download.a.e;
            gi_2.e(iterable3, "this.request.streamKeys");
            Collection arrayList3 = new ArrayList(m_2.P(iterable3, 10));
            for (u_2 mediaTrack23 : iterable3) {
                gi_2.e(mediaTrack23, "it");
                arrayList3.add(new r6.c_2(mediaTrack23.c, mediaTrack23.d, j8.f_2.a(mediaTrack23)));
            }
            return (List) arrayList3;
        } else if (gi_2.a(str, "video/mp4")) {
            return (List) Collections.singletonList(new o6.a_2());
        } else {
            if (gi_2.a(str, "text/vtt")) {
                return (List) Collections.singletonList(new o6.b_2());
            }
            // Any other MIME type falls back to r_2.a.
            return (List) r_2.a;
        }
    }
}
