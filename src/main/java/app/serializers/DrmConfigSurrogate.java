/*
 * Serializable form of a configuration with two optional elements, widevine and clearkey. The
 * three-argument constructor takes licenseUrl, a header map and a ClearKeyEntry list. With no list
 * it builds widevine from licenseUrl and the map turned into HttpHeader entries. Otherwise it
 * stores the list as clearkey and leaves widevine null. The nested serializer writes each element
 * only when output.C reports true or the element differs from what that constructor would derive.
 * Decoding goes through the masked constructor, which fills widevine and clearkey and leaves the
 * three source fields null.
 */
package app.serializers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.drm.ClearKeyEntry;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginExceptionsKt;

@er.l_2
public final class DrmConfigSurrogate {
    /**
     * These three source fields are the only ones that equals, hashCode and toString read;
     * widevine and clearkey play no part in them.
     */
    public final List<ClearKeyEntry> clearKeyConfigEntries;
    public final List<ClearKeyEntry> clearkey;
    public final String licenseUrl;
    public final Map<String, String> httpHeaders;
    public static final Companion companion = new Companion();
    /**
     * Slot 1 serializes the clearkey list through ClearKeyConfigEntrySerializer. Slot 0 is null
     * because widevine is written with DrmConfigContainerSerializer directly.
     */
    public static final er.c_2<Object>[] childSerializers = new er.c_2[]{null, new hr.e_2<>(ClearKeyConfigEntrySerializer.INSTANCE)};

    
    public static final class Companion {
    }
    @Override
    public final String toString() {
        return "DrmConfigSurrogate(licenseUrl=" + licenseUrl + ", httpHeaders=" + httpHeaders + ", clearKeyConfigEntries=" + clearKeyConfigEntries + ')';
    }

    public final DrmConfigContainer widevine;

    /**
     * Used by e. Bit 1 marks widevine and bit 2 marks clearkey.
     */
    public DrmConfigSurrogate(int seenMask, DrmConfigContainer widevine, List clearkey) {
        // no field is required, so this branch is never taken
        if ((seenMask & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 0, DrmConfigSurrogateSerializer.descriptor);
            throw null;
        }
        this.licenseUrl = null;
        this.httpHeaders = null;
        this.clearKeyConfigEntries = null;
        // A widevine that was not decoded becomes a DrmConfigContainer with both arguments null,
        // while a clearkey that was not decoded becomes null.
        this.widevine = (seenMask & 1) == 0 ? new DrmConfigContainer(null, null) : widevine;
        if ((seenMask & 2) == 0) {
            this.clearkey = null;
        } else {
            this.clearkey = clearkey;
        }
    }

    public DrmConfigSurrogate(String str, Map<String, String> map, List<ClearKeyEntry> list) {
        this.licenseUrl = str;
        this.httpHeaders = map;
        this.clearKeyConfigEntries = list;
        // Headers are converted only when there is no list, following the map's iteration order.
        // With both list and map null, widevine becomes a DrmConfigContainer built from str and
        // null.
        ArrayList<HttpHeader> arrayList = null;
        if (list == null && map != null) {
            arrayList = new ArrayList<>(map.size());
            for (Map.Entry<String, String> entry : map.entrySet()) {
                arrayList.add(new HttpHeader(entry.getKey(), entry.getValue()));
            }
        }
        // Exactly one of widevine and clearkey ends up non-null. A non-null list sets clearkey and
        // leaves widevine null, and a null list does the opposite.
        this.widevine = list == null ? new DrmConfigContainer(str, arrayList) : null;
        this.clearkey = list;
    }

    /**
     * Same as passing three nulls, which gives widevine a DrmConfigContainer built from two nulls
     * and leaves clearkey null.
     */
    public DrmConfigSurrogate() {
        this(null, null, null);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DrmConfigSurrogate)) {
            return false;
        }
        DrmConfigSurrogate drmConfigSurrogate = (DrmConfigSurrogate) other;
        if (!Intrinsics.areEqual(licenseUrl, drmConfigSurrogate.licenseUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(httpHeaders, drmConfigSurrogate.httpHeaders)) {
            return false;
        }
        return Intrinsics.areEqual(clearKeyConfigEntries, drmConfigSurrogate.clearKeyConfigEntries);
    }

    @Override
    public final int hashCode() {
        String str = licenseUrl;
        // Null fields contribute 0. For example, with only licenseUrl set, the result is
        // licenseUrl.hashCode() * 31 * 31.
        int hash = (str == null ? 0 : str.hashCode()) * 31;
        Map<String, String> map = httpHeaders;
        int hash2 = (hash + (map == null ? 0 : map.hashCode())) * 31;
        List<ClearKeyEntry> list = clearKeyConfigEntries;
        return hash2 + (list != null ? list.hashCode() : 0);
    }

    public static final class DrmConfigSurrogateSerializer implements hr.b0_2 {
        public static final DrmConfigSurrogateSerializer INSTANCE;
        public static final hr.c1_2 descriptor;

        static {
            DrmConfigSurrogateSerializer drmConfigSurrogateSerializer = new DrmConfigSurrogateSerializer();
            INSTANCE = drmConfigSurrogateSerializer;
            hr.c1_2 desc = new hr.c1_2("com.bitmovin.player.json.serializers.DrmConfigSurrogate", drmConfigSurrogateSerializer, 2);
            desc.j("widevine", true);
            desc.j("clearkey", true);
            descriptor = desc;
        }

        @Override
        public final void b(gr.e_2 encoder, Object value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            hr.c1_2 desc = descriptor;
            gr.c_2 output = encoder.c(desc);
            er.c_2<Object>[] serializers = DrmConfigSurrogate.childSerializers;
            boolean encodeDefaults = output.C(desc);
            DrmConfigSurrogate drmConfigSurrogate = (DrmConfigSurrogate) value;
            DrmConfigContainer widevineConfig = drmConfigSurrogate.widevine;
            List<ClearKeyEntry> list = drmConfigSurrogate.clearKeyConfigEntries;
            // Recomputes the widevine value the three-argument constructor would derive. widevine
            // is written only when encodeDefaults is set or areEqual does not match it to that
            // value.
            DrmConfigContainer widevineConfig2 = null;
            if (list == null) {
                String str = drmConfigSurrogate.licenseUrl;
                Map<String, String> map = drmConfigSurrogate.httpHeaders;
                ArrayList<HttpHeader> arrayList = map != null ? new ArrayList<>(map.size()) : null;
                if (map != null) {
                    Iterator<Map.Entry<String, String>> it = map.entrySet().iterator();
                    while (it.hasNext()) {
                        Map.Entry<String, String> next = it.next();
                        arrayList.add(new HttpHeader(next.getKey(), next.getValue()));
                    }
                }
                widevineConfig2 = new DrmConfigContainer(str, arrayList);
            }
            // When list is non-null, widevineConfig2 stays null. A widevine that is also null, as
            // after the three-argument constructor with a list, is then skipped unless
            // encodeDefaults is true.
            if (encodeDefaults || !Intrinsics.areEqual(widevineConfig, widevineConfig2)) {
                output.o(desc, 0, DrmConfigContainer.DrmConfigContainerSerializer.INSTANCE, drmConfigSurrogate.widevine);
            }
            // clearkey is omitted when areEqual matches it to clearKeyConfigEntries. The
            // three-argument constructor always assigns both from the same list.
            if (output.C(desc) || !Intrinsics.areEqual(drmConfigSurrogate.clearkey, drmConfigSurrogate.clearKeyConfigEntries)) {
                output.o(desc, 1, serializers[1], drmConfigSurrogate.clearkey);
            }
            output.b(desc);
        }

        @Override
        public final er.c_2<?>[] d() {
            er.c_2<Object>[] serializers = DrmConfigSurrogate.childSerializers;
            // Lists the widevine and clearkey serializers in index order, each passed through
            // fi.a0_2.l.
            return new er.c_2[]{fi.a0_2.l(DrmConfigContainer.DrmConfigContainerSerializer.INSTANCE), fi.a0_2.l(serializers[1])};
        }

        @Override
        public final Object e(gr.d_2 decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            hr.c1_2 desc = descriptor;
            gr.b_2 input = decoder.c(desc);
            er.c_2<Object>[] serializers = DrmConfigSurrogate.childSerializers;
            input.q();
            Object widevine = null;
            int seenMask = 0;
            Object clearkey = null;
            boolean hasMore = true;
            while (hasMore) {
                int index = input.L(desc);
                if (index == -1) {
                    hasMore = false;
                } else if (index == 0) {
                    widevine = input.M(desc, 0, DrmConfigContainer.DrmConfigContainerSerializer.INSTANCE, widevine);
                    seenMask |= 1;
                } else {
                    if (index != 1) {
                        // Any index other than -1, 0 or 1 aborts decoding with
                        // UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                    clearkey = input.M(desc, 1, serializers[1], clearkey);
                    seenMask |= 2;
                }
            }
            input.b(desc);
            // The decoded object keeps licenseUrl, httpHeaders and clearKeyConfigEntries null.
            // Encoding it again therefore compares widevine against a DrmConfigContainer built
            // from two nulls, and compares clearkey against null.
            return new DrmConfigSurrogate(seenMask, (DrmConfigContainer) widevine, (List) clearkey);
        }

        @Override
        public final void c() {
        }

        @Override
        public final fr.e_2 a() {
            return descriptor;
        }
    }
}
