// Stand-in for the media engine's subtitle cue (a bitmap or text shown at a place on screen),
// under its short name. It decodes and renders nothing; it holds the values its builder was given.
// It extends the readable text.RawCue, which holds the same values under their own names.
package r2;

import android.graphics.Bitmap;

public class a_2 extends text.RawCue {
    /** Bitmap of the cue, or null. */
    public final Bitmap b;
    /** Line position (fraction of the height when the line type is 0). */
    public final float e;
    /** Line type. */
    public final int f;
    /** Line anchor. */
    public final int g;
    /** Horizontal position (fraction of the width). */
    public final float h;
    /** Position anchor. */
    public final int i;
    /** Width (fraction of the viewport width). */
    public final float l;
    /** Bitmap height (fraction of the viewport height). */
    public final float m;

    /**
     * This builds with text and bitmap both set, or both null; the engine's Cue rejects either
     * case.
     */
    protected a_2(a_3 builder) {
        super(builder.a, null, builder.b, builder.e, builder.f, builder.g, builder.h, builder.i, builder.l,
                TYPE_UNSET);
        this.b = builder.b;
        this.e = builder.e;
        this.f = builder.f;
        this.g = builder.g;
        this.h = builder.h;
        this.i = builder.i;
        this.l = builder.l;
        this.m = builder.m;
    }

    /** Builds a cue; the fields are its values. */
    public static class a_3 {
        /** Text of the cue, or null. */
        public CharSequence a;
        public Bitmap b;
        public float e = -3.4028235E38f;
        public int f = Integer.MIN_VALUE;
        public int g = Integer.MIN_VALUE;
        public float h = -3.4028235E38f;
        public int i = Integer.MIN_VALUE;
        public float l = -3.4028235E38f;
        public float m = -3.4028235E38f;

        public a_2 a() {
            return new a_2(this);
        }
    }
}
