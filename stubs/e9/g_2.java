// Stand-in for Fresco's ImagePerfState under an obfuscated name: the plain record of one image
// request (ids, request, caller context, image info, timestamps, status, visibility). a resets
// everything, b resets the timestamps of the request's points.
package e9;

import w9.b_2;

public class g_2 {
    public String a;
    public String b;
    public com.facebook.imagepipeline.request.a_2 c;
    public Object d;
    public la.g_2 e;
    public long i = -1;
    public long k = -1;
    public long l = -1;
    public long m = -1;
    public long n = -1;
    public long o = -1;
    public int p = -1;
    public String q;
    public boolean r;
    public Throwable u;
    public int v = -1;
    public int w = -1;
    public long x = -1;
    public long y = -1;
    public b_2.a_2 A;

    /** Clears the whole record. */
    public void a() {
        a = null;
        b = null;
        c = null;
        d = null;
        e = null;
        r = false;
        p = -1;
        q = null;
        u = null;
        v = -1;
        w = -1;
        A = null;
        b();
    }

    /** Clears the timestamps. */
    public void b() {
        i = -1;
        k = -1;
        l = -1;
        m = -1;
        n = -1;
        o = -1;
        x = -1;
        y = -1;
    }
}
