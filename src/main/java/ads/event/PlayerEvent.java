/*
 * Defines the events the player emits, each as a final nested subclass of the abstract
 * PlayerEvent, which itself extends Event. Each subclass is a value carrier: its constructor
 * assigns the arguments to public final fields, though objects those fields point to, including
 * lists, are the caller's own. Every subclass except Empty overrides toString, equals and
 * hashCode, so events compare and hash by field values. Their equals requires the same concrete
 * class through instanceof and compares references with Kotlin's Intrinsics.areEqual, which treats
 * two nulls as equal. Listeners read the fields directly; no call order is required.
 */
package ads.event;

import app.audio2.AudioTrack2;
import app.error.DrmSessionError;
import app.error.ErrorCodeType;
import app.error.ErrorDetails;
import app.error.MediaError2;
import app.identity.SubtitleTrack;
import app.source.Source;
import audio.quality.AudioQuality;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import metadata.Metadata;
import network.SourceType;
import video.quality.VideoQuality;

/**
 * Events that the player may emit during its lifetime
 */
public abstract class PlayerEvent extends Event {
    /**
     * Carries no fields and overrides none of toString, equals or hashCode, so those come from
     * Event or Object rather than from a field comparison like the other subclasses.
     */
    public static final class Empty extends PlayerEvent {
    }

    /**
     * Notification about player warnings
     */
    public static final class Warning extends PlayerEvent {
    /**
     * Compared with == in equals, so two warnings match only when they hold the same MediaError2
     * instance, not merely equal ones.
     */
    public final MediaError2 code;
    public final String message;

     /**
      * Stores both arguments with no null check, but hashCode later dereferences both. A null code
      * or message therefore makes hashCode throw NullPointerException, while equals and toString
      * still work.
      */
     public Warning(MediaError2 code, String message) {
		super();
		this.code = code;
		this.message = message;
	}

	@Override
         public String toString() {
             // Renders as Warning(code=..., message=...); string concatenation prints a null field
             // as the text null.
             return "Warning(code=" + code + ", message=" + message + ')';
         }

         @Override
         public boolean equals(Object other) {
             if (this == other) return true;
             // instanceof also rejects null, so equals(null) returns false without a separate
             // check; since Warning is final, only another Warning can pass.
             if (!(other instanceof Warning)) return false;

             Warning that = (Warning) other;

             // Intrinsics.areEqual treats two null messages as equal and a null on only one side
             // as unequal; otherwise it defers to String.equals.
             return code == that.code &&
                     Intrinsics.areEqual(message, that.message);
         }

         @Override
         public int hashCode() {
             // Combines the two hashes with multiplier 31, consistent with equals: fields that
             // compare equal hash equal. For example, hashes 2 and 3 give 2*31+3 = 65; larger
             // products wrap around, which hashing tolerates.
             return code.hashCode() * 31 + message.hashCode();
         }
     }

    /**
     * Notification about player errors
     */
    public static final class Error extends PlayerEvent implements ErrorDetails {
        /**
         * Declared as DrmSessionError but returned from getCode as ErrorCodeType, which compiles
         * only because DrmSessionError is assignable to that type; equals compares it by
         * reference.
         */
        public final DrmSessionError code;
        public final String message;
        /**
         * Payload of any type; it is the only field hashCode guards against null, where it
         * contributes 0.
         */
        public final Object data;

        public Error(DrmSessionError code, String message, Object data) {
            super();
            this.code = code;
            this.message = message;
            this.data = data;
        }

        /**
         * The three getters satisfy ErrorDetails, letting code that handles errors through that
         * interface read this event's code, message and data without knowing the concrete class.
         */
        @Override
        public ErrorCodeType getCode() {
            return code;
        }

        @Override
        public String getMessage() {
            return message;
        }

        @Override
        public Object getData() {
            return data;
        }

        @Override
        public String toString() {
            return "Error(code=" + code + ", message=" + message + ", data=" + data + ')';
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Error)) return false;

            Error that = (Error) o;

            // All three fields must match: code by identity, message and data through areEqual, so
            // two Errors whose data are both null can still be equal.
            return code == that.code &&
                    Intrinsics.areEqual(message, that.message) &&
                    Intrinsics.areEqual(data, that.data);
        }

        @Override
        public int hashCode() {
            // Starts from code's hash and folds in each later field as 31*result + hash, in the
            // same order as equals; code and message are dereferenced without a null check.
            // Example: code hash 1, message hash 2 and null data give (1*31+2)*31+0 = 1023.
            int result = code.hashCode();
            result = 31 * result + message.hashCode();
            result = 31 * result + (data == null ? 0 : data.hashCode());
            return result;
        }
    }

    /**
     * Notification about related player status updates
     */
    public static final class Info extends PlayerEvent {
        public final String message;


        public Info() {
            super();
            // The message is fixed, so every Info carries the same text; any two Info instances
            // are therefore equal and share one hash code.
            this.message = "Reusing DRM session from previous source for current clear source.";
        }

        @Override
        public String toString() {
            return "Info(message=" + message + ')';
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Info)) return false;

            Info that = (Info) o;

            return Intrinsics.areEqual(message, that.message);
        }

        @Override
        public int hashCode() {
            return message.hashCode();
        }
    }

    /**
     * Indicates that the player is in the process of loading the source
     */
    public static final class Load extends PlayerEvent {
        /**
         * The source being loaded; equals and hashCode delegate to it, and hashCode requires it to
         * be non-null.
         */
        public final Source source;

        public Load(Source source) {
            super();
            this.source = source;
        }

        @Override
        public String toString() {
            return "Load(source=" + source + ')';
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // Load and Loaded hold the same single Source field, but instanceof keeps them apart:
            // a Load never equals a Loaded for the same source.
            if (!(o instanceof Load)) return false;

            Load that = (Load) o;

            return Intrinsics.areEqual(source, that.source);
        }

        @Override
        public int hashCode() {
            return source.hashCode();
        }
    }

    /**
     * Indicates that the player has loaded the source
     */
    public static final class Loaded extends PlayerEvent {
        /**
         * Same shape as Load's field: construction accepts null, but hashCode dereferences it.
         */
        public final Source source;

        public Loaded(Source source) {
            super();
            this.source = source;
        }

        @Override
        public String toString() {
            return "Loaded(source=" + source + ')';
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Loaded)) return false;

            Loaded that = (Loaded) o;

            return Intrinsics.areEqual(source, that.source);
        }

        @Override
        public int hashCode() {
            return source.hashCode();
        }
    }

    /**
     * DRM data have been parsed from the source
     */
    public static final class DrmDataParsed extends PlayerEvent {
        /**
         * The type is written fully qualified instead of imported; equality and hashing delegate
         * entirely to that object's own equals and hashCode.
         */
        public final drm.DrmData data;

        public DrmDataParsed(drm.DrmData data) {
            super();
            this.data = data;
        }

        @Override
        public String toString() {
            return "DrmDataParsed(data=" + data + ')';
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof DrmDataParsed)) return false;

            DrmDataParsed that = (DrmDataParsed) o;

            return Intrinsics.areEqual(data, that.data);
        }

        @Override
        public int hashCode() {
            return data.hashCode();
        }
    }

    /**
     * Pairs a Metadata object with a type string; both take part in equals, and hashCode
     * dereferences both.
     */
    public static final class MetadataParsed extends PlayerEvent {
        public final Metadata metadata;
        public final String type;

        public MetadataParsed(Metadata metadata, String type) {
            super();
            this.metadata = metadata;
            this.type = type;
        }

        @Override
        public String toString() {
            return "MetadataParsed(metadata=" + metadata + ", type=" + type + ')';
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof MetadataParsed)) return false;

            MetadataParsed that = (MetadataParsed) other;

            return Intrinsics.areEqual(metadata, that.metadata) &&
                    Intrinsics.areEqual(type, that.type);
        }

        @Override
        public int hashCode() {
            // Example: a metadata hash of 10 and a type hash of 7 give 10*31+7 = 317.
            return metadata.hashCode() * 31 + type.hashCode();
        }
    }

    /**
     * Summary of one finished download: its SourceType, the requested URL, the last redirect
     * location, the download time, an HTTP status, a size and a success flag.
     */
    public static final class DownloadFinished extends PlayerEvent {
        public final SourceType downloadType;
        public final String url;
        /**
         * The only reference field hashCode guards against null; downloadType and url are
         * dereferenced directly.
         */
        public final String lastRedirectLocation;
        public final double downloadTime;
        public final int httpStatus;
        public final long size;
        public final boolean isSuccess;

		/**
		 * Assigns all seven arguments as given with no validation, so a negative size, a NaN time
		 * or a status of 0 is stored unchanged.
		 */
		public DownloadFinished(SourceType downloadType,
				String url, String lastRedirectLocation, double downloadTime, int httpStatus, long size,
				boolean isSuccess) {
			super();
			this.downloadType = downloadType;
			this.url = url;
			this.lastRedirectLocation = lastRedirectLocation;
			this.downloadTime = downloadTime;
			this.httpStatus = httpStatus;
			this.size = size;
			this.isSuccess = isSuccess;
		}

		@Override
        public int hashCode() {
            // Folds the fields in declaration order with multiplier 31. Primitives use the fold
            // (int)(v ^ (v >>> 32)), which mixes the high 32 bits into the low ones. For size =
            // 4294967297 (2^32 + 1), 4294967297 ^ 1 = 4294967296, whose int cast is 0.
            int result = downloadType.hashCode();
            result = 31 * result + url.hashCode();
            result = 31 * result + (lastRedirectLocation == null ? 0 : lastRedirectLocation.hashCode());
            // The double is hashed through its raw bit pattern so hashing agrees with
            // Double.compare in equals: NaN values hash and compare consistently, and 0.0 and -0.0
            // differ in both.
            result = 31 * result + (int) (Double.doubleToLongBits(downloadTime) ^ (Double.doubleToLongBits(downloadTime) >>> 32));
            result = 31 * result + httpStatus;
            result = 31 * result + (int) (size ^ (size >>> 32));
            // The boolean adds 1 for true and 0 for false.
            result = 31 * result + (isSuccess ? 1 : 0);
            return result;
        }

        @Override
        public String toString() {
            return "DownloadFinished(downloadType=" + downloadType + ", url=" + url + ", lastRedirectLocation=" + lastRedirectLocation + ", downloadTime=" + downloadTime + ", httpStatus=" + httpStatus + ", size=" + size + ", isSuccess=" + isSuccess + ')';
        }

		@Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof DownloadFinished)) return false;

            DownloadFinished that = (DownloadFinished) o;

            // Fields are checked in declaration order, returning at the first mismatch;
            // downloadType is compared by reference, the strings through areEqual.
            if (downloadType != that.downloadType) return false;
            if (!Intrinsics.areEqual(url, that.url)) return false;
            if (!Intrinsics.areEqual(lastRedirectLocation, that.lastRedirectLocation))
                return false;
            // Double.compare rather than == makes two NaN times count as equal and keeps 0.0 apart
            // from -0.0, matching the bit-pattern hash; with ==, two events with NaN times could
            // never be equal.
            if (Double.compare(downloadTime, that.downloadTime) != 0) return false;
            if (httpStatus != that.httpStatus) return false;
            if (size != that.size) return false;
            return isSuccess == that.isSuccess;
        }
    }

    /**
     * Duration of the source has changed
     */
    public static final class DurationChanged extends PlayerEvent {
        /**
         * Both values are stored as given; nothing requires from and to to differ, to be ordered
         * or to be non-negative.
         */
        public final double from;
        public final double to;

        public DurationChanged(double from, double to) {
            super();
            this.from = from;
            this.to = to;
        }

        @Override
        public String toString() {
            return "DurationChanged(from=" + from + ", to=" + to + ')';
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof DurationChanged)) return false;

            DurationChanged that = (DurationChanged) other;

            // Double.compare makes 0.0 and -0.0 distinct and NaN equal to NaN, which the bit-based
            // hashCode mirrors.
            return Double.compare(from, that.from) == 0 &&
                    Double.compare(to, that.to) == 0;
        }

        @Override
        public int hashCode() {
            // Each double is folded as (int)(bits ^ (bits >>> 32)). -0.0 has only the sign bit
            // set, so it folds to -2147483648, while 0.0 folds to 0. With from = -0.0 and to = 0.0
            // the result is -2147483648*31 + 0, which wraps back to -2147483648.
            long fromBits = Double.doubleToLongBits(from);
            long toBits = Double.doubleToLongBits(to);
            return (int) (fromBits ^ (fromBits >>> 32)) * 31 + (int) (toBits ^ (toBits >>> 32));
        }
    }

    /**
     * A new audio track was added
     */
    public static final class AudioAdded extends PlayerEvent {
        /**
         * Pairs the track with a time value that takes part in equality, so the same track at two
         * different times gives unequal events; AudioTrackAdded carries only the track.
         */
        public final AudioTrack2 audioTrack;
        public final double time;

        public AudioAdded(AudioTrack2 audioTrack, double time) {
            super();
            this.audioTrack = audioTrack;
            this.time = time;
        }

        @Override
        public String toString() {
            return "AudioAdded(audioTrack=" + audioTrack + ", time=" + time + ')';
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof AudioAdded)) return false;

            AudioAdded added = (AudioAdded) o;

            if (!Intrinsics.areEqual(audioTrack, added.audioTrack))
                return false;
            return Double.compare(time, added.time) == 0;
        }

        @Override
        public int hashCode() {
            int result = audioTrack.hashCode();
            result = 31 * result + (int) (Double.doubleToLongBits(time) ^ (Double.doubleToLongBits(time) >>> 32));
            return result;
        }
    }

    /**
     * The audio track was removed
     */
    public static final class AudioRemoved extends PlayerEvent {
        /**
         * Mirrors AudioAdded field for field, yet the two never compare equal because each equals
         * checks its own class.
         */
        public final AudioTrack2 audioTrack;
        public final double time;

        public AudioRemoved(AudioTrack2 audioTrack, double time) {
            super();
            this.audioTrack = audioTrack;
            this.time = time;
        }

        @Override
        public String toString() {
            return "AudioRemoved(audioTrack=" + audioTrack + ", time=" + time + ')';
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof AudioRemoved)) return false;

            AudioRemoved added = (AudioRemoved) o;

            if (!Intrinsics.areEqual(audioTrack, added.audioTrack))
                return false;
            return Double.compare(time, added.time) == 0;
        }

        @Override
        public int hashCode() {
            int result = audioTrack.hashCode();
            result = 31 * result + (int) (Double.doubleToLongBits(time) ^ (Double.doubleToLongBits(time) >>> 32));
            return result;
        }
    }

    /**
     * The active audio track was changed
     */
    public static final class AudioChanged extends PlayerEvent {
        /**
         * Either side may be null: equals compares through areEqual, and hashCode substitutes 0,
         * so a change between two nulls hashes to 0*31+0 = 0.
         */
        public final AudioTrack2 oldAudioTrack;
        public final AudioTrack2 newAudioTrack;

        public AudioChanged(AudioTrack2 oldAudioTrack, AudioTrack2 newAudioTrack) {
            super();
            this.oldAudioTrack = oldAudioTrack;
            this.newAudioTrack = newAudioTrack;
        }

        @Override
        public String toString() {
            return "AudioChanged(oldAudioTrack=" + oldAudioTrack + ", newAudioTrack=" + newAudioTrack + ')';
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof AudioChanged)) return false;

            AudioChanged changed = (AudioChanged) o;

            if (!Intrinsics.areEqual(oldAudioTrack, changed.oldAudioTrack))
                return false;
            return Intrinsics.areEqual(newAudioTrack, changed.newAudioTrack);
        }

        @Override
        public int hashCode() {
            // Both sides are null-guarded, unlike the single-field classes; with old null and a
            // new hash of 5 the result is 0*31+5 = 5.
            int result = oldAudioTrack != null ? oldAudioTrack.hashCode() : 0;
            result = 31 * result + (newAudioTrack != null ? newAudioTrack.hashCode() : 0);
            return result;
        }
    }

    /**
     * The list of audio tracks was changed
     */
    public static final class AudioTracksChanged extends PlayerEvent {
        /**
         * Both lists are the very objects the caller passed, not copies; if the caller later
         * mutates one, this event's equals, hashCode and toString see the change.
         */
        public final List<AudioTrack2> oldAudioTracks;
        public final List<AudioTrack2> newAudioTracks;

        public AudioTracksChanged(List<? extends AudioTrack2> oldAudioTracks, List<? extends AudioTrack2> newAudioTracks) {
            super();
            // The unchecked cast only changes the static element type; it performs no runtime
            // check and creates no new list.
            this.oldAudioTracks = (List<AudioTrack2>) oldAudioTracks;
            this.newAudioTracks = (List<AudioTrack2>) newAudioTracks;
        }

        @Override
        public String toString() {
            return "AudioTracksChanged(oldAudioTracks=" + oldAudioTracks + ", newAudioTracks=" + newAudioTracks + ')';
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof AudioTracksChanged)) return false;

            AudioTracksChanged changed = (AudioTracksChanged) o;

            // List equality compares elements in order, so the same tracks in a different order
            // make the events unequal.
            if (!Intrinsics.areEqual(oldAudioTracks, changed.oldAudioTracks))
                return false;
            return Intrinsics.areEqual(newAudioTracks, changed.newAudioTracks);
        }

        @Override
        public int hashCode() {
            // Both lists are dereferenced here, although equals would accept null lists.
            int result = oldAudioTracks.hashCode();
            result = 31 * result + newAudioTracks.hashCode();
            return result;
        }
    }

    /**
     * Carries only the track, without AudioAdded's time field; instances of the two classes never
     * compare equal.
     */
    public static final class AudioTrackAdded extends PlayerEvent {
        public final AudioTrack2 audioTrack;

        public AudioTrackAdded(AudioTrack2 audioTrack) {
            super();
            this.audioTrack = audioTrack;
        }

        @Override
        public String toString() {
            return "AudioTrackAdded(audioTrack=" + audioTrack + ')';
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof AudioTrackAdded)) return false;

            AudioTrackAdded added = (AudioTrackAdded) o;

            return Intrinsics.areEqual(audioTrack, added.audioTrack);
        }

        @Override
        public int hashCode() {
            return audioTrack.hashCode();
        }
    }
    
    /**
     * Same fields and null handling as AudioChanged, but a separate class, so an AudioTrackChanged
     * and an AudioChanged with identical tracks are unequal.
     */
    public static final class AudioTrackChanged extends PlayerEvent {
        public final AudioTrack2 oldAudioTrack;
        public final AudioTrack2 newAudioTrack;

        public AudioTrackChanged(AudioTrack2 oldAudioTrack, AudioTrack2 newAudioTrack) {
            super();
            this.oldAudioTrack = oldAudioTrack;
            this.newAudioTrack = newAudioTrack;
        }

        @Override
        public String toString() {
            return "AudioTrackChanged(oldAudioTrack=" + oldAudioTrack + ", newAudioTrack=" + newAudioTrack + ')';
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof AudioTrackChanged)) return false;

            AudioTrackChanged changed = (AudioTrackChanged) o;

            if (!Intrinsics.areEqual(oldAudioTrack, changed.oldAudioTrack))
                return false;
            return Intrinsics.areEqual(newAudioTrack, changed.newAudioTrack);
        }

        @Override
        public int hashCode() {
            int result = oldAudioTrack != null ? oldAudioTrack.hashCode() : 0;
            result = 31 * result + (newAudioTrack != null ? newAudioTrack.hashCode() : 0);
            return result;
        }
    }
    
    /**
     * Single-track counterpart of AudioRemoved without a time; hashCode requires a non-null track.
     */
    public static final class AudioTrackRemoved extends PlayerEvent {
        public final AudioTrack2 audioTrack;

        public AudioTrackRemoved(AudioTrack2 audioTrack) {
            super();
            this.audioTrack = audioTrack;
        }

        @Override
        public String toString() {
            return "AudioTrackRemoved(audioTrack=" + audioTrack + ')';
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof AudioTrackRemoved)) return false;

            AudioTrackRemoved removed = (AudioTrackRemoved) o;

            return Intrinsics.areEqual(audioTrack, removed.audioTrack);
        }

        @Override
        public int hashCode() {
            return audioTrack.hashCode();
        }
    }

    /**
     * A new video quality was added
     */
    public static final class VideoQualityAdded extends PlayerEvent {
        /**
         * Equality and hashing delegate to VideoQuality's own equals and hashCode; hashCode needs
         * the quality to be non-null.
         */
        public final VideoQuality videoQuality;

        public VideoQualityAdded(VideoQuality videoQuality) {
            super();
            this.videoQuality = videoQuality;
        }

        @Override
        public String toString() {
            return "VideoQualityAdded(videoQuality=" + videoQuality + ')';
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof VideoQualityAdded)) return false;

            VideoQualityAdded added = (VideoQualityAdded) o;

            return Intrinsics.areEqual(videoQuality, added.videoQuality);
        }

        @Override
        public int hashCode() {
            return videoQuality.hashCode();
        }
    }

    /**
     * The downloaded video quality was changed
     */
    public static final class VideoDownloadQualityChanged extends PlayerEvent {
        /**
         * Old and new may each be null; equals and hashCode both handle that, in contrast to
         * VideoQualityChanged.
         */
        public final VideoQuality oldVideoQuality;
        public final VideoQuality newVideoQuality;

        public VideoDownloadQualityChanged(VideoQuality oldVideoQuality, VideoQuality newVideoQuality) {
            super();
            this.oldVideoQuality = oldVideoQuality;
            this.newVideoQuality = newVideoQuality;
        }

        @Override
        public String toString() {
            return "VideoDownloadQualityChanged(oldVideoQuality=" + oldVideoQuality + ", newVideoQuality=" + newVideoQuality + ')';
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof VideoDownloadQualityChanged)) return false;

            VideoDownloadQualityChanged changed = (VideoDownloadQualityChanged) o;

            if (!Intrinsics.areEqual(oldVideoQuality, changed.oldVideoQuality))
                return false;
            return Intrinsics.areEqual(newVideoQuality, changed.newVideoQuality);
        }

        @Override
        public int hashCode() {
            int result = oldVideoQuality != null ? oldVideoQuality.hashCode() : 0;
            result = 31 * result + (newVideoQuality != null ? newVideoQuality.hashCode() : 0);
            return result;
        }
    }

    /**
     * The list of video qualities was changed
     */
    public static final class VideoQualitiesChanged extends PlayerEvent {
        /**
         * Stored by reference, so the lists are shared with the caller; the constructor takes
         * exact List<VideoQuality> types and needs no cast, unlike the audio and subtitle track
         * list events.
         */
        public final List<VideoQuality> oldVideoQualities;
        public final List<VideoQuality> newVideoQualities;

        public VideoQualitiesChanged(List<VideoQuality> oldVideoQualities, List<VideoQuality> newVideoQualities) {
            super();
            this.oldVideoQualities = oldVideoQualities;
            this.newVideoQualities = newVideoQualities;
        }

        @Override
        public String toString() {
            return "VideoQualitiesChanged(oldVideoQualities=" + oldVideoQualities + ", newVideoQualities=" + newVideoQualities + ')';
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof VideoQualitiesChanged)) return false;

            VideoQualitiesChanged changed = (VideoQualitiesChanged) o;

            if (!Intrinsics.areEqual(oldVideoQualities, changed.oldVideoQualities))
                return false;
            return Intrinsics.areEqual(newVideoQualities, changed.newVideoQualities);
        }

        @Override
        public int hashCode() {
            int result = oldVideoQualities.hashCode();
            result = 31 * result + newVideoQualities.hashCode();
            return result;
        }
    }

    /**
     * The active video quality was changed
     */
    public static final class VideoQualityChanged extends PlayerEvent {
        public final VideoQuality oldVideoQuality;
        public final VideoQuality newVideoQuality;

        public VideoQualityChanged(VideoQuality oldVideoQuality, VideoQuality newVideoQuality) {
            super();
            this.oldVideoQuality = oldVideoQuality;
            this.newVideoQuality = newVideoQuality;
        }

        @Override
        public String toString() {
            return "VideoQualityChanged(oldVideoQuality=" + oldVideoQuality + ", newVideoQuality=" + newVideoQuality + ')';
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof VideoQualityChanged)) return false;

            VideoQualityChanged changed = (VideoQualityChanged) o;

            if (!Intrinsics.areEqual(oldVideoQuality, changed.oldVideoQuality))
                return false;
            return Intrinsics.areEqual(newVideoQuality, changed.newVideoQuality);
        }

        @Override
        public int hashCode() {
            // Unlike VideoDownloadQualityChanged, both qualities are dereferenced directly here,
            // so both must be non-null for hashing even though equals accepts nulls.
            int result = oldVideoQuality.hashCode();
            result = 31 * result + newVideoQuality.hashCode();
            return result;
        }
    }

    /**
     * The video quality was removed
     */
    public static final class VideoQualityRemoved extends PlayerEvent {
        /**
         * Single-field event; equals accepts a null quality but hashCode does not.
         */
        public final VideoQuality videoQuality;

        public VideoQualityRemoved(VideoQuality videoQuality) {
            super();
            this.videoQuality = videoQuality;
        }

        @Override
        public String toString() {
            return "VideoQualityRemoved(videoQuality=" + videoQuality + ')';
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof VideoQualityRemoved)) return false;

            VideoQualityRemoved removed = (VideoQualityRemoved) o;

            return Intrinsics.areEqual(videoQuality, removed.videoQuality);
        }

        @Override
        public int hashCode() {
            return videoQuality.hashCode();
        }
    }

    /**
     * Audio counterpart of VideoQualityAdded, delegating equality and hashing to AudioQuality;
     * hashCode needs a non-null quality.
     */
    public static final class AudioQualityAdded extends PlayerEvent {
        public final AudioQuality audioQuality;

        public AudioQualityAdded(AudioQuality audioQuality) {
            super();
            this.audioQuality = audioQuality;
        }

        @Override
        public String toString() {
            return "AudioQualityAdded(audioQuality=" + audioQuality + ')';
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof AudioQualityAdded)) return false;

            AudioQualityAdded added = (AudioQualityAdded) o;

            return Intrinsics.areEqual(audioQuality, added.audioQuality);
        }

        @Override
        public int hashCode() {
            return audioQuality.hashCode();
        }
    }

    /**
     * Either quality may be null: equals compares through areEqual and hashCode substitutes 0 for
     * a null side.
     */
    public static final class AudioDownloadQualityChanged extends PlayerEvent {
        public final AudioQuality oldAudioQuality;
        public final AudioQuality newAudioQuality;

        public AudioDownloadQualityChanged(AudioQuality oldAudioQuality, AudioQuality newAudioQuality) {
            super();
            this.oldAudioQuality = oldAudioQuality;
            this.newAudioQuality = newAudioQuality;
        }

        @Override
        public String toString() {
            return "AudioDownloadQualityChanged(oldAudioQuality=" + oldAudioQuality + ", newAudioQuality=" + newAudioQuality + ')';
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof AudioDownloadQualityChanged)) return false;

            AudioDownloadQualityChanged changed = (AudioDownloadQualityChanged) o;

            if (!Intrinsics.areEqual(oldAudioQuality, changed.oldAudioQuality))
                return false;
            return Intrinsics.areEqual(newAudioQuality, changed.newAudioQuality);
        }

        @Override
        public int hashCode() {
            int result = oldAudioQuality != null ? oldAudioQuality.hashCode() : 0;
            result = 31 * result + (newAudioQuality != null ? newAudioQuality.hashCode() : 0);
            return result;
        }
    }

    /**
     * Lists are kept by reference and compared element by element in order; hashCode requires both
     * to be non-null.
     */
    public static final class AudioQualitiesChanged extends PlayerEvent {
        public final List<AudioQuality> oldAudioQualities;
        public final List<AudioQuality> newAudioQualities;

        public AudioQualitiesChanged(List<AudioQuality> oldAudioQualities, List<AudioQuality> newAudioQualities) {
            super();
            this.oldAudioQualities = oldAudioQualities;
            this.newAudioQualities = newAudioQualities;
        }

        @Override
        public String toString() {
            return "AudioQualitiesChanged(oldAudioQualities=" + oldAudioQualities + ", newAudioQualities=" + newAudioQualities + ')';
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof AudioQualitiesChanged)) return false;

            AudioQualitiesChanged changed = (AudioQualitiesChanged) o;

            if (!Intrinsics.areEqual(oldAudioQualities, changed.oldAudioQualities))
                return false;
            return Intrinsics.areEqual(newAudioQualities, changed.newAudioQualities);
        }

        @Override
        public int hashCode() {
            int result = oldAudioQualities.hashCode();
            result = 31 * result + newAudioQualities.hashCode();
            return result;
        }
    }

    /**
     * Unlike VideoQualityChanged, both sides are null-guarded in hashCode, so a null old or new
     * quality is handled throughout.
     */
    public static final class AudioQualityChanged extends PlayerEvent {
        public final AudioQuality oldAudioQuality;
        public final AudioQuality newAudioQuality;

        public AudioQualityChanged(AudioQuality oldAudioQuality, AudioQuality newAudioQuality) {
            super();
            this.oldAudioQuality = oldAudioQuality;
            this.newAudioQuality = newAudioQuality;
        }

        @Override
        public String toString() {
            return "AudioQualityChanged(oldAudioQuality=" + oldAudioQuality + ", newAudioQuality=" + newAudioQuality + ')';
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof AudioQualityChanged)) return false;

            AudioQualityChanged changed = (AudioQualityChanged) o;

            if (!Intrinsics.areEqual(oldAudioQuality, changed.oldAudioQuality))
                return false;
            return Intrinsics.areEqual(newAudioQuality, changed.newAudioQuality);
        }

        @Override
        public int hashCode() {
            int result = oldAudioQuality != null ? oldAudioQuality.hashCode() : 0;
            result = 31 * result + (newAudioQuality != null ? newAudioQuality.hashCode() : 0);
            return result;
        }
    }

    /**
     * Single-field event; hashCode dereferences the quality, so it must be non-null for hashing.
     */
    public static final class AudioQualityRemoved extends PlayerEvent {
        public final AudioQuality audioQuality;

        public AudioQualityRemoved(AudioQuality audioQuality) {
            super();
            this.audioQuality = audioQuality;
        }

        @Override
        public String toString() {
            return "AudioQualityRemoved(audioQuality=" + audioQuality + ')';
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof AudioQualityRemoved)) return false;

            AudioQualityRemoved removed = (AudioQualityRemoved) o;

            return Intrinsics.areEqual(audioQuality, removed.audioQuality);
        }

        @Override
        public int hashCode() {
            return audioQuality.hashCode();
        }
    }

    /**
     * A new subtitle track was added
     */
    public static final class SubtitleTrackAdded extends PlayerEvent {
        /**
         * Equality and hashing go through SubtitleTrack; a SubtitleTrackAdded never equals a
         * SubtitleAdded for the same track, because equals checks the concrete class.
         */
        public final SubtitleTrack subtitleTrack;

        public SubtitleTrackAdded(SubtitleTrack subtitleTrack) {
            super();
            this.subtitleTrack = subtitleTrack;
        }

        @Override
        public String toString() {
            return "SubtitleTrackAdded(subtitleTrack=" + subtitleTrack + ')';
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof SubtitleTrackAdded)) return false;

            SubtitleTrackAdded added = (SubtitleTrackAdded) o;

            return Intrinsics.areEqual(subtitleTrack, added.subtitleTrack);
        }

        @Override
        public int hashCode() {
            return subtitleTrack.hashCode();
        }
    }

    /**
     * The given subtitle track was removed
     */
    public static final class SubtitleTrackRemoved extends PlayerEvent {
        /**
         * hashCode dereferences the track, so it must be non-null for hashing; equals alone
         * tolerates null.
         */
        public final SubtitleTrack subtitleTrack;

        public SubtitleTrackRemoved(SubtitleTrack subtitleTrack) {
            super();
            this.subtitleTrack = subtitleTrack;
        }

        @Override
        public String toString() {
            return "SubtitleTrackRemoved(subtitleTrack=" + subtitleTrack + ')';
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof SubtitleTrackRemoved)) return false;

            SubtitleTrackRemoved removed = (SubtitleTrackRemoved) o;

            return Intrinsics.areEqual(subtitleTrack, removed.subtitleTrack);
        }

        @Override
        public int hashCode() {
            return subtitleTrack.hashCode();
        }
    }

    /**
     * The list of subtitle tracks was changed
     */
    public static final class SubtitleTracksChanged extends PlayerEvent {
        /**
         * Shares the caller's lists the same way AudioTracksChanged does: they are cast from the
         * wildcard type, not copied, so any later change to them alters this event's equality and
         * hash.
         */
        public final List<SubtitleTrack> oldSubtitleTracks;
        public final List<SubtitleTrack> newSubtitleTracks;

        public SubtitleTracksChanged(List<? extends SubtitleTrack> oldSubtitleTracks,
                                     List<? extends SubtitleTrack> newSubtitleTracks) {
            super();
            this.oldSubtitleTracks = (List<SubtitleTrack>) oldSubtitleTracks;
            this.newSubtitleTracks = (List<SubtitleTrack>) newSubtitleTracks;
        }

        @Override
        public String toString() {
            return "SubtitleTracksChanged(oldSubtitleTracks=" + oldSubtitleTracks + ", newSubtitleTracks=" + newSubtitleTracks + ')';
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof SubtitleTracksChanged)) return false;

            SubtitleTracksChanged changed = (SubtitleTracksChanged) o;

            if (!Intrinsics.areEqual(oldSubtitleTracks, changed.oldSubtitleTracks))
                return false;
            return Intrinsics.areEqual(newSubtitleTracks, changed.newSubtitleTracks);
        }

        @Override
        public int hashCode() {
            // An empty list hashes to 1 under the List contract, so two empty lists give 1*31+1 =
            // 32.
            int result = oldSubtitleTracks.hashCode();
            result = 31 * result + newSubtitleTracks.hashCode();
            return result;
        }
    }

    /**
     * The active subtitle track was changed
     */
    public static final class SubtitleTrackChanged extends PlayerEvent {
        /**
         * Nullable on both sides: equals compares through areEqual and hashCode substitutes 0.
         */
        public final SubtitleTrack oldSubtitleTrack;
        public final SubtitleTrack newSubtitleTrack;

        public SubtitleTrackChanged(SubtitleTrack oldSubtitleTrack,
                                    SubtitleTrack newSubtitleTrack) {
            super();
            this.oldSubtitleTrack = oldSubtitleTrack;
            this.newSubtitleTrack = newSubtitleTrack;
        }

        @Override
        public String toString() {
            return "SubtitleTrackChanged(oldSubtitleTrack=" + oldSubtitleTrack + ", newSubtitleTrack=" + newSubtitleTrack + ')';
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof SubtitleTrackChanged)) return false;

            SubtitleTrackChanged changed = (SubtitleTrackChanged) o;

            if (!Intrinsics.areEqual(oldSubtitleTrack, changed.oldSubtitleTrack))
                return false;
            return Intrinsics.areEqual(newSubtitleTrack, changed.newSubtitleTrack);
        }

        @Override
        public int hashCode() {
            int result = oldSubtitleTrack != null ? oldSubtitleTrack.hashCode() : 0;
            result = 31 * result + (newSubtitleTrack != null ? newSubtitleTrack.hashCode() : 0);
            return result;
        }
    }

    /**
     * Holds the same single SubtitleTrack as SubtitleTrackAdded but is a distinct class, so code
     * that matches on class sees them as different events.
     */
    public static final class SubtitleAdded extends PlayerEvent {
        public final SubtitleTrack subtitleTrack;

        public SubtitleAdded(SubtitleTrack subtitleTrack) {
            super();
            this.subtitleTrack = subtitleTrack;
        }

        @Override
        public String toString() {
            return "SubtitleAdded(subtitleTrack=" + subtitleTrack + ')';
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof SubtitleAdded)) return false;

            SubtitleAdded added = (SubtitleAdded) o;

            return Intrinsics.areEqual(subtitleTrack, added.subtitleTrack);
        }

        @Override
        public int hashCode() {
            return subtitleTrack.hashCode();
        }
    }

    /**
     * Same field and rules as SubtitleTrackRemoved, kept distinct from it by the instanceof check
     * in equals.
     */
    public static final class SubtitleRemoved extends PlayerEvent {
        public final SubtitleTrack subtitleTrack;

        public SubtitleRemoved(SubtitleTrack subtitleTrack) {
            super();
            this.subtitleTrack = subtitleTrack;
        }

        @Override
        public String toString() {
            return "SubtitleRemoved(subtitleTrack=" + subtitleTrack + ')';
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof SubtitleRemoved)) return false;

            SubtitleRemoved removed = (SubtitleRemoved) o;

            return Intrinsics.areEqual(subtitleTrack, removed.subtitleTrack);
        }

        @Override
        public int hashCode() {
            return subtitleTrack.hashCode();
        }
    }

    /**
     * Same fields and null handling as SubtitleTrackChanged; the two never compare equal.
     */
    public static final class SubtitleChanged extends PlayerEvent {
        public final SubtitleTrack oldSubtitleTrack;
        public final SubtitleTrack newSubtitleTrack;

        public SubtitleChanged(SubtitleTrack oldSubtitleTrack,
                               SubtitleTrack newSubtitleTrack) {
            super();
            this.oldSubtitleTrack = oldSubtitleTrack;
            this.newSubtitleTrack = newSubtitleTrack;
        }

        @Override
        public String toString() {
            return "SubtitleChanged(oldSubtitleTrack=" + oldSubtitleTrack + ", newSubtitleTrack=" + newSubtitleTrack + ')';
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof SubtitleChanged)) return false;

            SubtitleChanged changed = (SubtitleChanged) o;

            if (!Intrinsics.areEqual(oldSubtitleTrack, changed.oldSubtitleTrack))
                return false;
            return Intrinsics.areEqual(newSubtitleTrack, changed.newSubtitleTrack);
        }

        @Override
        public int hashCode() {
            // With an old track hash of 4 and a null new track the result is 4*31+0 = 124.
            int result = oldSubtitleTrack != null ? oldSubtitleTrack.hashCode() : 0;
            result = 31 * result + (newSubtitleTrack != null ? newSubtitleTrack.hashCode() : 0);
            return result;
        }
    }
}
