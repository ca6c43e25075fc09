/*
 * Models player notifications as small value objects: PlaybackEvent extends Event, and each nested
 * final class is one kind of event, with its data held in public fields set once by the
 * constructor (CueExit's cue is the one field not declared final). Each constructor passes null up
 * to the ConstructorMarker overload, whose argument is never read. Classes that carry data define
 * equals, hashCode and toString field by field. equals checks the runtime type with instanceof and
 * then compares fields with Intrinsics.areEqual, == or Double.compare/Float.compare. hashCode
 * folds the same fields in the same order with multiplier 31. Classes without data define none of
 * these and fall back to Event's behaviour.
 */
package ads.event;

import advertising.AdItem;
import advertising.AdSourceType;
import advertising.Creative;
import advertising.MediaFile;
import advertising.Quartile;
import advertising.Skippable;
import advertising.StringBuilderUtil;
import androidx.concurrent.futures.StringAppender;
import androidx.core.graphics.IntAppender;
import androidx.core.view.accessibility.BooleanAppender;
import app.analytics.CastPayload;
import app.analytics.ImpressionData;
import app.analytics.LicenseData;
import app.analytics.SeekPosition;
import app.error.ErrorCodeType;
import app.error.ErrorDetails;
import app.error.LicenseError;
import app.error.PlaybackError;
import app.identity.Cue;
import kotlin.jvm.internal.Intrinsics;
import app.source.Source;
import app.ui.ScalingMode;
import audio.quality.AudioQuality;
import hashing.HashUtil;
import support.ConstructorMarker;
import text.StringBuilderFactory;
import video.quality.VideoQuality;

/**
 * Abstract root of every event below; it keeps no state of its own, so all event data lives in the
 * nested classes and a listener tells events apart by their runtime class.
 */
public abstract class PlaybackEvent extends Event {
    /**
     * Signals the end of an ad break; the Creative is optional and may be null.
     */
    public static final class AdBreakFinished extends PlaybackEvent {
        public final Creative adBreak;

        /**
         * Delegates with null, so an event built this way has adBreak == null, a hashCode of 0,
         * and toString gives "AdBreakFinished(adBreak=null)".
         */
        public AdBreakFinished() {
            this(null);
        }

        public AdBreakFinished(Creative creative) {
            // Passing null selects PlaybackEvent(ConstructorMarker) rather than the no-arg
            // constructor, because null cannot match an empty parameter list; the marker is
            // discarded.
            super(null);
            this.adBreak = creative;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Intrinsics.areEqual is null-safe, so two events that both have a null adBreak are
            // equal, and a null and a non-null adBreak are not. Because the class is final,
            // instanceof here means the exact same class.
            return (obj instanceof AdBreakFinished) && Intrinsics.areEqual(this.adBreak, ((AdBreakFinished) obj).adBreak);
        }

        @Override
        public final int hashCode() {
            // Keeps the equals/hashCode contract: equal adBreaks give equal hashes, and a null
            // adBreak maps to 0, which is the value equals treats as matching another null.
            Creative creative = this.adBreak;
            if (creative == null) {
                return 0;
            }
            return creative.hashCode();
        }

        @Override
        public final String toString() {
            // Output has the form "AdBreakFinished(adBreak=<creative>)", with the Creative's own
            // toString inside and "null" when unset.
            StringBuilder sb = StringBuilderFactory.create("AdBreakFinished(adBreak=");
            sb.append(this.adBreak);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Carries no data and overrides nothing, so equality and hashing come from Event.
     */
    public static final class AdBreakReady extends PlaybackEvent {
        public AdBreakReady() {
            super(null);
        }
    }

    /**
     * Same shape as AdBreakFinished, but a separate type: an AdBreakStarted and an AdBreakFinished
     * holding the same Creative are never equal, because each equals checks its own class with
     * instanceof.
     */
    public static final class AdBreakStarted extends PlaybackEvent {
        public final Creative adBreak;

        public AdBreakStarted() {
            this(null);
        }

        /**
         * Shares the ConstructorMarker path with the other events; adBreak may be null.
         */
        public AdBreakStarted(Creative creative) {
            super(null);
            this.adBreak = creative;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Two AdBreakStarted events are equal exactly when their creatives are equal by
            // areEqual, which also matches two nulls.
            return (obj instanceof AdBreakStarted) && Intrinsics.areEqual(this.adBreak, ((AdBreakStarted) obj).adBreak);
        }

        @Override
        public final int hashCode() {
            Creative creative = this.adBreak;
            if (creative == null) {
                return 0;
            }
            return creative.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder sb = StringBuilderFactory.create("AdBreakStarted(adBreak=");
            sb.append(this.adBreak);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Carries the click-through URL of the clicked ad; nothing here checks it, and null is
     * accepted all the way through equals, hashCode and toString.
     */
    public static final class AdClicked extends PlaybackEvent {
        public final String clickThroughUrl;

        public AdClicked(String str) {
            super(null);
            this.clickThroughUrl = str;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Compares URLs with String.equals through areEqual, so the match is case-sensitive
            // and exact.
            return (obj instanceof AdClicked) && Intrinsics.areEqual(this.clickThroughUrl, ((AdClicked) obj).clickThroughUrl);
        }

        @Override
        public final int hashCode() {
            // A null URL hashes to 0, the same as any event whose URL hashes to 0; equals still
            // tells them apart.
            String str = this.clickThroughUrl;
            if (str == null) {
                return 0;
            }
            return str.hashCode();
        }

        @Override
        public final String toString() {
            // The StringAppender helper appends the URL and the closing ')' onto the builder from
            // StringBuilderFactory and returns the finished string.
            return StringAppender.appendStringWithChar(StringBuilderFactory.create("AdClicked(clickThroughUrl="), this.clickThroughUrl, ')');
        }
    }

    /**
     * Reports a failed ad: the ad item, an integer code, a message and the Skippable config. Any
     * of the object fields may be null, since equals, hashCode and toString all guard against it.
     */
    public static final class AdError extends PlaybackEvent {
        public final AdItem adItem;
        public final int code;
        public final String message;
        public final Skippable adConfig;

        /**
         * Arguments are positional: ad item, numeric code, message, then config. The message and
         * config must not be swapped, because the message is a String and the config is a
         * Skippable.
         */
        public AdError(AdItem adItem, int code, String str, Skippable skippable) {
            super(null);
            this.adItem = adItem;
            this.code = code;
            this.message = str;
            this.adConfig = skippable;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AdError)) {
                return false;
            }
            AdError adError = (AdError) obj;
            // code is a primitive int, so it is compared with ==; the three object fields use
            // null-safe areEqual, and all four must match.
            return Intrinsics.areEqual(this.adItem, adError.adItem) && this.code == adError.code && Intrinsics.areEqual(this.message, adError.message) && Intrinsics.areEqual(this.adConfig, adError.adConfig);
        }

        @Override
        public final int hashCode() {
            AdItem adItem = this.adItem;
            // Folds the fields in declaration order as ((item*31 + code)*31 + message)*31 +
            // config. Worked example: every object field null and code 5 gives (0*31+5)*31 = 155,
            // then (155+0)*31 = 4805, then 4805+0 = 4805.
            int hashCode = (((adItem == null ? 0 : adItem.hashCode()) * 31) + this.code) * 31;
            String str = this.message;
            int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
            Skippable skippable = this.adConfig;
            return hashCode2 + (skippable != null ? skippable.hashCode() : 0);
        }

        @Override
        public final String toString() {
            // Prints all four fields in constructor order, e.g. "AdError(adItem=null, code=5,
            // message=null, adConfig=null)".
            StringBuilder sb = StringBuilderFactory.create("AdError(adItem=");
            sb.append(this.adItem);
            sb.append(", code=");
            sb.append(this.code);
            sb.append(", message=");
            sb.append(this.message);
            sb.append(", adConfig=");
            sb.append(this.adConfig);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Marks the end of one ad; ad is the played MediaFile and may be null when the no-arg
     * constructor is used.
     */
    public static final class AdFinished extends PlaybackEvent {
        public final MediaFile ad;

        public AdFinished() {
            this(null);
        }

        public AdFinished(MediaFile mediaFile) {
            super(null);
            this.ad = mediaFile;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // A null ad equals only another null ad; otherwise MediaFile.equals decides.
            return (obj instanceof AdFinished) && Intrinsics.areEqual(this.ad, ((AdFinished) obj).ad);
        }

        @Override
        public final int hashCode() {
            // null maps to 0, so an AdFinished() built with no argument always hashes to 0.
            MediaFile mediaFile = this.ad;
            if (mediaFile == null) {
                return 0;
            }
            return mediaFile.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder sb = StringBuilderFactory.create("AdFinished(ad=");
            sb.append(this.ad);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Reports whether the current ad is linear; it holds one primitive flag.
     */
    public static final class AdLinearityChanged extends PlaybackEvent {
        public final boolean isLinear;

        public AdLinearityChanged(boolean isLinear) {
            super(null);
            this.isLinear = isLinear;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Primitive booleans are compared directly with ==.
            return (obj instanceof AdLinearityChanged) && this.isLinear == ((AdLinearityChanged) obj).isLinear;
        }

        @Override
        public final int hashCode() {
            // Returns 1 for true and 0 for false, which differs from Boolean.hashCode (1231/1237).
            // The result stays consistent with equals, because only the flag is compared.
            boolean linear = this.isLinear;
            if (linear) {
                return 1;
            }
            return linear ? 1 : 0;
        }

        @Override
        public final String toString() {
            // The BooleanAppender helper appends "true" or "false" and the closing ')', e.g.
            // "AdLinearityChanged(isLinear=true)".
            return BooleanAppender.appendBooleanWithChar(StringBuilderFactory.create("AdLinearityChanged(isLinear="), this.isLinear, ')');
        }
    }

    /**
     * Payload-free marker; equality comes from Event.
     */
    public static final class AdLoaded extends PlaybackEvent {
        public AdLoaded() {
            super(null);
        }
    }

    /**
     * Payload-free marker; like AdLoaded, it defines no equals or hashCode of its own.
     */
    public static final class AdLoading extends PlaybackEvent {
        public AdLoading() {
            super(null);
        }
    }

    /**
     * Announces that an ad manifest load is starting, with the config and the optional break it
     * belongs to.
     */
    public static final class AdManifestLoad extends PlaybackEvent {
        public final Skippable adConfig;
        public final Creative adBreak;

        public AdManifestLoad(Skippable skippable, Creative creative) {
            super(null);
            this.adConfig = skippable;
            this.adBreak = creative;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AdManifestLoad)) {
                return false;
            }
            AdManifestLoad adManifestLoad = (AdManifestLoad) obj;
            // Both fields go through areEqual, so equals itself tolerates a null adConfig even
            // though hashCode does not.
            return Intrinsics.areEqual(this.adConfig, adManifestLoad.adConfig) && Intrinsics.areEqual(this.adBreak, adManifestLoad.adBreak);
        }

        @Override
        public final int hashCode() {
            // adConfig is dereferenced without a null check, so hashCode throws
            // NullPointerException if adConfig is null; adBreak is guarded and contributes 0 when
            // null.
            int hashCode = this.adConfig.hashCode() * 31;
            Creative creative = this.adBreak;
            return hashCode + (creative == null ? 0 : creative.hashCode());
        }

        @Override
        public final String toString() {
            // Format: "AdManifestLoad(adConfig=…, adBreak=…)", in field order.
            StringBuilder sb = StringBuilderFactory.create("AdManifestLoad(adConfig=");
            sb.append(this.adConfig);
            sb.append(", adBreak=");
            sb.append(this.adBreak);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Completion counterpart of AdManifestLoad; it adds the download time as a long. As in
     * AdManifestLoad, adConfig must be non-null for hashCode.
     */
    public static final class AdManifestLoaded extends PlaybackEvent {
        public final Skippable adConfig;
        public final Creative adBreak;
        public final long downloadTime;

        public AdManifestLoaded(Skippable skippable, Creative creative, long downloadTime) {
            super(null);
            this.adConfig = skippable;
            this.adBreak = creative;
            this.downloadTime = downloadTime;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AdManifestLoaded)) {
                return false;
            }
            AdManifestLoaded adManifestLoaded = (AdManifestLoaded) obj;
            // downloadTime is a primitive long and is compared with ==, so loads that differ only
            // in timing are not equal.
            return Intrinsics.areEqual(this.adConfig, adManifestLoaded.adConfig) && Intrinsics.areEqual(this.adBreak, adManifestLoaded.adBreak) && this.downloadTime == adManifestLoaded.downloadTime;
        }

        @Override
        public final int hashCode() {
            int hashCode = this.adConfig.hashCode() * 31;
            Creative creative = this.adBreak;
            int hashCode2 = creative == null ? 0 : creative.hashCode();
            long time = this.downloadTime;
            // Folds the long the way Long.hashCode does, XORing its high 32 bits into its low 32
            // bits. Example: downloadTime 5 gives 5; downloadTime 1L<<32 gives 1. The result is
            // added to (config*31 + break)*31.
            return ((hashCode + hashCode2) * 31) + ((int) (time ^ (time >>> 32)));
        }

        @Override
        public final String toString() {
            StringBuilder sb = StringBuilderFactory.create("AdManifestLoaded(adConfig=");
            sb.append(this.adConfig);
            sb.append(", adBreak=");
            sb.append(this.adBreak);
            sb.append(", downloadTime=");
            sb.append(this.downloadTime);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Payload-free marker for a pod with no ads.
     */
    public static final class AdPodEmpty extends PlaybackEvent {
        public AdPodEmpty() {
            super(null);
        }
    }

    /**
     * Carries how many ads were scheduled; nothing here limits the count, so zero or negative
     * values are stored as given.
     */
    public static final class AdScheduled extends PlaybackEvent {
        public final int numberOfAds;

        public AdScheduled(int numberOfAds) {
            super(null);
            this.numberOfAds = numberOfAds;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof AdScheduled) && this.numberOfAds == ((AdScheduled) obj).numberOfAds;
        }

        @Override
        public final int hashCode() {
            // The hash is the count itself, e.g. numberOfAds 3 hashes to 3; equal counts always
            // give equal hashes.
            return this.numberOfAds;
        }

        @Override
        public final String toString() {
            // The IntAppender helper appends the count and ')', giving e.g.
            // "AdScheduled(numberOfAds=3)".
            return IntAppender.appendIntWithChar(StringBuilderFactory.create("AdScheduled(numberOfAds="), this.numberOfAds, ')');
        }
    }

    /**
     * Same payload shape as AdFinished, but a distinct type, so a skipped ad never equals a
     * finished ad with the same MediaFile.
     */
    public static final class AdSkipped extends PlaybackEvent {
        public final MediaFile ad;

        public AdSkipped() {
            this(null);
        }

        /**
         * The MediaFile may be null; equals, hashCode and toString all accept that.
         */
        public AdSkipped(MediaFile mediaFile) {
            super(null);
            this.ad = mediaFile;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof AdSkipped) && Intrinsics.areEqual(this.ad, ((AdSkipped) obj).ad);
        }

        @Override
        public final int hashCode() {
            MediaFile mediaFile = this.ad;
            if (mediaFile == null) {
                return 0;
            }
            return mediaFile.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder sb = StringBuilderFactory.create("AdSkipped(ad=");
            sb.append(this.ad);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Describes the ad that just began: source type, click-through URL, queue index, three double
     * timings, a position string and the MediaFile. Every object field is null-guarded in
     * hashCode.
     */
    public static final class AdStarted extends PlaybackEvent {
        public final AdSourceType clientType;
        public final String clickThroughUrl;
        public final int indexInQueue;
        public final double duration;
        public final double timeOffset;
        public final String position;
        public final double skipOffset;
        public final MediaFile mediaFile;

        /**
         * Eight positional parameters, three of them double (duration, timeOffset, skipOffset) and
         * separated by other types. Swapping two doubles still compiles and silently changes which
         * field gets which value, so callers must keep this order.
         */
        public AdStarted(AdSourceType adSourceType, String str, int indexInQueue, double duration, double timeOffset, String str2, double skipOffset, MediaFile mediaFile) {
            super(null);
            this.clientType = adSourceType;
            this.clickThroughUrl = str;
            this.indexInQueue = indexInQueue;
            this.duration = duration;
            this.timeOffset = timeOffset;
            this.position = str2;
            this.skipOffset = skipOffset;
            this.mediaFile = mediaFile;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AdStarted)) {
                return false;
            }
            AdStarted adStarted = (AdStarted) obj;
            // clientType is compared by reference with ==. The doubles use Double.compare, so two
            // NaN values count as equal and 0.0 and -0.0 do not, matching the doubleToLongBits
            // hashing below.
            return this.clientType == adStarted.clientType && Intrinsics.areEqual(this.clickThroughUrl, adStarted.clickThroughUrl) && this.indexInQueue == adStarted.indexInQueue && Double.compare(this.duration, adStarted.duration) == 0 && Double.compare(this.timeOffset, adStarted.timeOffset) == 0 && Intrinsics.areEqual(this.position, adStarted.position) && Double.compare(this.skipOffset, adStarted.skipOffset) == 0 && Intrinsics.areEqual(this.mediaFile, adStarted.mediaFile);
        }

        @Override
        public final int hashCode() {
            AdSourceType adSourceType = this.clientType;
            int hashCode = (adSourceType == null ? 0 : adSourceType.hashCode()) * 31;
            String str = this.clickThroughUrl;
            // Each double is hashed from its raw bits, like Double.hashCode, so values that
            // Double.compare treats as equal hash the same.
            long durationBits = Double.doubleToLongBits(this.duration);
            // The accumulator visits clientType, clickThroughUrl, indexInQueue and duration in
            // that order, multiplying by 31 after each; the statement below continues with
            // timeOffset, position and skipOffset, and mediaFile is added last without a final
            // multiply.
            int hashCode2 = (((((hashCode + (str == null ? 0 : str.hashCode())) * 31) + this.indexInQueue) * 31) + ((int) (durationBits ^ (durationBits >>> 32)))) * 31;
            long timeOffsetBits = Double.doubleToLongBits(this.timeOffset);
            int timeOffsetHash = (int) (timeOffsetBits ^ (timeOffsetBits >>> 32));
            String str2 = this.position;
            long skipOffsetBits = Double.doubleToLongBits(this.skipOffset);
            // Continues the chain from hashCode2: adds timeOffset's folded bits, then position
            // (null → 0), then skipOffset, multiplying by 31 between steps.
            int hashCode3 = (((((hashCode2 + timeOffsetHash) * 31) + (str2 == null ? 0 : str2.hashCode())) * 31) + ((int) (skipOffsetBits ^ (skipOffsetBits >>> 32)))) * 31;
            MediaFile mediaFile = this.mediaFile;
            return hashCode3 + (mediaFile != null ? mediaFile.hashCode() : 0);
        }

        @Override
        public final String toString() {
            StringBuilder sb = StringBuilderFactory.create("AdStarted(clientType=");
            sb.append(this.clientType);
            sb.append(", clickThroughUrl=");
            sb.append(this.clickThroughUrl);
            sb.append(", indexInQueue=");
            sb.append(this.indexInQueue);
            sb.append(", duration=");
            sb.append(this.duration);
            sb.append(", timeOffset=");
            sb.append(this.timeOffset);
            sb.append(", position=");
            sb.append(this.position);
            sb.append(", skipOffset=");
            sb.append(this.skipOffset);
            // The label printed for mediaFile is "ad=", not the field name, so log output reads
            // "…, skipOffset=5.0, ad=…)".
            sb.append(", ad=");
            sb.append(this.mediaFile);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Reports that an ad reached a quartile; quartile is compared by reference.
     */
    public static final class AdQuartile extends PlaybackEvent {
        public final Quartile quartile;

        public AdQuartile(Quartile quartile) {
            super(null);
            this.quartile = quartile;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // == on quartile means two events are equal only when they hold the same Quartile
            // instance.
            return (obj instanceof AdQuartile) && this.quartile == ((AdQuartile) obj).quartile;
        }

        @Override
        public final int hashCode() {
            // quartile is dereferenced directly, so hashCode throws NullPointerException when it
            // is null, while equals and toString accept null.
            return this.quartile.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder sb = StringBuilderFactory.create("AdQuartile(quartile=");
            sb.append(this.quartile);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * The constructor every nested class reaches through super(null); its argument is ignored, and
     * like the no-arg constructor it implicitly runs Event's no-arg constructor.
     */
    public PlaybackEvent(ConstructorMarker constructorMarker) {
    }

    /**
     * Pairs the previous and new audio quality; either side may be null, for example before the
     * first quality is known, and all three methods guard against that.
     */
    public static final class AudioPlaybackQualityChanged extends PlaybackEvent {
        public final AudioQuality oldAudioQuality;
        public final AudioQuality newAudioQuality;

        public AudioPlaybackQualityChanged(AudioQuality audioQuality, AudioQuality audioQuality2) {
            super(null);
            this.oldAudioQuality = audioQuality;
            this.newAudioQuality = audioQuality2;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AudioPlaybackQualityChanged)) {
                return false;
            }
            AudioPlaybackQualityChanged audioPlaybackQualityChanged = (AudioPlaybackQualityChanged) obj;
            // Both qualities must match under areEqual, so old/new order matters: (A, B) does not
            // equal (B, A) unless A equals B.
            return Intrinsics.areEqual(this.oldAudioQuality, audioPlaybackQualityChanged.oldAudioQuality) && Intrinsics.areEqual(this.newAudioQuality, audioPlaybackQualityChanged.newAudioQuality);
        }

        @Override
        public final int hashCode() {
            AudioQuality audioQuality = this.oldAudioQuality;
            // Computes old*31 + new with null → 0; reversing the pair usually changes the hash as
            // well.
            int hashCode = (audioQuality == null ? 0 : audioQuality.hashCode()) * 31;
            AudioQuality audioQuality2 = this.newAudioQuality;
            return hashCode + (audioQuality2 != null ? audioQuality2.hashCode() : 0);
        }

        @Override
        public final String toString() {
            StringBuilder sb = StringBuilderFactory.create("AudioPlaybackQualityChanged(oldAudioQuality=");
            sb.append(this.oldAudioQuality);
            sb.append(", newAudioQuality=");
            sb.append(this.newAudioQuality);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Payload-free marker for the end of an ad pod.
     */
    public static final class AdPodEnded extends PlaybackEvent {
        public AdPodEnded() {
            super(null);
        }
    }

    /**
     * Payload-free marker for the start of an ad pod.
     */
    public static final class AdPodStarted extends PlaybackEvent {
        public AdPodStarted() {
            super(null);
        }
    }

    /**
     * Second entry point into PlaybackEvent; it does the same as the marker constructor. Every
     * nested class here calls the marker overload through super(null).
     */
    public PlaybackEvent() {
    }

    /**
     * Carries the name of the cast receiver; it may be null, and hashCode maps null to 0.
     */
    public static final class CastStarted extends PlaybackEvent {
        public final String deviceName;

        public CastStarted(String str) {
            super(null);
            this.deviceName = str;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Device names are compared with String.equals, so differently cased names are
            // different events.
            return (obj instanceof CastStarted) && Intrinsics.areEqual(this.deviceName, ((CastStarted) obj).deviceName);
        }

        @Override
        public final int hashCode() {
            String str = this.deviceName;
            if (str == null) {
                return 0;
            }
            return str.hashCode();
        }

        @Override
        public final String toString() {
            // Output has the form "CastStarted(deviceName=<name>)".
            return StringAppender.appendStringWithChar(StringBuilderFactory.create("CastStarted(deviceName="), this.deviceName, ')');
        }
    }

    /**
     * Payload-free marker for a cast session ending.
     */
    public static final class CastStopped extends PlaybackEvent {
        public CastStopped() {
            super(null);
        }
    }

    /**
     * Payload-free marker for a cast connection in progress.
     */
    public static final class CastConnecting extends PlaybackEvent {
        public CastConnecting() {
            super(null);
        }
    }

    /**
     * Holds the CastPayload to send once a device is available; castPayload must be non-null for
     * hashCode.
     */
    public static final class CastWaitingForDevice extends PlaybackEvent {
        public final CastPayload castPayload;

        public CastWaitingForDevice(CastPayload castPayload) {
            super(null);
            this.castPayload = castPayload;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof CastWaitingForDevice) && Intrinsics.areEqual(this.castPayload, ((CastWaitingForDevice) obj).castPayload);
        }

        @Override
        public final int hashCode() {
            // No null guard, so a null castPayload makes hashCode throw NullPointerException.
            return this.castPayload.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder sb = StringBuilderFactory.create("CastWaitingForDevice(castPayload=");
            sb.append(this.castPayload);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Signals that playback entered a cue; the cue must be non-null for hashCode.
     */
    public static final class CueEnter extends PlaybackEvent {
        public final Cue cue;

        public CueEnter(Cue cue) {
            super(null);
            this.cue = cue;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof CueEnter) && Intrinsics.areEqual(this.cue, ((CueEnter) obj).cue);
        }

        @Override
        public final int hashCode() {
            // Dereferences cue directly; equals would accept a null cue, but this line would
            // throw.
            return this.cue.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder sb = StringBuilderFactory.create("CueEnter(cue=");
            sb.append(this.cue);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Exit counterpart of CueEnter. cue is not final here and can be reassigned after
     * construction; equals and hashCode read the current value, so changing it while the event
     * sits in a hash-based collection leaves it filed under its old hash.
     */
    public static final class CueExit extends PlaybackEvent {
        public Cue cue;

        public CueExit(Cue cue) {
            super(null);
            this.cue = cue;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // A CueExit never equals a CueEnter, even for the same Cue, because the type check
            // comes first.
            return (obj instanceof CueExit) && Intrinsics.areEqual(this.cue, ((CueExit) obj).cue);
        }

        @Override
        public final int hashCode() {
            return this.cue.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder sb = StringBuilderFactory.create("CueExit(cue=");
            sb.append(this.cue);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Payload-free marker for playback reaching the end.
     */
    public static final class Completed extends PlaybackEvent {
        public Completed() {
            super(null);
        }
    }

    /**
     * Reports a dropped-frame count together with the elapsed time it covers; both are primitives,
     * so there are no null cases.
     */
    public static final class DroppedVideoFrames extends PlaybackEvent {
        public final int droppedFrames;
        public final double elapsedTime;

        public DroppedVideoFrames(int droppedFrames, double elapsedTime) {
            super(null);
            this.droppedFrames = droppedFrames;
            this.elapsedTime = elapsedTime;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // The frame count uses ==; elapsedTime uses Double.compare, so 0.0 and -0.0 are
            // different and NaN equals NaN.
            return (obj instanceof DroppedVideoFrames) && this.droppedFrames == ((DroppedVideoFrames) obj).droppedFrames && Double.compare(this.elapsedTime, ((DroppedVideoFrames) obj).elapsedTime) == 0;
        }

        @Override
        public final int hashCode() {
            long bits = Double.doubleToLongBits(this.elapsedTime);
            // Computes droppedFrames*31 + folded bits of elapsedTime. Example: 2 frames over 0.0
            // gives 62 + 0 = 62; the same 2 frames over -0.0 give 62 + Integer.MIN_VALUE, wrapping
            // around as int arithmetic does.
            return ((int) (bits ^ (bits >>> 32))) + (this.droppedFrames * 31);
        }

        @Override
        public final String toString() {
            StringBuilder sb = StringBuilderFactory.create("DroppedVideoFrames(droppedFrames=");
            sb.append(this.droppedFrames);
            sb.append(", elapsedTime=");
            // The StringBuilderUtil helper appends the double and the closing ')' and returns the
            // string.
            return StringBuilderUtil.appendDoubleWithChar(sb, this.elapsedTime, ')');
        }
    }

    /**
     * Payload-free marker for the idle state.
     */
    public static final class Idle extends PlaybackEvent {
        public Idle() {
            super(null);
        }
    }

    /**
     * Fatal-error event; it exposes its fields through the ErrorDetails getters below. Inside
     * PlaybackEvent the simple name Error refers to this class, so java.lang.Error needs its full
     * name here.
     */
    public static final class Error extends PlaybackEvent implements ErrorDetails {
        public final Object data;
        public final LicenseError code;
        public final String message;

        /**
         * Parameter order is code, message, data, which differs from the field declaration order
         * (data, code, message).
         */
        public Error(LicenseError code, String message, Object data) {
            super(null);
            this.code = code;
            this.message = message;
            this.data = data;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Error)) {
                return false;
            }
            Error error = (Error) obj;
            // code is compared by reference with ==; message and data use areEqual, so data can be
            // any object with its own equals.
            return this.code == error.code && Intrinsics.areEqual(this.message, error.message) && Intrinsics.areEqual(this.data, error.data);
        }

        /**
         * Returns the LicenseError field as an ErrorCodeType, which only compiles because
         * LicenseError is assignable to ErrorCodeType.
         */
        @Override
        public final ErrorCodeType getCode() {
            return this.code;
        }

        @Override
        public final Object getData() {
            return this.data;
        }

        @Override
        public final String getMessage() {
            return this.message;
        }

        @Override
        public final int hashCode() {
            // Seeds the hash with code.hashCode()*31, lets HashUtil.combine mix in the message
            // with multiplier 31, then adds data's hash with null → 0. code is dereferenced, so a
            // null code makes this throw.
            int hash = HashUtil.combine(this.message, this.code.hashCode() * 31, 31);
            Object obj = this.data;
            return hash + (obj == null ? 0 : obj.hashCode());
        }

        @Override
        public final String toString() {
            // Prints the fields in constructor order, e.g. "Error(code=…, message=…, data=…)".
            StringBuilder sb = StringBuilderFactory.create("Error(code=");
            sb.append(this.code);
            sb.append(", message=");
            sb.append(this.message);
            sb.append(", data=");
            sb.append(this.data);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Payload-free marker for loading.
     */
    public static final class Loading extends PlaybackEvent {
        public Loading() {
            super(null);
        }
    }

    /**
     * Payload-free marker for buffering.
     */
    public static final class Buffering extends PlaybackEvent {
        public Buffering() {
            super(null);
        }
    }

    /**
     * Payload-free marker for a seek in progress; the positions are carried by Seek.
     */
    public static final class Seeking extends PlaybackEvent {
        public Seeking() {
            super(null);
        }
    }

    /**
     * Payload-free marker for stopped playback.
     */
    public static final class Stopped extends PlaybackEvent {
        public Stopped() {
            super(null);
        }
    }

    /**
     * Wraps the ImpressionData; data must be non-null because hashCode dereferences it.
     */
    public static final class Impression extends PlaybackEvent {
        public final ImpressionData data;

        public Impression(ImpressionData impressionData) {
            super(null);
            this.data = impressionData;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof Impression) && Intrinsics.areEqual(this.data, ((Impression) obj).data);
        }

        @Override
        public final int hashCode() {
            // No null guard here, unlike the optional-field events above.
            return this.data.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder sb = StringBuilderFactory.create("Impression(data=");
            sb.append(this.data);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Payload-free marker for the player being ready.
     */
    public static final class Ready extends PlaybackEvent {
        public Ready() {
            super(null);
        }
    }

    /**
     * Informational message event; message must be non-null for hashCode, though equals and
     * toString accept null.
     */
    public static final class Info extends PlaybackEvent {
        public final String message;

        public Info(String str) {
            super(null);
            this.message = str;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof Info) && Intrinsics.areEqual(this.message, ((Info) obj).message);
        }

        @Override
        public final int hashCode() {
            // Dereferences message directly, so Info(null).hashCode() throws NullPointerException.
            return this.message.hashCode();
        }

        @Override
        public final String toString() {
            return StringAppender.appendStringWithChar(StringBuilderFactory.create("Info(message="), this.message, ')');
        }
    }

    /**
     * Carries the result of a license validation; data must be non-null for hashCode.
     */
    public static final class LicenseValidated extends PlaybackEvent {
        public final LicenseData data;

        public LicenseValidated(LicenseData licenseData) {
            super(null);
            this.data = licenseData;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof LicenseValidated) && Intrinsics.areEqual(this.data, ((LicenseValidated) obj).data);
        }

        @Override
        public final int hashCode() {
            return this.data.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder sb = StringBuilderFactory.create("LicenseValidated(data=");
            sb.append(this.data);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Delivers a metadata payload tagged with a type string; both fields must be non-null for
     * hashCode.
     */
    public static final class Metadata extends PlaybackEvent {
        /**
         * The payload type stays fully qualified because, inside PlaybackEvent, the simple name
         * Metadata resolves to this nested event class and not to metadata.Metadata.
         */
        public final metadata.Metadata metadata;
        public final String type;

        public Metadata(metadata.Metadata metadata, String str) {
            super(null);
            this.metadata = metadata;
            this.type = str;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Metadata)) {
                return false;
            }
            // The local named metadata is the other event, so metadata.metadata reads that event's
            // payload while this.metadata reads this one's.
            Metadata metadata = (Metadata) obj;
            return Intrinsics.areEqual(this.metadata, metadata.metadata) && Intrinsics.areEqual(this.type, metadata.type);
        }

        @Override
        public final int hashCode() {
            // Computes payload*31 + type, dereferencing both fields without guards.
            return this.type.hashCode() + (this.metadata.hashCode() * 31);
        }

        @Override
        public final String toString() {
            StringBuilder sb = StringBuilderFactory.create("Metadata(metadata=");
            sb.append(this.metadata);
            sb.append(", type=");
            // Output has the form "Metadata(metadata=<payload>, type=<type>)".
            return StringAppender.appendStringWithChar(sb, this.type, ')');
        }
    }

    /**
     * Payload-free marker for muting; no volume level is carried.
     */
    public static final class Muted extends PlaybackEvent {
        public Muted() {
            super(null);
        }
    }

    /**
     * Records the playback time at which the pause happened, as a double.
     */
    public static final class Paused extends PlaybackEvent {
        public final double time;

        public Paused(double time) {
            super(null);
            this.time = time;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Double.compare makes equality bitwise-like: NaN equals NaN, and 0.0 differs from
            // -0.0.
            return (obj instanceof Paused) && Double.compare(this.time, ((Paused) obj).time) == 0;
        }

        @Override
        public final int hashCode() {
            // Folds the raw bits as Double.hashCode does. Example: time 1.0 has bits
            // 0x3FF0000000000000, the high half 0x3FF00000 XOR the low half 0 gives 1072693248;
            // time 0.0 gives 0.
            long bits = Double.doubleToLongBits(this.time);
            return (int) (bits ^ (bits >>> 32));
        }

        @Override
        public final String toString() {
            StringBuilder sb = StringBuilderFactory.create("Paused(time=");
            return StringBuilderUtil.appendDoubleWithChar(sb, this.time, ')');
        }
    }

    /**
     * Reports whether picture-in-picture can currently be used.
     */
    public static final class PictureInPictureAvailabilityChanged extends PlaybackEvent {
        public final boolean isPictureInPictureAvailable;

        public PictureInPictureAvailabilityChanged(boolean isPictureInPictureAvailable) {
            super(null);
            this.isPictureInPictureAvailable = isPictureInPictureAvailable;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof PictureInPictureAvailabilityChanged) && this.isPictureInPictureAvailable == ((PictureInPictureAvailabilityChanged) obj).isPictureInPictureAvailable;
        }

        @Override
        public final int hashCode() {
            // Returns 1 for true and 0 for false, the same mapping as AdLinearityChanged and
            // VrStereoChanged.
            boolean available = this.isPictureInPictureAvailable;
            if (available) {
                return 1;
            }
            return available ? 1 : 0;
        }

        @Override
        public final String toString() {
            return BooleanAppender.appendBooleanWithChar(StringBuilderFactory.create("PictureInPictureAvailabilityChanged(isPictureInPictureAvailable="), this.isPictureInPictureAvailable, ')');
        }
    }

    /**
     * Payload-free marker for resuming after a pause.
     */
    public static final class Resumed extends PlaybackEvent {
        public Resumed() {
            super(null);
        }
    }

    /**
     * Payload-free marker for rebuffering.
     */
    public static final class Rebuffering extends PlaybackEvent {
        public Rebuffering() {
            super(null);
        }
    }

    /**
     * Carries a time like Paused and Playing; the three are separate types, so equal times in
     * different event types never compare equal.
     */
    public static final class Play extends PlaybackEvent {
        public final double time;

        public Play(double time) {
            super(null);
            this.time = time;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof Play) && Double.compare(this.time, ((Play) obj).time) == 0;
        }

        @Override
        public final int hashCode() {
            // Same bit folding as Paused: 1.0 hashes to 1072693248 and 0.0 to 0.
            long bits = Double.doubleToLongBits(this.time);
            return (int) (bits ^ (bits >>> 32));
        }

        @Override
        public final String toString() {
            StringBuilder sb = StringBuilderFactory.create("Play(time=");
            return StringBuilderUtil.appendDoubleWithChar(sb, this.time, ')');
        }
    }

    /**
     * Payload-free counterpart of Muted.
     */
    public static final class Unmuted extends PlaybackEvent {
        public Unmuted() {
            super(null);
        }
    }

    /**
     * Same shape as Play, with its own type, so Play(5.0) and Playing(5.0) are not equal.
     */
    public static final class Playing extends PlaybackEvent {
        public final double time;

        public Playing(double time) {
            super(null);
            this.time = time;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof Playing) && Double.compare(this.time, ((Playing) obj).time) == 0;
        }

        @Override
        public final int hashCode() {
            long bits = Double.doubleToLongBits(this.time);
            return (int) (bits ^ (bits >>> 32));
        }

        @Override
        public final String toString() {
            StringBuilder sb = StringBuilderFactory.create("Playing(time=");
            return StringBuilderUtil.appendDoubleWithChar(sb, this.time, ')');
        }
    }

    /**
     * Describes a move from one source to the next; from and to are both required to be non-null
     * by hashCode.
     */
    public static final class PlaylistTransition extends PlaybackEvent {
        public final Source from;
        public final Source to;

        public PlaylistTransition(Source source, Source source2) {
            super(null);
            this.from = source;
            this.to = source2;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Direction matters: a transition A→B equals another only if both from and to match in
            // the same roles.
            return (obj instanceof PlaylistTransition) && Intrinsics.areEqual(this.from, ((PlaylistTransition) obj).from) && Intrinsics.areEqual(this.to, ((PlaylistTransition) obj).to);
        }

        @Override
        public final int hashCode() {
            // Computes from*31 + to; both are dereferenced, so a null on either side throws here.
            return this.to.hashCode() + (this.from.hashCode() * 31);
        }

        @Override
        public final String toString() {
            StringBuilder sb = StringBuilderFactory.create("PlaylistTransition(from=");
            sb.append(this.from);
            sb.append(", to=");
            sb.append(this.to);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Payload-free marker for a playlist starting.
     */
    public static final class PlaylistStarted extends PlaybackEvent {
        public PlaylistStarted() {
            super(null);
        }
    }

    /**
     * Payload-free marker for a playlist finishing.
     */
    public static final class PlaylistFinished extends PlaybackEvent {
        public PlaylistFinished() {
            super(null);
        }
    }

    /**
     * Records the old and new scaling mode; both are compared by reference and both must be
     * non-null for hashCode.
     */
    public static final class ScalingModeChanged extends PlaybackEvent {
        public final ScalingMode from;
        public final ScalingMode to;

        public ScalingModeChanged(ScalingMode scalingMode, ScalingMode scalingMode2) {
            super(null);
            this.from = scalingMode;
            this.to = scalingMode2;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // == on both modes means equality needs the very same ScalingMode instances in the
            // same roles.
            return (obj instanceof ScalingModeChanged) && this.from == ((ScalingModeChanged) obj).from && this.to == ((ScalingModeChanged) obj).to;
        }

        @Override
        public final int hashCode() {
            // Computes from*31 + to, dereferencing both fields.
            return this.to.hashCode() + (this.from.hashCode() * 31);
        }

        @Override
        public final String toString() {
            StringBuilder sb = StringBuilderFactory.create("ScalingModeChanged(from=");
            sb.append(this.from);
            sb.append(", to=");
            sb.append(this.to);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Records a seek from one SeekPosition to another; unlike ScalingModeChanged, positions are
     * compared with equals through areEqual.
     */
    public static final class Seek extends PlaybackEvent {
        public final SeekPosition from;
        public final SeekPosition to;

        public Seek(SeekPosition seekPosition, SeekPosition seekPosition2) {
            super(null);
            this.from = seekPosition;
            this.to = seekPosition2;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof Seek) && Intrinsics.areEqual(this.from, ((Seek) obj).from) && Intrinsics.areEqual(this.to, ((Seek) obj).to);
        }

        @Override
        public final int hashCode() {
            // Computes from*31 + to; a null position makes this throw even though equals accepts
            // null.
            return this.to.hashCode() + (this.from.hashCode() * 31);
        }

        @Override
        public final String toString() {
            StringBuilder sb = StringBuilderFactory.create("Seek(from=");
            sb.append(this.from);
            sb.append(", to=");
            sb.append(this.to);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Payload-free marker for a finished seek.
     */
    public static final class SeekCompleted extends PlaybackEvent {
        public SeekCompleted() {
            super(null);
        }
    }

    /**
     * Reports a source inserted into the playlist and where it went. The constructor takes the
     * source before the index, although the fields are declared the other way round.
     */
    public static final class SourceAdded extends PlaybackEvent {
        public final int index;
        public final Source source;

        public SourceAdded(Source source, int index) {
            super(null);
            this.source = source;
            this.index = index;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Both the source and the index must match; the same source added at two positions
            // gives two unequal events.
            return (obj instanceof SourceAdded) && Intrinsics.areEqual(this.source, ((SourceAdded) obj).source) && this.index == ((SourceAdded) obj).index;
        }

        @Override
        public final int hashCode() {
            // Computes source*31 + index. Example: if the source hashes to 10 and the index is 2,
            // the result is 312; source must be non-null.
            return (this.source.hashCode() * 31) + this.index;
        }

        @Override
        public final String toString() {
            StringBuilder sb = StringBuilderFactory.create("SourceAdded(source=");
            sb.append(this.source);
            sb.append(", index=");
            // Output has the form "SourceAdded(source=<source>, index=<n>)", with the int and ')'
            // appended by IntAppender.
            return IntAppender.appendIntWithChar(sb, this.index, ')');
        }
    }

    /**
     * Mirror of SourceAdded for removal; it is a distinct type, so adding and removing the same
     * source at the same index never produce equal events.
     */
    public static final class SourceRemoved extends PlaybackEvent {
        public final int index;
        public final Source source;

        public SourceRemoved(Source source, int index) {
            super(null);
            this.source = source;
            this.index = index;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof SourceRemoved) && Intrinsics.areEqual(this.source, ((SourceRemoved) obj).source) && this.index == ((SourceRemoved) obj).index;
        }

        @Override
        public final int hashCode() {
            // Same formula as SourceAdded, so the two types can collide in hash value; only equals
            // separates them.
            return (this.source.hashCode() * 31) + this.index;
        }

        @Override
        public final String toString() {
            StringBuilder sb = StringBuilderFactory.create("SourceRemoved(source=");
            sb.append(this.source);
            sb.append(", index=");
            return IntAppender.appendIntWithChar(sb, this.index, ')');
        }
    }

    /**
     * Payload-free marker for a stall.
     */
    public static final class Stalled extends PlaybackEvent {
        public Stalled() {
            super(null);
        }
    }

    /**
     * Payload-free marker for playback having started.
     */
    public static final class Started extends PlaybackEvent {
        public Started() {
            super(null);
        }
    }

    /**
     * Carries the current playback time as a double; it hashes and compares the same way as
     * Paused, Play and Playing.
     */
    public static final class TimeChanged extends PlaybackEvent {
        public final double time;

        public TimeChanged(double time) {
            super(null);
            this.time = time;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof TimeChanged) && Double.compare(this.time, ((TimeChanged) obj).time) == 0;
        }

        @Override
        public final int hashCode() {
            long bits = Double.doubleToLongBits(this.time);
            return (int) (bits ^ (bits >>> 32));
        }

        @Override
        public final String toString() {
            StringBuilder sb = StringBuilderFactory.create("TimeChanged(time=");
            return StringBuilderUtil.appendDoubleWithChar(sb, this.time, ')');
        }
    }

    /**
     * Carries two doubles, position and target, for a time shift; both are primitives, so there
     * are no null cases.
     */
    public static final class TimeShift extends PlaybackEvent {
        public final double position;
        public final double target;

        public TimeShift(double position, double target) {
            super(null);
            this.position = position;
            this.target = target;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Each double goes through Double.compare, so NaN matches NaN and signed zeros are
            // distinct.
            return (obj instanceof TimeShift) && Double.compare(this.position, ((TimeShift) obj).position) == 0 && Double.compare(this.target, ((TimeShift) obj).target) == 0;
        }

        @Override
        public final int hashCode() {
            long positionBits = Double.doubleToLongBits(this.position);
            long targetBits = Double.doubleToLongBits(this.target);
            // Computes folded(position)*31 + folded(target). Example: position 0.0 and target 1.0
            // give 0*31 + 1072693248 = 1072693248; swapping them gives 1072693248*31 + 0, which
            // wraps in int arithmetic to a different value.
            return ((int) (targetBits ^ (targetBits >>> 32))) + (((int) (positionBits ^ (positionBits >>> 32))) * 31);
        }

        @Override
        public final String toString() {
            StringBuilder sb = StringBuilderFactory.create("TimeShift(position=");
            sb.append(this.position);
            sb.append(", target=");
            return StringBuilderUtil.appendDoubleWithChar(sb, this.target, ')');
        }
    }

    /**
     * Payload-free marker for the source being unloaded.
     */
    public static final class Unloaded extends PlaybackEvent {
        public Unloaded() {
            super(null);
        }
    }

    /**
     * Payload-free marker for a stop in progress, separate from Stopped.
     */
    public static final class Stopping extends PlaybackEvent {
        public Stopping() {
            super(null);
        }
    }

    /**
     * Video counterpart of AudioPlaybackQualityChanged; either quality may be null, and all three
     * methods guard against it.
     */
    public static final class VideoPlaybackQualityChanged extends PlaybackEvent {
        public final VideoQuality oldVideoQuality;
        public final VideoQuality newVideoQuality;

        public VideoPlaybackQualityChanged(VideoQuality videoQuality, VideoQuality videoQuality2) {
            super(null);
            this.oldVideoQuality = videoQuality;
            this.newVideoQuality = videoQuality2;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof VideoPlaybackQualityChanged)) {
                return false;
            }
            VideoPlaybackQualityChanged videoPlaybackQualityChanged = (VideoPlaybackQualityChanged) obj;
            return Intrinsics.areEqual(this.oldVideoQuality, videoPlaybackQualityChanged.oldVideoQuality) && Intrinsics.areEqual(this.newVideoQuality, videoPlaybackQualityChanged.newVideoQuality);
        }

        @Override
        public final int hashCode() {
            VideoQuality videoQuality = this.oldVideoQuality;
            // Computes old*31 + new with null → 0 on either side.
            int hashCode = (videoQuality == null ? 0 : videoQuality.hashCode()) * 31;
            VideoQuality videoQuality2 = this.newVideoQuality;
            return hashCode + (videoQuality2 != null ? videoQuality2.hashCode() : 0);
        }

        @Override
        public final String toString() {
            StringBuilder sb = StringBuilderFactory.create("VideoPlaybackQualityChanged(oldVideoQuality=");
            sb.append(this.oldVideoQuality);
            sb.append(", newVideoQuality=");
            sb.append(this.newVideoQuality);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Reports new video dimensions plus an aspect ratio passed in separately. Nothing here derives
     * the ratio from width and height or checks it against them.
     */
    public static final class VideoSizeChanged extends PlaybackEvent {
        public final float aspectRatio;
        public final int height;
        public final int width;

        /**
         * Parameter order is width, height, aspectRatio, the reverse of the field declaration
         * order.
         */
        public VideoSizeChanged(int width, int height, float aspectRatio) {
            super(null);
            this.width = width;
            this.height = height;
            this.aspectRatio = aspectRatio;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof VideoSizeChanged)) {
                return false;
            }
            VideoSizeChanged videoSizeChanged = (VideoSizeChanged) obj;
            // The ints use ==; aspectRatio uses Float.compare, so NaN equals NaN and 0.0f differs
            // from -0.0f.
            return this.width == videoSizeChanged.width && this.height == videoSizeChanged.height && Float.compare(this.aspectRatio, videoSizeChanged.aspectRatio) == 0;
        }

        @Override
        public final int hashCode() {
            // Computes ((width*31) + height)*31 + floatToIntBits(aspectRatio). Example: width 2,
            // height 3, ratio 0.0f gives (62+3)*31 + 0 = 2015.
            return Float.floatToIntBits(this.aspectRatio) + (((this.width * 31) + this.height) * 31);
        }

        @Override
        public final String toString() {
            StringBuilder sb = StringBuilderFactory.create("VideoSizeChanged(width=");
            sb.append(this.width);
            sb.append(", height=");
            sb.append(this.height);
            sb.append(", aspectRatio=");
            sb.append(this.aspectRatio);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Reports whether VR output is stereo.
     */
    public static final class VrStereoChanged extends PlaybackEvent {
        public final boolean isStereo;

        public VrStereoChanged(boolean isStereo) {
            super(null);
            this.isStereo = isStereo;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof VrStereoChanged) && this.isStereo == ((VrStereoChanged) obj).isStereo;
        }

        @Override
        public final int hashCode() {
            // Returns 1 for true and 0 for false, matching the other boolean events.
            boolean stereo = this.isStereo;
            if (stereo) {
                return 1;
            }
            return stereo ? 1 : 0;
        }

        @Override
        public final String toString() {
            return BooleanAppender.appendBooleanWithChar(StringBuilderFactory.create("VrStereoChanged(isStereo="), this.isStereo, ')');
        }
    }

    /**
     * Payload-free marker; no volume value is carried.
     */
    public static final class Volume extends PlaybackEvent {
        public Volume() {
            super(null);
        }
    }

    /**
     * Payload-free marker for waiting.
     */
    public static final class Waiting extends PlaybackEvent {
        public Waiting() {
            super(null);
        }
    }

    /**
     * Non-fatal counterpart of Error; it carries a PlaybackError code and a message. Unlike Error,
     * it does not implement ErrorDetails.
     */
    public static final class Warning extends PlaybackEvent {
        public final PlaybackError code;
        public final String message;

        public Warning(PlaybackError playbackError, String str) {
            super(null);
            this.code = playbackError;
            this.message = str;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Warning)) {
                return false;
            }
            Warning warning = (Warning) obj;
            // code is compared by reference with ==, and message with areEqual.
            return this.code == warning.code && Intrinsics.areEqual(this.message, warning.message);
        }

        @Override
        public final int hashCode() {
            // Computes code*31 + message, dereferencing both, so a null code or message makes
            // hashCode throw.
            return this.message.hashCode() + (this.code.hashCode() * 31);
        }

        @Override
        public final String toString() {
            StringBuilder sb = StringBuilderFactory.create("Warning(code=");
            sb.append(this.code);
            sb.append(", message=");
            return StringAppender.appendStringWithChar(sb, this.message, ')');
        }
    }

    // The Ready event that PlaybackStateSync emits; no class above holds it.

    public static final class PlaylistEnded extends PlaybackEvent {
        /**
         * PlaylistEnded is a payload-free event and a separate type from PlaylistFinished, so
         * listeners matching one class will not see the other.
         */
        public PlaylistEnded() {
            super(null);
        }
    }
}
