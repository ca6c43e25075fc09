/*
 * Converts a PlayerConfig to and from a structure of ten optional elements: the nullable key
 * string plus one element per sub-configuration. Every sub-config goes through a contextual
 * serializer, so its concrete serializer comes from the format's serializers module at run time.
 * serialize skips an element equal to a freshly built default instance unless the format asks for
 * defaults. deserialize records which indices arrived in a bitmask and builds the same default
 * instances for the rest. The network config has no element, so it is not written and a decoded
 * PlayerConfig always carries a newly built NetworkConfig.
 */
package app.serializers;

import app.ads.AdUtils;
import app.buffer.BufferConfig;
import app.cast.RemoteControlConfig;
import app.media.model.PlaybackOptions;
import app.ui.StyleConfig;
import advertising.AdvertisingConfig;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import lowlatency.LiveConfig;
import network.NetworkConfig;
import player.config.LicensingConfig;
import player.config.PlaybackConfig;
import player.config.PlayerConfig;
import player.config.TweaksConfig;

/**
 * A serializer for the [PlayerConfig].
 */
public final class PlayerConfigSerializer implements KSerializer {

    public static final PlayerConfigSerializer INSTANCE = new PlayerConfigSerializer();

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Ten names whose order fixes indices 0 to 9. Both methods and the bit values 1 through
        // 512 depend on that order, and every element is marked optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = SerialDescriptorFactory.createDescriptor("com.bitmovin.player.api.PlayerConfig", null, 10, "key", true);
        pluginGeneratedSerialDescriptor.addElement("style", true);
        pluginGeneratedSerialDescriptor.addElement("playback", true);
        pluginGeneratedSerialDescriptor.addElement("licensing", true);
        pluginGeneratedSerialDescriptor.addElement("advertising", true);
        pluginGeneratedSerialDescriptor.addElement("remotecontrol", true);
        pluginGeneratedSerialDescriptor.addElement("adaptation", true);
        pluginGeneratedSerialDescriptor.addElement("live", true);
        pluginGeneratedSerialDescriptor.addElement("tweaks", true);
        pluginGeneratedSerialDescriptor.addElement("buffer", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PlayerConfig playerConfig = (PlayerConfig) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(playerConfig, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // key defaults to null, so a null key is omitted unless defaults are requested.
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || playerConfig.key != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, (KSerializer) StringSerializer.INSTANCE, (Object) playerConfig.key);
        }
        // Intrinsics.areEqual compares with equals and tolerates null. The style element is
        // therefore written when it differs from a StyleConfig built by the same constructor call
        // deserialize uses for a missing style.
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || !Intrinsics.areEqual(playerConfig.styleConfig, new StyleConfig(false, null, null, null, false, null, 63, null))) {
            beginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 1, new ContextualSerializer(Reflection.getOrCreateKotlinClass(StyleConfig.class), null, new KSerializer[0]), playerConfig.styleConfig);
        }
        // The same rule repeats for each sub-config below, building a new default object on every
        // call. Each default must stay identical to the one deserialize builds for the matching
        // index; otherwise a value could be skipped on write and come back different on read.
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2) || !Intrinsics.areEqual(playerConfig.playbackConfig, new PlaybackConfig(false, false, false, null, null, false, null, null, null, null, 1023, null))) {
            beginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 2, new ContextualSerializer(Reflection.getOrCreateKotlinClass(PlaybackConfig.class), null, new KSerializer[0]), playerConfig.playbackConfig);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3) || !Intrinsics.areEqual(playerConfig.licensingConfig, new LicensingConfig(0))) {
            beginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 3, new ContextualSerializer(Reflection.getOrCreateKotlinClass(LicensingConfig.class), null, new KSerializer[0]), playerConfig.licensingConfig);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 4) || !Intrinsics.areEqual(playerConfig.advertisingConfig, new AdvertisingConfig(null, 15))) {
            beginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 4, new ContextualSerializer(Reflection.getOrCreateKotlinClass(AdvertisingConfig.class), null, new KSerializer[0]), playerConfig.advertisingConfig);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 5) || !Intrinsics.areEqual(playerConfig.remoteControlConfig, new RemoteControlConfig(null, null, false, false, false, false, 127))) {
            beginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 5, new ContextualSerializer(Reflection.getOrCreateKotlinClass(RemoteControlConfig.class), null, new KSerializer[0]), playerConfig.remoteControlConfig);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 6) || !Intrinsics.areEqual(playerConfig.adaptationConfig, new PlaybackOptions(null, 0, false, false, 15, null))) {
            beginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 6, new ContextualSerializer(Reflection.getOrCreateKotlinClass(PlaybackOptions.class), null, new KSerializer[0]), playerConfig.adaptationConfig);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 7) || !Intrinsics.areEqual(playerConfig.liveConfig, new LiveConfig(null, null, 0.0d, 0.0d, 15, null))) {
            beginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 7, new ContextualSerializer(Reflection.getOrCreateKotlinClass(LiveConfig.class), null, new KSerializer[0]), playerConfig.liveConfig);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 8) || !Intrinsics.areEqual(playerConfig.tweaksConfig, new TweaksConfig(0.0d, 0, false, null, false, false, false, false, null, false, false, false, 4095, null))) {
            beginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 8, new ContextualSerializer(Reflection.getOrCreateKotlinClass(TweaksConfig.class), null, new KSerializer[0]), playerConfig.tweaksConfig);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 9) || !Intrinsics.areEqual(playerConfig.bufferConfig, new BufferConfig(null, 0.0d, 0.0d, 7, null))) {
            beginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 9, new ContextualSerializer(Reflection.getOrCreateKotlinClass(BufferConfig.class), null, new KSerializer[0]), playerConfig.bufferConfig);
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        beginStructure.decodeSequentially();
        Object obj = null;
        Object obj2 = null;
        Object obj3 = null;
        Object obj4 = null;
        Object obj5 = null;
        Object obj6 = null;
        Object obj7 = null;
        Object obj8 = null;
        Object obj9 = null;
        Object obj10 = null;
        boolean z = true;
        // Bit values: key 1, style 2, playback 4, licensing 8, advertising 16, remote control 32,
        // adaptation 64, live 128, tweaks 256, buffer 512.
        int i = 0;
        while (z) {
            // Indices are read in whatever order the format supplies until -1; an index outside 0
            // to 9 throws UnknownFieldException.
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    z = false;
                    break;
                case 0:
                    // key is the only element decoded as nullable, through the string serializer.
                    obj = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, (DeserializationStrategy) StringSerializer.INSTANCE, obj);
                    i |= 1;
                    break;
                case 1:
                    // Sub-configs decode through the contextual serializer for their class, which
                    // has no fallback. A format whose module has no entry for that class cannot
                    // decode the element.
                    obj2 = beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 1, new ContextualSerializer(Reflection.getOrCreateKotlinClass(StyleConfig.class), null, new KSerializer[0]), obj2);
                    i |= 2;
                    break;
                case 2:
                    obj3 = beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 2, new ContextualSerializer(Reflection.getOrCreateKotlinClass(PlaybackConfig.class), null, new KSerializer[0]), obj3);
                    i |= 4;
                    break;
                case 3:
                    obj4 = beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 3, new ContextualSerializer(Reflection.getOrCreateKotlinClass(LicensingConfig.class), null, new KSerializer[0]), obj4);
                    i |= 8;
                    break;
                case 4:
                    obj5 = beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 4, new ContextualSerializer(Reflection.getOrCreateKotlinClass(AdvertisingConfig.class), null, new KSerializer[0]), obj5);
                    i |= 16;
                    break;
                case 5:
                    obj6 = beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 5, new ContextualSerializer(Reflection.getOrCreateKotlinClass(RemoteControlConfig.class), null, new KSerializer[0]), obj6);
                    i |= 32;
                    break;
                case 6:
                    obj7 = beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 6, new ContextualSerializer(Reflection.getOrCreateKotlinClass(PlaybackOptions.class), null, new KSerializer[0]), obj7);
                    i |= 64;
                    break;
                case 7:
                    obj8 = beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 7, new ContextualSerializer(Reflection.getOrCreateKotlinClass(LiveConfig.class), null, new KSerializer[0]), obj8);
                    i |= 128;
                    break;
                case 8:
                    obj9 = beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 8, new ContextualSerializer(Reflection.getOrCreateKotlinClass(TweaksConfig.class), null, new KSerializer[0]), obj9);
                    i |= 256;
                    break;
                case 9:
                    obj10 = beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 9, new ContextualSerializer(Reflection.getOrCreateKotlinClass(BufferConfig.class), null, new KSerializer[0]), obj10);
                    i |= 512;
                    break;
                default:
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        if ((i & 0) != 0) {
            AdUtils.throwMissingFields(i, 0, pluginGeneratedSerialDescriptor);
            throw null;
        }
        // Elements that were not decoded fall back to their default values
        Object key = (i & 1) == 0 ? null : obj;
        // Example: input with only live present gives i = 128. Every other element, including key
        // as null, takes its default, while liveConfig keeps the decoded object.
        Object styleConfig = (i & 2) == 0 ? new StyleConfig(false, null, null, null, false, null, 63, null) : obj2;
        Object playbackConfig = (i & 4) == 0 ? new PlaybackConfig(false, false, false, null, null, false, null, null, null, null, 1023, null) : obj3;
        Object licensingConfig = (i & 8) == 0 ? new LicensingConfig(0) : obj4;
        Object advertisingConfig = (i & 16) == 0 ? new AdvertisingConfig(null, 15) : obj5;
        Object remoteControlConfig = (i & 32) == 0 ? new RemoteControlConfig(null, null, false, false, false, false, 127) : obj6;
        Object adaptationConfig = (i & 64) == 0 ? new PlaybackOptions(null, 0, false, false, 15, null) : obj7;
        // Built unconditionally because the descriptor has no network element to decode from.
        NetworkConfig networkConfig = new NetworkConfig(null, null, 3, null);
        Object liveConfig = (i & 128) == 0 ? new LiveConfig(null, null, 0.0d, 0.0d, 15, null) : obj8;
        Object tweaksConfig = (i & 256) == 0 ? new TweaksConfig(0.0d, 0, false, null, false, false, false, false, null, false, false, false, 4095, null) : obj9;
        Object bufferConfig = (i & 512) == 0 ? new BufferConfig(null, 0.0d, 0.0d, 7, null) : obj10;
        // The casts hold because each slot contains either a default of the right class or the
        // result of the serializer bound to that class.
        return new PlayerConfig((String) key, (StyleConfig) styleConfig, (PlaybackConfig) playbackConfig, (LicensingConfig) licensingConfig, (AdvertisingConfig) advertisingConfig, (RemoteControlConfig) remoteControlConfig, (PlaybackOptions) adaptationConfig, networkConfig, (LiveConfig) liveConfig, (TweaksConfig) tweaksConfig, (BufferConfig) bufferConfig);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
