/*
 * Returns the VttLineAlign serializer singleton from invoke; VttLineAlign passes this provider's
 * instance to h0_2.e to build its static serializer field.
 */
package app.subtitle.vtt;

import lq.k_2;

// Supplies the enum serializer for the lazy field.
public final class VttLineAlignSerializerProvider
        extends k_2
        implements kq.a_2 {

    public static final VttLineAlignSerializerProvider instance
            = new VttLineAlignSerializerProvider();

    public VttLineAlignSerializerProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return VttLineAlign.VttLineAlignSerializer.instance;
    }
}
