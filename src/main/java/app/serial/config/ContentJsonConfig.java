package app.serial.config;

import core.RemoteAudioProcessor;
import app.media.drm.CafSourceOptions;
import kotlin.jvm.functions.Function1;
import json.JsonSettings;
import kotlin.jvm.internal.Intrinsics;
import modules.ModuleBuilder;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.serializers.CafSourceOptionsSerializer;

/**
 * Json settings whose only module entry is a contextual serializer for CafSourceOptions.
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
        settings.serializersModule = builder.build();
        // Default-valued properties are written and the polymorphic type goes under "jvmType".
        // Unknown keys are skipped when decoding.
        settings.encodeDefaults = true;
        settings.classDiscriminator = "jvmType";
        settings.ignoreUnknownKeys = true;
        return RemoteAudioProcessor.INSTANCE;
    }
}
