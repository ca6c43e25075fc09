/*
 * Zero-argument function whose invoke returns CodecUtils.buildJsonConfig applied to AltJsonConfig;
 * SerializersModules passes this singleton to createLazyDefault to back contentModule.
 */
package app.serial.config;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import support.CodecUtils;

public final class ModuleCProvider extends Lambda implements Function0 {
    public static final ModuleCProvider instance = new ModuleCProvider();

    public ModuleCProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return CodecUtils.buildJsonConfig(AltJsonConfig.instance);
    }
}
