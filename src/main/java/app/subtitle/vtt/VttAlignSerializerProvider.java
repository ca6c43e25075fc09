/*
 * Returns the VttAlign serializer singleton from invoke; VttAlign passes this provider's instance
 * to h0_2.e for its static serializer field.
 */
package app.subtitle.vtt;

import lq.k_2;

// Supplies the enum serializer for the lazy field.
public final class VttAlignSerializerProvider
        extends k_2
        implements kq.a_2 {

    public static final VttAlignSerializerProvider instance
            = new VttAlignSerializerProvider();

    public VttAlignSerializerProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return VttAlign.VttAlignSerializer.instance;
    }
}
