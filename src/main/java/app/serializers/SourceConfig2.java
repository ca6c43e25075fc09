/*
 * Abstract serializable base holding four alternative URLs, one per streaming format, plus a
 * SourceOptionsContainer of start and poster options. One constructor rebuilds an instance from
 * decoded values and a presence mask. The other builds it from a URI and a SourceType. write emits
 * the fields in the element order that the mask uses. The polymorphic serializer is built lazily
 * from the two known subclasses, each paired with its own serializer.
 */
package app.serializers;

import app.source.SourceOptions;
import app.source.SourceType;
import java.lang.annotation.Annotation;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public abstract class SourceConfig2 {

    public String url;
    public String hlsUrl;
    public String dashUrl;
    public String smoothUrl;
    public SourceOptionsContainer metadata;

    /**
     * Used when decoding: bits 0 to 4 of seen1 stand for url, hlsUrl, dashUrl, smoothUrl and
     * metadata, and each absent field gets its default. For seen1 = 0b00010 only hlsUrl is kept;
     * the other URLs stay null and metadata is a fresh default container.
     */
    public SourceConfig2(int seen1, String url, String hlsUrl,
                         String dashUrl, String smoothUrl, SourceOptionsContainer sourceOptions) {
        if ((seen1 & 0b1) == 0) {
            this.url = null;
        } else {
            this.url = url;
        }

        if ((seen1 & 0b10) == 0) {
            this.hlsUrl = null;
        } else {
            this.hlsUrl = hlsUrl;
        }

        if ((seen1 & 0b100) == 0) {
            this.dashUrl = null;
        } else {
            this.dashUrl = dashUrl;
        }

        if ((seen1 & 0b1000) == 0) {
            this.smoothUrl = null;
        } else {
            this.smoothUrl = smoothUrl;
        }

        if ((seen1 & 0b10000) == 0) {
            // Built with the same arguments as the default in the other constructor and in write,
            // so an absent metadata compares equal to the default there and is not written back
            // out.
            this.metadata = new SourceOptionsContainer(null, null, null, 7, null);
        } else {
            this.metadata = sourceOptions;
        }
    }


    /**
     * Supplies the value for cachedSerializer; invoke runs only when the lazy value is first
     * requested.
     */
    public static final class SerializerProvider extends Lambda implements Function0 {
        public static final SerializerProvider INSTANCE = new SerializerProvider();

        public SerializerProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // The subclass array and the serializer array are matched by position, so
            // OfflineSourceConfig pairs with its serializer and SourceConfig with its own;
            // reordering one array without the other would mismatch them.
            return new er.k_2<>(
                    Reflection.getOrCreateKotlinClass(SourceConfig2.class),
                    new KClass[]{Reflection.getOrCreateKotlinClass(OfflineSourceConfig.class), Reflection.getOrCreateKotlinClass(SourceConfig.class)},
                    new KSerializer[]{OfflineSourceConfig.OfflineSourceConfigSerializer.INSTANCE, SourceConfig.SourceConfigSerializer.instance},
                    new Annotation[0]
            );
        }
    }

    public SourceConfig2(String sourceUri, SourceType sourceType, String posterUri, boolean preservePoster, SourceOptions options) {
        metadata = new SourceOptionsContainer(null, null, null, 7, null);
        // Only the URL field matching the source type is set.
        if (sourceType != null) {
            switch (sourceType) {
                case Progressive: {
                    url = sourceUri;
                    break;
                }
                case Hls: {
                    hlsUrl = sourceUri;
                    break;
                }
                case Dash: {
                    dashUrl = sourceUri;
                    break;
                }
                case Smooth: {
                    smoothUrl = sourceUri;
                    break;
                }
            }
        }
        // Only whether posterUri is non-null matters here: it decides if preservePoster is copied
        // into the options.
        if (posterUri != null) {
            metadata.persistentPoster = preservePoster;
        }
        if (options != null) {
            metadata.startOffset = options.startOffset;
            metadata.startOffsetTimelineReference = options.startOffsetTimelineReference;
        }
    }

    // Writes only the URLs that are set and the options when they differ from the defaults.
    public static final void write(SourceConfig2 self, CompositeEncoder output, SerialDescriptor delegateDescriptor) {
        if (self.url != null) {
            output.encodeNullableSerializableElement(delegateDescriptor, 0, StringSerializer.INSTANCE, self.url);
        }
        if (self.hlsUrl != null) {
            output.encodeNullableSerializableElement(delegateDescriptor, 1, StringSerializer.INSTANCE, self.hlsUrl);
        }
        if (self.dashUrl != null) {
            output.encodeNullableSerializableElement(delegateDescriptor, 2, StringSerializer.INSTANCE, self.dashUrl);
        }
        if (self.smoothUrl != null) {
            output.encodeNullableSerializableElement(delegateDescriptor, 3, StringSerializer.INSTANCE, self.smoothUrl);
        }
        // For a config with only dashUrl set and unchanged options, only element 2 is written.
        if (!Intrinsics.areEqual(self.metadata, new SourceOptionsContainer(null, null, null, 7, null))) {
            output.encodeSerializableElement(delegateDescriptor, 4, SourceOptionsContainer.SourceOptionsContainerSerializer.INSTANCE, self.metadata);
        }
    }

    /**
     * LazyKt.lazy computes the value once on first access and returns the cached serializer after
     * that.
     */
    public static final Lazy<KSerializer<Object>> cachedSerializer = LazyKt.lazy(SerializerProvider.INSTANCE);
}
