// Stand-in for the media engine's player builder (collects what a player is made with). It
// decodes and renders nothing; it keeps the context, the renderers factory and the suppliers it
// is given, and r marks it used.
package com.bitmovin.android.exoplayer2;

import android.content.Context;
import android.os.Looper;

import java.util.function.Supplier;

public class j_2 {
    /** Context. */
    public final Context a;
    /** Factory of the renderers. */
    public final Object b;
    /** Supplier of the track selector. */
    public Supplier<?> e;
    /** Supplier of the load control. */
    public Supplier<?> f;
    /** Supplier of the bandwidth meter. */
    public Supplier<?> g;
    /** Supplier of the analytics collector. */
    public Supplier<?> h;
    /** Looper of the application thread. */
    public Looper i;
    /** Whether the player handles audio focus. */
    public boolean l = true;
    /** Whether the builder was used. */
    public boolean r;

    /**
     * The suppliers stay null here; ExoPlayer.Builder fills each with a default implementation.
     */
    public j_2(Context context, Object renderersFactory) {
        this.a = context;
        this.b = renderersFactory;
        Looper looper = Looper.myLooper();
        this.i = looper != null ? looper : Looper.getMainLooper();
    }
}
