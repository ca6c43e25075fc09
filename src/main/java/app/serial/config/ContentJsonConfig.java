/*
 * Settings block that ModuleAProvider passes to CodecUtils.buildJsonConfig; unlike the other
 * configs, it registers only contextual serializers and no direct or polymorphic ones.
 */
package app.serial.config;

import app.media.drm.CafDrmConfig;
import app.media.drm.CafSourceOptions;
import app.media.drm.MediaInfoCustomData;
import kotlin.jvm.functions.Function1;
import json.JsonSettings;
import kotlin.jvm.internal.Intrinsics;
import modules.ModuleBuilder;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.serializers.CafDrmConfigSerializer;
import app.serializers.CafSourceOptionsSerializer;
import app.serializers.MediaInfoCustomDataSerializer;
import kotlin.Unit;

/**
 * Json settings whose module holds contextual serializers for the cast custom data:
 * MediaInfoCustomData, CafDrmConfig and CafSourceOptions.
 */
public final class ContentJsonConfig extends Lambda implements Function1 {
    public static final ContentJsonConfig instance = new ContentJsonConfig();

    public ContentJsonConfig() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        JsonSettings settings = (JsonSettings) obj;
        Intrinsics.checkNotNullParameter(settings, "$this$Json");
        ModuleBuilder builder = new ModuleBuilder();
        builder.contextual(Reflection.getOrCreateKotlinClass(CafSourceOptions.class), CafSourceOptionsSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(CafDrmConfig.class), CafDrmConfigSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(MediaInfoCustomData.class), MediaInfoCustomDataSerializer.INSTANCE);
        // The built module replaces whatever module the settings held before.
        settings.serializersModule = builder.build();
        // These are the same flags as the other configs: defaults are encoded, the discriminator
        // key is jvmType, and unknown keys are ignored when decoding.
        settings.encodeDefaults = true;
        settings.classDiscriminator = "jvmType";
        settings.ignoreUnknownKeys = true;
        return Unit.INSTANCE;
    }
}
