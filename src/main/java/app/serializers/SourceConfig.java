/*
 * Holds a player source configuration on top of SourceConfig2 and defines how it is written and
 * read as a 16-element structure. The public constructor is for direct use and rejects a null url,
 * type, subtitle list, vr or codec list. The second constructor is the one
 * SourceConfigSerializer.e calls, with element values gathered into Object locals plus a
 * seenFields mask holding one bit per index. It requires bits 5 and 10 and gives every other
 * absent field a default. SourceConfigSerializer.b writes an optional field only when
 * output.C(descriptor) returns true or the value differs from that same default.
 */
package app.serializers;

import java.util.List;
import java.util.Map;

import app.ads.AdUtils;
import app.drm.DrmConfig;
import app.identity.SubtitleTrack;
import app.measurement.CoroutineLauncher;
import app.source.SourceOptions;
import app.source.SourceType;
import app.thumbnail.ThumbnailRequest;
import kotlin.jvm.internal.Intrinsics;
import player.vr.VrConfig;

import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.EmptyList;

/**
 * The fields here cover element indexes 5 to 15. The deserializing constructor passes the values
 * for indexes 0 to 4 to SourceConfig2.
 */
@er.l_2
public final class SourceConfig extends SourceConfig2 {
    public static final Companion Companion = new Companion();

    public final String title;
    public final String description;
    public final String poster;
    public final boolean isPersistentPoster;
    public final List<SubtitleTrack> subtitleTracks;
    public final ThumbnailRequest thumbnailTrack;
    public final DrmConfig drm;
    public final VrConfig vr;
    public final List<String> videoCodecPriority;
    public final List<String> audioCodecPriority;
    public final Map<String, String> metadata;

    /**
     * The non-null checks run after the super call because Java requires super first. title,
     * description, poster, thumbnailTrack, drm and metadata may be null. poster and
     * isPersistentPoster go both to SourceConfig2 and to this class's own fields.
     */
    public SourceConfig(String url, SourceType type, String title, String description, String poster, boolean isPersistentPoster, SourceOptions options, List<? extends SubtitleTrack> subtitleTracks, ThumbnailRequest thumbnailTrack, DrmConfig drm, VrConfig vr, List<String> videoCodecPriority, List<String> audioCodecPriority, Map<String, String> metadata) {
        super(url, type, poster, isPersistentPoster, options);

        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(subtitleTracks, "subtitleTracks");
        Intrinsics.checkNotNullParameter(vr, "vr");
        Intrinsics.checkNotNullParameter(videoCodecPriority, "videoCodecPriority");
        Intrinsics.checkNotNullParameter(audioCodecPriority, "audioCodecPriority");

        this.title = title;
        this.description = description;
        this.poster = poster;
        this.isPersistentPoster = isPersistentPoster;
        // The unchecked cast only narrows the wildcard type; the same list object is stored.
        this.subtitleTracks = (List<SubtitleTrack>) subtitleTracks;
        this.thumbnailTrack = thumbnailTrack;
        this.drm = drm;
        this.vr = vr;
        this.videoCodecPriority = videoCodecPriority;
        this.audioCodecPriority = audioCodecPriority;
        this.metadata = metadata;
    }
    /**
     * Bit n of seenFields means element n was read. Values for absent optional elements are
     * ignored and replaced by the defaults below, which b compares against when deciding what to
     * omit.
     */
    public SourceConfig(int seenFields, String dash, String hls, String smooth, String progressive, SourceOptionsContainer container, String title, String description, String poster, boolean isPersistentPoster, List<SubtitleTrack> tracks, ThumbnailRequest thumbnailRequest, @er.l_2(with = CustomFieldsSerializer.class) DrmConfig drm, VrConfig vrConfig, List<String> videoCodecPrio, List<String> audioCodecPrio, Map<String, String> metadata) {
        super(seenFields, dash, hls, smooth, progressive, container);
        // title (bit 5) and thumbnailTrack (bit 10) are required
        if (1056 != (seenFields & 1056)) {
            AdUtils.throwMissingFields(seenFields, 1056, SourceConfig.SourceConfigSerializer.descriptor);
            throw null;
        }

        // title and thumbnailTrack need no bit test here because the check above already
        // guarantees bits 5 and 10.
        this.title = title;
        if ((seenFields & 64) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }

        if ((seenFields & 128) == 0) {
            this.poster = null;
        } else {
            this.poster = poster;
        }

        if ((seenFields & 256) == 0) {
            this.isPersistentPoster = false;
        } else {
            this.isPersistentPoster = isPersistentPoster;
        }

        if ((seenFields & 512) == 0) {
            // An absent list element defaults to EmptyList.INSTANCE, the same value b() checks before
            // writing indexes 9, 13 and 14.
            this.subtitleTracks = EmptyList.INSTANCE;
        } else {
            this.subtitleTracks = tracks;
        }

        this.thumbnailTrack = thumbnailRequest;
        if ((seenFields & '\u0800') == 0) {
            this.drm = null;
        } else {
            this.drm = drm;
        }

        if ((seenFields & '\u1000') == 0) {
            this.vr = new VrConfig(null, false, 0.0, 0.0, 0.0, null, 63, null);
        } else {
            this.vr = vrConfig;
        }

        if ((seenFields & 8192) == 0) {
            this.videoCodecPriority = EmptyList.INSTANCE;
        } else {
            this.videoCodecPriority = videoCodecPrio;
        }

        if ((seenFields & 16384) == 0) {
            this.audioCodecPriority = EmptyList.INSTANCE;
        } else {
            this.audioCodecPriority = audioCodecPrio;
        }

        if ((seenFields & '\u8000') == 0) {
            this.metadata = null;
        } else {
            this.metadata = metadata;
        }

    }
    public static final class Companion {
    }

    /**
     * Both directions run through one descriptor of 16 element names. The element order in the
     * static block, the entries of d, the switch cases in e and the index arguments in b must all
     * stay in step.
     */
    public static final class SourceConfigSerializer implements hr.b0_2 {
        public static final SourceConfig.SourceConfigSerializer instance = new SourceConfig.SourceConfigSerializer();
        public static final hr.c1_2 descriptor;

        @Override
        public final void c() {
        }

        /**
         * Returns one entry per element index, 0 to 15, in descriptor order. The String elements
         * use the nullable wrapper around hr.n1_2.a, and index 8, read in e as a boolean, uses
         * hr.h_2.a. The remaining slots come from typeSerializers or CustomFieldsSerializer, as in
         * e and b.
         */
        @Override
        public final er.c_2<?>[] d() {
            return new er.c_2[]{CoroutineLauncher.nullable(hr.n1_2.a), CoroutineLauncher.nullable(hr.n1_2.a), CoroutineLauncher.nullable(hr.n1_2.a), CoroutineLauncher.nullable(hr.n1_2.a), new er.c_2.Of(SourceOptionsContainer.SourceOptionsContainerSerializer.INSTANCE), CoroutineLauncher.nullable(hr.n1_2.a), CoroutineLauncher.nullable(hr.n1_2.a), CoroutineLauncher.nullable(hr.n1_2.a), hr.h_2.a, SourceConfig.typeSerializers[9], CoroutineLauncher.nullable(SourceConfig.typeSerializers[10]), fi.a0_2.l(CustomFieldsSerializer.INSTANCE), SourceConfig.typeSerializers[12], SourceConfig.typeSerializers[13], SourceConfig.typeSerializers[14], CoroutineLauncher.nullable(SourceConfig.typeSerializers[15])};
        }

        @Override
        public final Object e(gr.d_2 decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            hr.c1_2 descriptor = SourceConfigSerializer.descriptor;
            gr.b_2 input = decoder.c(descriptor);
            er.c_2<Object>[] serializers = SourceConfig.typeSerializers;
            // Stays false when index 8 never arrives, and the constructor ignores it anyway
            // because bit 8 is then clear.
            boolean isPersistentPoster = false;
            int seenFields = 0;
            input.q();
            // Each element value is held as Object and passed back as the current value to input.M
            // or input.i on every read. It is cast to its field type only at the constructor call.
            Object dash = null;
            Object hls = null;
            Object smooth = null;
            Object progressive = null;
            Object options = null;
            Object title = null;
            Object description = null;
            Object poster = null;
            Object subtitleTracks = null;
            Object thumbnailTrack = null;
            Object drm = null;
            Object vr = null;
            Object videoCodecPriority = null;
            Object audioCodecPriority = null;
            Object metadata = null;
            boolean reading = true;

            while(reading) {
                // Each case stores its value and ORs in 1 shifted left by the case number; for
                // example, case 9 sets 512 and case 15 sets 32768. -1 ends the loop, and any other
                // index throws UnknownFieldException.
                int index = input.L(descriptor);
                switch(index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    dash = input.M(descriptor, 0, hr.n1_2.a, dash);
                    seenFields |= 1;
                    break;
                case 1:
                    hls = input.M(descriptor, 1, hr.n1_2.a, hls);
                    seenFields |= 2;
                    break;
                case 2:
                    smooth = input.M(descriptor, 2, hr.n1_2.a, smooth);
                    seenFields |= 4;
                    break;
                case 3:
                    progressive = input.M(descriptor, 3, hr.n1_2.a, progressive);
                    seenFields |= 8;
                    break;
                case 4:
                    options = input.i(descriptor, 4, SourceOptionsContainer.SourceOptionsContainerSerializer.INSTANCE, options);
                    seenFields |= 16;
                    break;
                case 5:
                    title = input.M(descriptor, 5, hr.n1_2.a, title);
                    seenFields |= 32;
                    break;
                case 6:
                    description = input.M(descriptor, 6, hr.n1_2.a, description);
                    seenFields |= 64;
                    break;
                case 7:
                    poster = input.M(descriptor, 7, hr.n1_2.a, poster);
                    seenFields |= 128;
                    break;
                case 8:
                    isPersistentPoster = input.e(descriptor, 8);
                    seenFields |= 256;
                    break;
                case 9:
                    subtitleTracks = input.i(descriptor, 9, serializers[9], subtitleTracks);
                    seenFields |= 512;
                    break;
                case 10:
                    thumbnailTrack = input.M(descriptor, 10, serializers[10], thumbnailTrack);
                    seenFields |= 1024;
                    break;
                case 11:
                    // drm is read with CustomFieldsSerializer directly, matching the annotation on
                    // the constructor parameter; typeSerializers slot 11 is null and is not used
                    // here.
                    drm = input.M(descriptor, 11, CustomFieldsSerializer.INSTANCE, drm);
                    seenFields |= 2048;
                    break;
                case 12:
                    vr = input.i(descriptor, 12, serializers[12], vr);
                    seenFields |= 4096;
                    break;
                case 13:
                    videoCodecPriority = input.i(descriptor, 13, serializers[13], videoCodecPriority);
                    seenFields |= 8192;
                    break;
                case 14:
                    audioCodecPriority = input.i(descriptor, 14, serializers[14], audioCodecPriority);
                    seenFields |= 16384;
                    break;
                case 15:
                    metadata = input.M(descriptor, 15, serializers[15], metadata);
                    seenFields |= '\u8000';
                    break;
                default:
                    throw new UnknownFieldException(index);
                }
            }

            input.b(descriptor);
            // The required-field check happens inside this constructor, after input.b, so an
            // incomplete input fails only once the whole structure has been read.
            return new SourceConfig(seenFields, (String)dash, (String)hls, (String)smooth, (String)progressive, (SourceOptionsContainer)options, (String)title, (String)description, (String)poster, isPersistentPoster, (List)subtitleTracks, (ThumbnailRequest)thumbnailTrack, (DrmConfig)drm, (VrConfig)vr, (List)videoCodecPriority, (List)audioCodecPriority, (Map)metadata);
        }

        /**
         * Writes title and thumbnailTrack unconditionally. Each optional element is written when
         * output.C(descriptor) is true or its value differs from the default the deserializing
         * constructor would supply: null, false, EmptyList.INSTANCE or the default VrConfig.
         */
        @Override
        public final void b(gr.e_2 encoder, Object value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            hr.c1_2 descriptor = SourceConfigSerializer.descriptor;
            gr.c_2 output = encoder.c(descriptor);
            // Indexes 0 to 4 are not written in this method. The SourceConfig2.write call receives
            // output.real and the same descriptor, and it runs before title at index 5.
            SourceConfig2.write((SourceConfig)value, output.real, descriptor);
            output.o(descriptor, 5, hr.n1_2.a, ((SourceConfig)value).title);

            if (output.C(descriptor) || ((SourceConfig)value).description != null) {
                output.o(descriptor, 6, hr.n1_2.a, ((SourceConfig)value).description);
            }

            if (output.C(descriptor) || ((SourceConfig)value).poster != null) {
                output.o(descriptor, 7, hr.n1_2.a, ((SourceConfig)value).poster);
            }

            if (output.C(descriptor) || ((SourceConfig)value).isPersistentPoster) {
                output.j(descriptor, 8, ((SourceConfig)value).isPersistentPoster);
            }

            // Intrinsics.areEqual uses List equality, so any empty subtitleTracks list, not only
            // EmptyList.INSTANCE, matches and is left out when C is false; the same holds for the
            // codec lists below.
            if (output.C(descriptor) || !Intrinsics.areEqual(((SourceConfig)value).subtitleTracks, EmptyList.INSTANCE)) {
                output.y(descriptor, 9, SourceConfig.typeSerializers[9], ((SourceConfig)value).subtitleTracks);
            }

            output.o(descriptor, 10, SourceConfig.typeSerializers[10], ((SourceConfig)value).thumbnailTrack);
            if (output.C(descriptor) || ((SourceConfig)value).drm != null) {
                output.o(descriptor, 11, CustomFieldsSerializer.INSTANCE, ((SourceConfig)value).drm);
            }

            // vr is written only when it differs from the default
            if (!Intrinsics.areEqual(((SourceConfig)value).vr, new VrConfig(null, false, 0.0, 0.0, 0.0, null, 63, null))) {
                // Unlike indexes 6 to 9, 11 and 13 to 15, this element's condition does not
                // consult output.C, and a new default VrConfig is built on each call for the
                // comparison.
                output.y(descriptor, 12, SourceConfig.typeSerializers[12], ((SourceConfig)value).vr);
            }

            if (output.C(descriptor) || !Intrinsics.areEqual(((SourceConfig)value).videoCodecPriority, EmptyList.INSTANCE)) {
                output.y(descriptor, 13, SourceConfig.typeSerializers[13], ((SourceConfig)value).videoCodecPriority);
            }

            if (output.C(descriptor) || !Intrinsics.areEqual(((SourceConfig)value).audioCodecPriority, EmptyList.INSTANCE)) {
                output.y(descriptor, 14, SourceConfig.typeSerializers[14], ((SourceConfig)value).audioCodecPriority);
            }

            if (output.C(descriptor) || ((SourceConfig)value).metadata != null) {
                output.o(descriptor, 15, SourceConfig.typeSerializers[15], ((SourceConfig)value).metadata);
            }

            output.b(descriptor);
        }

        @Override
        public final fr.e_2 a() {
            return SourceConfig.SourceConfigSerializer.descriptor;
        }

        static {
            // The 16 j calls add element indexes in order. The false flag appears only on title
            // and thumbnailTrack, the two elements whose bits (32 and 1024) the deserializing
            // constructor requires.
            hr.c1_2 var1 = new hr.c1_2("com.bitmovin.player.json.serializers.SourceConfigSurrogate", instance, 16);
            var1.j("dash", true);
            var1.j("hls", true);
            var1.j("smooth", true);
            var1.j("progressive", true);
            var1.j("options", true);
            var1.j("title", false);
            var1.j("description", true);
            var1.j("poster", true);
            var1.j("isPersistentPoster", true);
            var1.j("subtitleTracks", true);
            var1.j("thumbnailTrack", false);
            var1.j("drm", true);
            var1.j("vr", true);
            var1.j("videoCodecPriority", true);
            var1.j("audioCodecPriority", true);
            var1.j("metadata", true);
            descriptor = var1;
        }

    }
    /**
     * Indexed by element number. The null slots (0 to 8 and 11) belong to elements that d, e and b
     * handle without consulting this table.
     */
    public static final er.c_2<Object>[] typeSerializers;

    static {
        // Slots 9, 13 and 14 wrap an element serializer in hr.e_2 for the list fields. Slots 10
        // and 12 are built from the Kotlin classes of ThumbnailRequest and VrConfig, and slot 15
        // takes two hr.n1_2.a arguments for the String-to-String metadata map.
        typeSerializers = new er.c_2[]{(er.c_2)null, (er.c_2)null, (er.c_2)null, (er.c_2)null, (er.c_2)null, (er.c_2)null, (er.c_2)null, (er.c_2)null, (er.c_2)null, new hr.e_2(new er.a_2(Reflection.getOrCreateKotlinClass(SubtitleTrack.class), null, new er.c_2[0])), new er.a_2(Reflection.getOrCreateKotlinClass(ThumbnailRequest.class), null, new er.c_2[0]), (er.c_2)null, new er.a_2(Reflection.getOrCreateKotlinClass(VrConfig.class), null, new er.c_2[0]), new hr.e_2(hr.n1_2.a), new hr.e_2(hr.n1_2.a), new hr.n0_2(hr.n1_2.a, hr.n1_2.a)};
    }

}
