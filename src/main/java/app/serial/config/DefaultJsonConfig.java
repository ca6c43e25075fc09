/*
 * Settings block that ModuleBProvider passes to CodecUtils.buildJsonConfig. It binds direct
 * serializers for SourceConfig, OfflineDownloadRequest, ThumbnailRequest, the VR types and
 * SubtitleTrack, lets OfflineDownloadRequest stand in polymorphically for SourceConfig, and sets
 * the shared flags. AltJsonConfig repeats these steps and adds MediaSourceConfig.
 */
package app.serial.config;

import kotlin.jvm.functions.Function1;
import app.identity.SubtitleTrack;
import json.JsonSettings;
import kotlin.jvm.internal.Intrinsics;
import app.misc.PolymorphicModuleBuilder;
import app.offline.model.OfflineDownloadRequest;
import modules.ModuleBuilder;
import modules.SerializerProvider;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.serializers.DelegatingSurrogateSerializer;
import app.serializers.FileSourceSerializer;
import app.serializers.PlayerConfigSerializer2;
import app.serializers.TrackSerializer;
import app.serializers.VrConfigSerializer;
import app.serializers.VrViewingWindowConfigSerializer;
import app.source.SourceConfig;
import app.thumbnail.ThumbnailRequest;
import player.vr.ViewingWindow;
import player.vr.VrConfig;
import kotlin.Unit;

public final class DefaultJsonConfig extends Lambda implements Function1 {
    public static final DefaultJsonConfig instance = new DefaultJsonConfig();

    public DefaultJsonConfig() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        JsonSettings settings = (JsonSettings) obj;
        Intrinsics.checkNotNullParameter(settings, "$this$Json");
        ModuleBuilder builder = new ModuleBuilder();
        ModuleBuilder.register(builder, Reflection.getOrCreateKotlinClass(SourceConfig.class), new SerializerProvider.Direct(PlayerConfigSerializer2.INSTANCE));
        ModuleBuilder.register(builder, Reflection.getOrCreateKotlinClass(OfflineDownloadRequest.class), new SerializerProvider.Direct(FileSourceSerializer.INSTANCE));
        ModuleBuilder.register(builder, Reflection.getOrCreateKotlinClass(ThumbnailRequest.class), new SerializerProvider.Direct(TrackSerializer.INSTANCE));
        ModuleBuilder.register(builder, Reflection.getOrCreateKotlinClass(VrConfig.class), new SerializerProvider.Direct(VrConfigSerializer.INSTANCE));
        ModuleBuilder.register(builder, Reflection.getOrCreateKotlinClass(ViewingWindow.class), new SerializerProvider.Direct(VrViewingWindowConfigSerializer.INSTANCE));
        ModuleBuilder.register(builder, Reflection.getOrCreateKotlinClass(SubtitleTrack.class), new SerializerProvider.Direct(DelegatingSurrogateSerializer.INSTANCE));
        // SourceConfig gets both the direct serializer above and this polymorphic entry, so a
        // value declared as SourceConfig that is really an OfflineDownloadRequest is written by
        // FileSourceSerializer.
        PolymorphicModuleBuilder polymorphicModuleBuilder = new PolymorphicModuleBuilder(Reflection.getOrCreateKotlinClass(SourceConfig.class));
        polymorphicModuleBuilder.registerSubclass(Reflection.getOrCreateKotlinClass(OfflineDownloadRequest.class), FileSourceSerializer.INSTANCE);
        // buildTo writes the polymorphic entry into the builder's underlying module, so it must
        // run before build below.
        polymorphicModuleBuilder.buildTo(builder.real);
        settings.serializersModule = builder.build();
        // Defaults are written, the discriminator key is jvmType, and input keys with no matching
        // property are skipped instead of failing the decode.
        settings.encodeDefaults = true;
        settings.classDiscriminator = "jvmType";
        settings.ignoreUnknownKeys = true;
        // Returns Unit, because the settings are changed in place.
        return Unit.INSTANCE;
    }
}
