/*
 * Zero-argument function whose invoke returns CodecUtils.buildJsonConfig applied to
 * JsonSerializersConfig; SerializersModules passes this singleton to createLazyDefault to back
 * rootModule.
 */
package app.serial.config;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import support.CodecUtils;

public final class ModuleDProvider extends Lambda implements Function0 {
    public static final ModuleDProvider instance = new ModuleDProvider();

    public ModuleDProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return CodecUtils.buildJsonConfig(JsonSerializersConfig.INSTANCE);
    }
}
