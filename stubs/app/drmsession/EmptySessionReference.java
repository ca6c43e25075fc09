// Stand-in for the media engine's empty DRM session reference (the reference a session manager
// hands out when it reserves nothing), under the name this package gives it. It decodes and
// renders nothing; releasing it does nothing, as there is nothing to release. Hands on to nothing.
package app.drmsession;

import com.bitmovin.android.exoplayer2.drm.d_2;

public final class EmptySessionReference implements d_2.b_2 {
    public static final EmptySessionReference INSTANCE = new EmptySessionReference();

    private EmptySessionReference() {
    }

    @Override
    public void release() {
    }
}
