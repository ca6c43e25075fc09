/*
 * A zero-argument Kotlin function whose invoke returns the shared AdSourceTypeSerializer instance.
 * AdSourceType passes its singleton to AppHelpers.createLazy.
 */
package advertising;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdSourceTypeSerializerProvider extends Lambda implements Function0 {
    public static final AdSourceTypeSerializerProvider instance = new AdSourceTypeSerializerProvider();

    public AdSourceTypeSerializerProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return AdSourceType.AdSourceTypeSerializer.instance;
    }
}
