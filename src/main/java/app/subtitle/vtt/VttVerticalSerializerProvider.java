/*
 * Returns the VttVertical serializer singleton from invoke; VttVertical passes this provider's
 * instance to h0_2.e to build its static serializer field.
 */
package app.subtitle.vtt;

import lq.k_2;

// Supplies the enum serializer for the lazy field.
public final class VttVerticalSerializerProvider
        extends k_2
        implements kq.a_2 {

    public static final VttVerticalSerializerProvider instance
            = new VttVerticalSerializerProvider();

    public VttVerticalSerializerProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return VttVertical.VttVerticalSerializer.instance;
    }
}
