/*
 * Returns the VttPositionAlign serializer singleton from invoke; VttPositionAlign passes this
 * provider's instance to h0_2.e when its static serializer field is initialized.
 */
package app.subtitle.vtt;

import lq.k_2;

// Supplies the enum serializer for the lazy field.
public final class VttPositionAlignSerializerProvider
        extends k_2
        implements kq.a_2 {

    public static final VttPositionAlignSerializerProvider instance
            = new VttPositionAlignSerializerProvider();

    public VttPositionAlignSerializerProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return VttPositionAlign.VttPositionAlignSerializer.instance;
    }
}
