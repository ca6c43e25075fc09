/*
 * Holds a license URL and a list of HTTP headers as a serializable value in which either property
 * may be absent. The serializer writes the URL under the name LA_URL and the list under headers,
 * leaving out null properties. It reads them back in any order into a bit mask. The mask-taking
 * constructor leaves any property whose bit is clear at null. equals, hashCode and toString accept
 * null in both properties.
 */
package app.serializers;

import java.util.List;

import util.ListFormat;
import kotlin.jvm.internal.Intrinsics;
import text.StringBuilderFactory;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginExceptionsKt;

@er.l_2
public final class DrmConfigContainer {
    /**
     * Slot 1 holds the serializer for the header list, built around HttpHeaderSerializer. Slot 0
     * is null because the URL's serializer, hr.n1_2.a, is given inline in b, e and d.
     */
    public static final er.c_2<Object>[] childSerializers = new er.c_2[]{null, new hr.e_2(HttpHeader.HttpHeaderSerializer.INSTANCE)};
    public final String licenseUrl;
    public final List<HttpHeader> headers;

    // Used by the generated deserializer; seenFields has one bit per decoded property, missing ones stay null.
    public DrmConfigContainer(int seenFields, String licenseUrl, List headers) {
        if ((seenFields & 0) != 0) {
            DrmConfigContainerSerializer serializer = DrmConfigContainerSerializer.INSTANCE;
            PluginExceptionsKt.throwMissingFieldException(seenFields, 0, DrmConfigContainerSerializer.descriptor);
            throw null;
        }
        // Bit 1 stands for licenseUrl and bit 2 for headers. A clear bit stores null even if an
        // argument was passed; for example, seenFields 2 keeps headers and sets licenseUrl to
        // null.
        if ((seenFields & 1) == 0) {
            this.licenseUrl = null;
        } else {
            this.licenseUrl = licenseUrl;
        }
        if ((seenFields & 2) == 0) {
            this.headers = null;
        } else {
            this.headers = headers;
        }
    }

    public DrmConfigContainer(String licenseUrl, List<HttpHeader> headers) {
        this.licenseUrl = licenseUrl;
        this.headers = headers;
    }

    /**
     * Both properties null, the same state the decoder produces from a structure with no
     * properties.
     */
    public DrmConfigContainer() {
        this(null, null);
    }

    public static final class DrmConfigContainerSerializer implements hr.b0_2 {
        public static final DrmConfigContainerSerializer INSTANCE;
        public static final hr.c1_2 descriptor;

        static {
            DrmConfigContainerSerializer drmConfigContainerSerializer = new DrmConfigContainerSerializer();
            INSTANCE = drmConfigContainerSerializer;
            hr.c1_2 generatedDescriptor = new hr.c1_2("com.bitmovin.player.json.serializers.DrmConfigContainer", drmConfigContainerSerializer, 2);
            // LA_URL is the encoded name of licenseUrl, so input must use it. Index 0 is
            // licenseUrl and index 1 is headers.
            generatedDescriptor.j("LA_URL", true);
            generatedDescriptor.j("headers", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public final fr.e_2 a() {
            return descriptor;
        }

        @Override
        public final void b(gr.e_2 encoder, Object o) {
            DrmConfigContainer value = (DrmConfigContainer) o;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            hr.c1_2 serialDescriptor = descriptor;
            gr.c_2 output = encoder.c(serialDescriptor);
            er.c_2<Object>[] serializers = DrmConfigContainer.childSerializers;
            // When forceWrite is true the URL is written even if it is null. Headers are written
            // only when non-null, whatever forceWrite is.
            boolean forceWrite = output.C(serialDescriptor);
            String url = value.licenseUrl;
            if ((forceWrite || url != null)) {
                output.o(serialDescriptor, 0, hr.n1_2.a, value.licenseUrl);
            }
            List headers = value.headers;
            if ((headers != null)) {
                output.o(serialDescriptor, 1, serializers[1], value.headers);
            }
            output.b(serialDescriptor);
        }

        @Override
        public final Object e(gr.d_2 decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            hr.c1_2 serialDescriptor = descriptor;
            gr.b_2 input = decoder.c(serialDescriptor);
            er.c_2<Object>[] serializers = DrmConfigContainer.childSerializers;
            input.q();
            Object licenseUrl = null;
            Object headers = null;
            boolean keepDecoding = true;
            int decoded = 0;
            while (keepDecoding) {
                int index = input.L(serialDescriptor);
                switch (index) {
                    case -1:
                        keepDecoding = false;
                        continue;
                    case 0:
                        // Each case passes the current value in and sets bit 1 << index, so an
                        // absent property leaves its bit clear and the constructor stores null.
                        licenseUrl = input.M(serialDescriptor, 0, hr.n1_2.a, licenseUrl);
                        decoded |= 1;
                        break;
                    case 1:
                        headers = input.M(serialDescriptor, 1, serializers[1], headers);
                        decoded |= 2;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.b(serialDescriptor);
            return new DrmConfigContainer(decoded, (String) licenseUrl, (List) headers);
        }

        @Override
        public final er.c_2<?>[] d() {
            er.c_2<Object>[] serializers = DrmConfigContainer.childSerializers;
            // Same index order as the descriptor, with each serializer passed through fi.a0_2.l.
            return new er.c_2[]{fi.a0_2.l(hr.n1_2.a), fi.a0_2.l(serializers[1])};
        }

        @Override
        public final void c() {}
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringBuilderFactory.create("DrmConfigContainer(licenseUrl=");
        sb.append(this.licenseUrl);
        sb.append(", headers=");
        return ListFormat.finish(sb, this.headers, ')');
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof DrmConfigContainer)) {
                return false;
            } else {
                DrmConfigContainer drmConfigContainer = (DrmConfigContainer)other;
                // Intrinsics.areEqual treats two nulls as equal, so two instances built with no
                // arguments compare equal.
                if (!Intrinsics.areEqual(this.licenseUrl, drmConfigContainer.licenseUrl)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.headers, drmConfigContainer.headers)) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        String licenseUrl = this.licenseUrl;
        // A null property adds 0, so new DrmConfigContainer() hashes to 0 * 31 + 0 = 0.
        int res = (licenseUrl == null ? 0 : licenseUrl.hashCode()) * 31;
        List<HttpHeader> headers = this.headers;
        return res + (headers != null ? headers.hashCode() : 0);
    }
}
