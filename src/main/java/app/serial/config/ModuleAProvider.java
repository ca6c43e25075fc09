/*
 * Zero-argument function whose invoke returns CodecUtils.buildJsonConfig applied to
 * ContentJsonConfig; SerializersModules passes this singleton to createLazyDefault to back
 * mediaModule.
 */
package app.serial.config;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import support.CodecUtils;

public final class ModuleAProvider extends Lambda implements Function0 {
    public static final ModuleAProvider instance = new ModuleAProvider();

    public ModuleAProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return CodecUtils.buildJsonConfig(ContentJsonConfig.instance);
    }
}
