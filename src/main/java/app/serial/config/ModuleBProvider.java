/*
 * Zero-argument function whose invoke returns CodecUtils.buildJsonConfig applied to
 * DefaultJsonConfig; SerializersModules passes this singleton to createLazyDefault to back
 * sessionModule.
 */
package app.serial.config;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import support.CodecUtils;

public final class ModuleBProvider extends Lambda implements Function0 {
    public static final ModuleBProvider instance = new ModuleBProvider();

    public ModuleBProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return CodecUtils.buildJsonConfig(DefaultJsonConfig.instance);
    }
}
