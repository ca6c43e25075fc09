/*
 * Maps CafDrmConfig to and from a structure of four elements. serialize writes protectionSystem
 * through its own serializer, licenseUrl as a string, headers through
 * CafDrmConfig.$childSerializers[2] and withCredentials as a boolean. deserialize reads the same
 * elements in any order and ORs 1 << index into mask for each one. The config is built only when
 * all four bits are set; otherwise AdUtils.throwMissingFields is handed the mask.
 */
package app.serializers;

import app.ads.AdUtils;
import app.drm2.ContentProtectionSystem;
import app.media.drm.CafDrmConfig;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Writes the DRM settings the receiver is handed: protection system, license URL, headers and the
 * credentials flag. None has a default, so all four are always written and must be present when
 * decoding.
 */
public final class CafDrmConfigSerializer implements KSerializer<CafDrmConfig> {
    public static final CafDrmConfigSerializer INSTANCE = new CafDrmConfigSerializer();
    /**
     * DescriptorHelper.create adds protectionSystem as element 0, and the three addElement calls
     * give indexes 1 to 3, which both serialize and deserialize rely on.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDesc = DescriptorHelper.create("com.bitmovin.player.casting.data.caf.CafDrmConfig", null, 4, "protectionSystem", false);
        serialDesc.addElement("licenseUrl", false);
        serialDesc.addElement("headers", false);
        serialDesc.addElement("withCredentials", false);
        descriptor = serialDesc;
    }

    @Override
    public CafDrmConfig deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        // The same array serialize reads, so both directions use one headers serializer.
        KSerializer[] children = CafDrmConfig.$childSerializers;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        ContentProtectionSystem protectionSystem = null;
        String licenseUrl = null;
        Map<String, String> headers = null;
        // false is only a placeholder: if withCredentials is absent, bit 8 stays unset and the
        // constructor is never reached.
        boolean withCredentials = false;
        int mask = 0;
        // Elements may arrive in any order; the loop stops when the index is -1.
        for (int index = input.decodeElementIndex(serialDesc); index != -1; index = input.decodeElementIndex(serialDesc)) {
            if (index == 0) {
                protectionSystem = (ContentProtectionSystem) input.decodeSerializableElement(serialDesc, 0, ContentProtectionSystem.ContentProtectionSystemSerializer.instance, protectionSystem);
            } else if (index == 1) {
                licenseUrl = input.decodeStringElement(serialDesc, 1);
            } else if (index == 2) {
                headers = (Map<String, String>) input.decodeSerializableElement(serialDesc, 2, children[2], headers);
            } else if (index == 3) {
                withCredentials = input.decodeBooleanElement(serialDesc, 3);
            } else {
                // Thrown before the shift, so 1 << index only ever sees indexes 0 to 3.
                throw new UnknownFieldException(index);
            }
            // For example, elements 0, 1 and 3 give mask 1 | 2 | 8 = 11, short of 15, so headers
            // is reported missing.
            mask |= 1 << index;
        }
        input.endStructure(serialDesc);
        if (15 == (mask & 15)) {
            return new CafDrmConfig(protectionSystem, licenseUrl, headers, withCredentials);
        }
        AdUtils.throwMissingFields(mask, 15, serialDesc);
        throw null;
    }

    @Override
    public void serialize(Encoder encoder, CafDrmConfig value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // Written in index order 0 to 3 with no default checks, so every element appears in the
        // output, even an empty headers map.
        output.encodeSerializableElement(serialDesc, 0, ContentProtectionSystem.ContentProtectionSystemSerializer.instance, value.protectionSystem);
        output.encodeStringElement(serialDesc, 1, value.licenseUrl);
        output.encodeSerializableElement(serialDesc, 2, CafDrmConfig.$childSerializers[2], value.headers);
        output.encodeBooleanElement(serialDesc, 3, value.withCredentials);
        output.endStructure(serialDesc);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
