/*
 * Defines the actions that report or change the playback state of one media source: the active
 * period, buffered audio and video ranges, load state, duration, window information, track lists,
 * selected or preferred tracks, and audio and video qualities. Each action extends the abstract
 * SourceAction, which holds the source id. The nested classes share one value-object pattern. The
 * constructor hands the id to the base class, checks it with Kotlin's
 * Intrinsics.checkNotNullParameter, and stores it again in its own field. equals compares the id
 * first and then each payload field, hashCode folds the field hashes with the multiplier 31, and
 * toString prints ClassName(field=value, ...).
 */
package player.state;

import java.util.List;
import java.util.Map;

import text.StringBuilderFactory;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.view.accessibility.a_2;
import util.ListFormat;
import app.audio2.AudioTrack2;
import audio.quality.AudioQuality;
import app.identity.SubtitleTrack;
import playback.buffer.BufferedRange;
import app.source.LoadState;
import app.playback3.CombinedPeriodId;
import app.playback3.PeriodUid;
import video.quality.VideoQuality;
import app.time.WindowInformation;

public abstract class SourceAction extends Action {
   /**
    * The base constructor sets this field. Most subclasses declare a field of the same name that
    * hides it and override getSourceId to read their own copy. Code that holds only a SourceAction
    * reference should therefore call getSourceId rather than read this field. In the subclasses
    * that redeclare it, both copies receive the same constructor argument.
    */
   public final String sourceId;

   /**
    * Stores the id without any null check. Subclasses check the id only after this call returns,
    * so a null id is rejected after the base field has already been assigned, and construction
    * then fails.
    */
   public SourceAction(String str) {
      this.sourceId = str;
   }

   /**
    * Returns the base copy of the id; each nested class overrides this method.
    */
   public String getSourceId() {
      return this.sourceId;
   }

   public static final class DenylistSubtitleTrack extends SourceAction {

      @Override
      public String getSourceId() {
         return null;
      }

      public boolean equals(Object other) {
         if(this == other) {
            return true;
         } else if(!(other instanceof DenylistSubtitleTrack)) {
            return false;
         } else if(!Intrinsics.areEqual((String)null, (String)null)) {
            return false;
         } else {
            return Intrinsics.areEqual((Object)null, (Object)null);
         }
      }

      public int hashCode() {
         // Always fails with a NullPointerException.
         throw null;
      }

      public String toString() {
         return "DenylistSubtitleTrack(sourceId=null, subtitleTrack=null)";
      }
      
      protected DenylistSubtitleTrack() {
         super(null);
      }
   }

   /**
    * Action that names the active period of one source. Only the id is null-checked, so periodUid
    * may be null, and equals and hashCode handle that case.
    */
   public static final class SetActivePeriodId extends SourceAction {
      public final String sourceId;
      public final PeriodUid periodUid;

      public SetActivePeriodId(String sourceId, PeriodUid periodUid) {
         super(sourceId);
         // Java requires super(...) to run first, so the check comes second. A null id throws here
         // with the parameter name sourceId, before any subclass field is set; the other
         // constructors in this file follow the same order.
         Intrinsics.checkNotNullParameter(sourceId, "sourceId");
         this.sourceId = sourceId;
         this.periodUid = periodUid;
      }

      @Override
      public String getSourceId() {
         return this.sourceId;
      }

      /**
       * Returns true at once for the same instance. A non-instance, including null since
       * instanceof is false for null, is unequal. Otherwise the id and then periodUid are compared
       * with Intrinsics.areEqual, which treats two nulls as equal and otherwise calls equals.
       */
      public boolean equals(Object other) {
         if(this == other) {
            return true;
         } else if(!(other instanceof SourceAction.SetActivePeriodId)) {
            return false;
         } else {
            SourceAction.SetActivePeriodId that = (SourceAction.SetActivePeriodId)other;
            if(!Intrinsics.areEqual(this.sourceId, that.sourceId)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.periodUid, that.periodUid);
            }
         }
      }

      /**
       * Hashes the same two fields that equals compares, so equal actions give equal hashes. For
       * example, the id "a" hashes to 97, and with a null periodUid the result is 97 * 31 + 0 =
       * 3007.
       */
      public int hashCode() {
         int base = this.sourceId.hashCode();
         PeriodUid value = this.periodUid;
         int valueHash;
         if(value == null) {
            valueHash = 0;
         } else {
            valueHash = value.hashCode();
         }

         return base * 31 + valueHash;
      }

      /**
       * StringBuilder.append writes a null periodUid as the text null, so printing never throws on
       * a missing period.
       */
      public String toString() {
    	 StringBuilder sb = StringBuilderFactory.create("SetActivePeriodId(sourceId=");
         sb.append(this.sourceId);
         sb.append(", periodUid=");
         sb.append(this.periodUid);
         sb.append(')');
         return sb.toString();
      }
   }

   /**
    * Action that carries the audio quality to use for downloads of one source; downloadQuality may
    * be null.
    */
   public static final class SetAudioDownloadQuality extends SourceAction {
      public final String sourceId;
      public final AudioQuality downloadQuality;

      public SetAudioDownloadQuality(String sourceId, AudioQuality downloadQuality) {
         super(sourceId);
         Intrinsics.checkNotNullParameter(sourceId, "sourceId");
         this.sourceId = sourceId;
         this.downloadQuality = downloadQuality;
      }

      @Override
      public String getSourceId() {
         return this.sourceId;
      }

      public boolean equals(Object other) {
         if(this == other) {
            return true;
         } else if(!(other instanceof SourceAction.SetAudioDownloadQuality)) {
            return false;
         } else {
            SourceAction.SetAudioDownloadQuality that = (SourceAction.SetAudioDownloadQuality)other;
            if(!Intrinsics.areEqual(this.sourceId, that.sourceId)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.downloadQuality, that.downloadQuality);
            }
         }
      }

      /**
       * A null quality contributes 0, so an action with no quality hashes to sourceId.hashCode() *
       * 31. The multiply wraps on int overflow, which does not harm a hash.
       */
      public int hashCode() {
         int base = this.sourceId.hashCode();
         AudioQuality value = this.downloadQuality;
         int valueHash;
         if(value == null) {
            valueHash = 0;
         } else {
            valueHash = value.hashCode();
         }

         return base * 31 + valueHash;
      }

      public String toString() {
    	  StringBuilder sb = StringBuilderFactory.create("SetAudioDownloadQuality(sourceId=");
         sb.append(this.sourceId);
         sb.append(", downloadQuality=");
         sb.append(this.downloadQuality);
         sb.append(')');
         return sb.toString();
      }
   }

   /**
    * Action that records the buffered audio range of one source. Both the id and the range go
    * through checkNotNullParameter before being stored.
    */
   public static final class SetBufferedAudioRange extends SourceAction {
      public final String sourceId;
      public final BufferedRange bufferedRange;

      public SetBufferedAudioRange(String sourceId, BufferedRange bufferedRange) {
         super(sourceId);
         Intrinsics.checkNotNullParameter(sourceId, "sourceId");
         Intrinsics.checkNotNullParameter(bufferedRange, "bufferedRange");
         this.sourceId = sourceId;
         this.bufferedRange = bufferedRange;
      }

      @Override
      public String getSourceId() {
         return this.sourceId;
      }

      public boolean equals(Object other) {
         if(this == other) {
            return true;
         } else if(!(other instanceof SourceAction.SetBufferedAudioRange)) {
            return false;
         } else {
            SourceAction.SetBufferedAudioRange that = (SourceAction.SetBufferedAudioRange)other;
            if(!Intrinsics.areEqual(this.sourceId, that.sourceId)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.bufferedRange, that.bufferedRange);
            }
         }
      }

      /**
       * No null branch is needed for bufferedRange because the constructor rejects a null range.
       */
      public int hashCode() {
         return this.sourceId.hashCode() * 31 + this.bufferedRange.hashCode();
      }

      public String toString() {
    	  StringBuilder sb = StringBuilderFactory.create("SetBufferedAudioRange(sourceId=");
         sb.append(this.sourceId);
         sb.append(", bufferedRange=");
         sb.append(this.bufferedRange);
         sb.append(')');
         return sb.toString();
      }
   }

   /**
    * Video counterpart of SetBufferedAudioRange, with the same fields and the same two null
    * checks. Each equals requires an instance of its own final class, so an audio action and a
    * video action with equal contents are never equal.
    */
   public static final class SetBufferedVideoRange extends SourceAction {
      public final String sourceId;
      public final BufferedRange bufferedRange;

      public SetBufferedVideoRange(String sourceId, BufferedRange bufferedRange) {
         super(sourceId);
         Intrinsics.checkNotNullParameter(sourceId, "sourceId");
         Intrinsics.checkNotNullParameter(bufferedRange, "bufferedRange");
         this.sourceId = sourceId;
         this.bufferedRange = bufferedRange;
      }

      @Override
      public String getSourceId() {
         return this.sourceId;
      }

      public boolean equals(Object other) {
         if(this == other) {
            return true;
         } else if(!(other instanceof SourceAction.SetBufferedVideoRange)) {
            return false;
         } else {
            SourceAction.SetBufferedVideoRange that = (SourceAction.SetBufferedVideoRange)other;
            if(!Intrinsics.areEqual(this.sourceId, that.sourceId)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.bufferedRange, that.bufferedRange);
            }
         }
      }

      public int hashCode() {
         // Like the audio version, this needs no null branch because both fields are checked in
         // the constructor.
         return this.sourceId.hashCode() * 31 + this.bufferedRange.hashCode();
      }

      public String toString() {
    	  StringBuilder sb = StringBuilderFactory.create("SetBufferedVideoRange(sourceId=");
         sb.append(this.sourceId);
         sb.append(", bufferedRange=");
         sb.append(this.bufferedRange);
         sb.append(')');
         return sb.toString();
      }
   }

   /**
    * Action that carries a load state for one source. Only sourceId passes through
    * checkNotNullParameter.
    */
   public static final class SetLoadingState extends SourceAction {
      public final String sourceId;
      public final LoadState loadingState;

      public SetLoadingState(String sourceId, LoadState loadingState) {
         super(sourceId);
         Intrinsics.checkNotNullParameter(sourceId, "sourceId");
         this.sourceId = sourceId;
         this.loadingState = loadingState;
      }

      @Override
      public String getSourceId() {
         return this.sourceId;
      }

      public boolean equals(Object other) {
         if(this == other) {
            return true;
         } else if(!(other instanceof SourceAction.SetLoadingState)) {
            return false;
         } else {
            SourceAction.SetLoadingState that = (SourceAction.SetLoadingState)other;
            if(!Intrinsics.areEqual(this.sourceId, that.sourceId)) {
               return false;
            } else {
               // The loading state is compared by reference, not through areEqual. This matches
               // value equality only when each LoadState value is a single shared instance.
               return this.loadingState == that.loadingState;
            }
         }
      }

      public int hashCode() {
         return this.sourceId.hashCode() * 31 + this.loadingState.hashCode();
      }

      public String toString() {
    	  StringBuilder sb = StringBuilderFactory.create("SetLoadingState(sourceId=");
         sb.append(this.sourceId);
         sb.append(", loadingState=");
         sb.append(this.loadingState);
         sb.append(')');
         return sb.toString();
      }
   }

   /**
    * Action that records the preferred audio quality of one source. It carries the same payload
    * type as SetAudioDownloadQuality, but the two classes never compare equal to each other
    * because each equals checks its own class.
    */
   public static final class SetPreferredAudioQuality extends SourceAction {
      public final String sourceId;
      public final AudioQuality quality;

      public SetPreferredAudioQuality(String sourceId, AudioQuality quality) {
         super(sourceId);
         Intrinsics.checkNotNullParameter(sourceId, "sourceId");
         this.sourceId = sourceId;
         this.quality = quality;
      }

      @Override
      public String getSourceId() {
         return this.sourceId;
      }

      public boolean equals(Object other) {
         if(this == other) {
            return true;
         } else if(!(other instanceof SourceAction.SetPreferredAudioQuality)) {
            return false;
         } else {
            SourceAction.SetPreferredAudioQuality that = (SourceAction.SetPreferredAudioQuality)other;
            if(!Intrinsics.areEqual(this.sourceId, that.sourceId)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.quality, that.quality);
            }
         }
      }

      public int hashCode() {
         // A shorter ternary form of the same rule that the longer hashCode bodies use: a null
         // quality adds 0, and otherwise the quality's own hash is added.
         return this.sourceId.hashCode() * 31 + (this.quality == null ? 0 : this.quality.hashCode());
      }

      public String toString() {
    	  StringBuilder sb = StringBuilderFactory.create("SetPreferredAudioQuality(sourceId=");
         sb.append(this.sourceId);
         sb.append(", quality=");
         sb.append(this.quality);
         sb.append(')');
         return sb.toString();
      }
   }

   /**
    * Action that records the preferred audio track for one source; the track may be null.
    */
   public static final class SetPreferredAudioTrack extends SourceAction {
      public final String sourceId;
      public final AudioTrack2 track;

      public SetPreferredAudioTrack(String sourceId, AudioTrack2 track) {
         super(sourceId);
         Intrinsics.checkNotNullParameter(sourceId, "sourceId");
         this.sourceId = sourceId;
         this.track = track;
      }

      @Override
      public String getSourceId() {
         return this.sourceId;
      }

      public boolean equals(Object other) {
         if(this == other) {
            return true;
         } else if(!(other instanceof SourceAction.SetPreferredAudioTrack)) {
            return false;
         } else {
            SourceAction.SetPreferredAudioTrack that = (SourceAction.SetPreferredAudioTrack)other;
            if(!Intrinsics.areEqual(this.sourceId, that.sourceId)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.track, that.track);
            }
         }
      }

      public int hashCode() {
         // The null rule matches equals, where two null tracks compare equal, so both actions also
         // hash alike.
         return this.sourceId.hashCode() * 31 + (this.track == null ? 0 : this.track.hashCode());
      }

      public String toString() {
    	  StringBuilder sb = StringBuilderFactory.create("SetPreferredAudioTrack(sourceId=");
         sb.append(this.sourceId);
         sb.append(", track=");
         sb.append(this.track);
         sb.append(')');
         return sb.toString();
      }
   }

   /**
    * Action that carries the list of audio tracks for one source. The list reference is stored as
    * given, without a copy, so later changes the caller makes to that list show up in equals,
    * hashCode and toString.
    */
   public static final class SetRemoteAudioTracks extends SourceAction {
      public final String sourceId;
      public final List<AudioTrack2> tracks;

      public SetRemoteAudioTracks(String sourceId, List<? extends AudioTrack2> tracks) {
         super(sourceId);
         Intrinsics.checkNotNullParameter(sourceId, "sourceId");
         this.sourceId = sourceId;
         // This unchecked cast only changes the static type from the wildcard form; no runtime
         // check or copy happens.
         this.tracks = (List<AudioTrack2>) tracks;
      }

      @Override
      public String getSourceId() {
         return this.sourceId;
      }

      public boolean equals(Object other) {
         if(this == other) {
            return true;
         } else if(!(other instanceof SourceAction.SetRemoteAudioTracks)) {
            return false;
         } else {
            SourceAction.SetRemoteAudioTracks that = (SourceAction.SetRemoteAudioTracks)other;
            if(!Intrinsics.areEqual(this.sourceId, that.sourceId)) {
               return false;
            } else {
               // List equality through areEqual is element by element and in order, so the same
               // tracks in a different order make the actions unequal.
               return Intrinsics.areEqual(this.tracks, that.tracks);
            }
         }
      }

      public int hashCode() {
         // List.hashCode depends on element order as equals does. An empty list contributes 1, so
         // for example the id "a" with no tracks gives 97 * 31 + 1 = 3008.
         return this.sourceId.hashCode() * 31 + this.tracks.hashCode();
      }

      /**
       * After the id and label, the list and the closing parenthesis go to ListFormat.finish,
       * whose return value is the result.
       */
      public String toString() {
    	  StringBuilder sb = StringBuilderFactory.create("SetRemoteAudioTracks(sourceId=");
         sb.append(this.sourceId);
         sb.append(", tracks=");
         return ListFormat.finish(sb, this.tracks, ')');
      }
   }

   /**
    * Action that carries the duration of one source. The duration is a boxed Double, so null is a
    * separate value from any number.
    */
   public static final class SetRemoteDuration extends SourceAction {
      public final String sourceId;
      public final Double duration;

      public SetRemoteDuration(String sourceId, Double duration) {
         super(sourceId);
         Intrinsics.checkNotNullParameter(sourceId, "sourceId");
         this.sourceId = sourceId;
         this.duration = duration;
      }

      @Override
      public String getSourceId() {
         return this.sourceId;
      }

      public boolean equals(Object other) {
         if(this == other) {
            return true;
         } else if(!(other instanceof SourceAction.SetRemoteDuration)) {
            return false;
         } else {
            SourceAction.SetRemoteDuration that = (SourceAction.SetRemoteDuration)other;
            if(!Intrinsics.areEqual(this.sourceId, that.sourceId)) {
               return false;
            } else {
               // For two non-null durations, areEqual falls back to Double.equals, which compares
               // bit patterns. Two NaN values are therefore equal, while 0.0 and -0.0 are not.
               return Intrinsics.areEqual(this.duration, that.duration);
            }
         }
      }

      /**
       * Double.hashCode combines the high and low 32 bits of the bit pattern. A duration of 0.0
       * hashes to 0, the same as a null duration, even though equals tells the two apart; that is
       * allowed, because only equal objects need equal hashes.
       */
      public int hashCode() {
         int base = this.sourceId.hashCode();
         Double value = this.duration;
         int valueHash;
         if(value == null) {
            valueHash = 0;
         } else {
            valueHash = value.hashCode();
         }

         return base * 31 + valueHash;
      }

      public String toString() {
    	  StringBuilder sb = StringBuilderFactory.create("SetRemoteDuration(sourceId=");
         sb.append(this.sourceId);
         sb.append(", duration=");
         sb.append(this.duration);
         sb.append(')');
         return sb.toString();
      }
   }

   /**
    * Action that carries the selected audio track of one source; the track may be null.
    */
   public static final class SetRemoteSelectedAudioTrack extends SourceAction {
      public final String sourceId;
      public final AudioTrack2 track;

      public SetRemoteSelectedAudioTrack(String sourceId, AudioTrack2 track) {
         super(sourceId);
         Intrinsics.checkNotNullParameter(sourceId, "sourceId");
         this.sourceId = sourceId;
         this.track = track;
      }

      @Override
      public String getSourceId() {
         return this.sourceId;
      }

      public boolean equals(Object other) {
         if(this == other) {
            return true;
         } else if(!(other instanceof SourceAction.SetRemoteSelectedAudioTrack)) {
            return false;
         } else {
            SourceAction.SetRemoteSelectedAudioTrack that = (SourceAction.SetRemoteSelectedAudioTrack)other;
            if(!Intrinsics.areEqual(this.sourceId, that.sourceId)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.track, that.track);
            }
         }
      }

      /**
       * A null track adds 0, matching equals, which treats two null tracks as equal.
       */
      public int hashCode() {
         int base = this.sourceId.hashCode();
         AudioTrack2 value = this.track;
         int valueHash;
         if(value == null) {
            valueHash = 0;
         } else {
            valueHash = value.hashCode();
         }

         return base * 31 + valueHash;
      }

      public String toString() {
    	  StringBuilder sb = StringBuilderFactory.create("SetRemoteSelectedAudioTrack(sourceId=");
         sb.append(this.sourceId);
         sb.append(", track=");
         sb.append(this.track);
         sb.append(')');
         return sb.toString();
      }
   }

   /**
    * Action that carries the selected subtitle track of one source. A null subtitleTrack is
    * accepted and still gives a usable hash.
    */
   public static final class SetRemoteSelectedSubtitleTrack extends SourceAction {
      public final String sourceId;
      public final SubtitleTrack subtitleTrack;

      public SetRemoteSelectedSubtitleTrack(String sourceId, SubtitleTrack subtitleTrack) {
         super(sourceId);
         Intrinsics.checkNotNullParameter(sourceId, "sourceId");
         this.sourceId = sourceId;
         this.subtitleTrack = subtitleTrack;
      }

      @Override
      public String getSourceId() {
         return this.sourceId;
      }

      public boolean equals(Object other) {
         if(this == other) {
            return true;
         } else if(!(other instanceof SourceAction.SetRemoteSelectedSubtitleTrack)) {
            return false;
         } else {
            SourceAction.SetRemoteSelectedSubtitleTrack that = (SourceAction.SetRemoteSelectedSubtitleTrack)other;
            if(!Intrinsics.areEqual(this.sourceId, that.sourceId)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.subtitleTrack, that.subtitleTrack);
            }
         }
      }

      public int hashCode() {
         int base = this.sourceId.hashCode();
         SubtitleTrack value = this.subtitleTrack;
         int valueHash;
         if(value == null) {
            valueHash = 0;
         } else {
            valueHash = value.hashCode();
         }

         return base * 31 + valueHash;
      }

      public String toString() {
    	  StringBuilder sb = StringBuilderFactory.create("SetRemoteSelectedSubtitleTrack(sourceId=");
         sb.append(this.sourceId);
         sb.append(", subtitleTrack=");
         sb.append(this.subtitleTrack);
         sb.append(')');
         return sb.toString();
      }
   }

   /**
    * Action that carries the subtitle track list of one source. The list is stored by reference
    * after an unchecked cast that only narrows the wildcard type.
    */
   public static final class SetRemoteSubtitleTracks extends SourceAction {
      public final String sourceId;
      public final List<SubtitleTrack> tracks;

      public SetRemoteSubtitleTracks(String sourceId, List<? extends SubtitleTrack> tracks) {
         super(sourceId);
         Intrinsics.checkNotNullParameter(sourceId, "sourceId");
         this.sourceId = sourceId;
         this.tracks = (List<SubtitleTrack>) tracks;
      }

      @Override
      public String getSourceId() {
         return this.sourceId;
      }

      public boolean equals(Object other) {
         if(this == other) {
            return true;
         } else if(!(other instanceof SourceAction.SetRemoteSubtitleTracks)) {
            return false;
         } else {
            SourceAction.SetRemoteSubtitleTracks that = (SourceAction.SetRemoteSubtitleTracks)other;
            if(!Intrinsics.areEqual(this.sourceId, that.sourceId)) {
               return false;
            } else {
               // The lists are compared in order and element by element, so reordering the tracks
               // makes the actions unequal.
               return Intrinsics.areEqual(this.tracks, that.tracks);
            }
         }
      }

      public int hashCode() {
         return this.sourceId.hashCode() * 31 + this.tracks.hashCode();
      }

      /**
       * The list part of the text and the closing ')' come from ListFormat.finish.
       */
      public String toString() {
    	  StringBuilder sb = StringBuilderFactory.create("SetRemoteSubtitleTracks(sourceId=");
         sb.append(this.sourceId);
         sb.append(", tracks=");
         return ListFormat.finish(sb, this.tracks, ')');
      }
   }

   /**
    * Action that carries the selected subtitle track of one source. It holds the same payload type
    * as SetRemoteSelectedSubtitleTrack, but the two are distinct classes and never equal each
    * other.
    */
   public static final class SetSelectedSubtitleTrack extends SourceAction {
      public final String sourceId;
      public final SubtitleTrack subtitleTrack;

      public SetSelectedSubtitleTrack(String sourceId, SubtitleTrack subtitleTrack) {
         super(sourceId);
         Intrinsics.checkNotNullParameter(sourceId, "sourceId");
         this.sourceId = sourceId;
         this.subtitleTrack = subtitleTrack;
      }

      @Override
      public String getSourceId() {
         return this.sourceId;
      }

      public boolean equals(Object other) {
         if(this == other) {
            return true;
         } else if(!(other instanceof SourceAction.SetSelectedSubtitleTrack)) {
            return false;
         } else {
            SourceAction.SetSelectedSubtitleTrack that = (SourceAction.SetSelectedSubtitleTrack)other;
            if(!Intrinsics.areEqual(this.sourceId, that.sourceId)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.subtitleTrack, that.subtitleTrack);
            }
         }
      }

      /**
       * A null subtitleTrack adds 0, so the hash equals sourceId.hashCode() * 31 in that case.
       */
      public int hashCode() {
         int base = this.sourceId.hashCode();
         SubtitleTrack value = this.subtitleTrack;
         int valueHash;
         if(value == null) {
            valueHash = 0;
         } else {
            valueHash = value.hashCode();
         }

         return base * 31 + valueHash;
      }

      public String toString() {
    	  StringBuilder sb = StringBuilderFactory.create("SetSelectedSubtitleTrack(sourceId=");
         sb.append(this.sourceId);
         sb.append(", subtitleTrack=");
         sb.append(this.subtitleTrack);
         sb.append(')');
         return sb.toString();
      }
   }

   /**
    * Action that carries the selected video quality of one source; the quality may be null.
    */
   public static final class SetSelectedVideoQuality extends SourceAction {
      public final String sourceId;
      public final VideoQuality videoQuality;

      public SetSelectedVideoQuality(String sourceId, VideoQuality videoQuality) {
         super(sourceId);
         Intrinsics.checkNotNullParameter(sourceId, "sourceId");
         this.sourceId = sourceId;
         this.videoQuality = videoQuality;
      }

      @Override
      public String getSourceId() {
         return this.sourceId;
      }

      public boolean equals(Object other) {
         if(this == other) {
            return true;
         } else if(!(other instanceof SourceAction.SetSelectedVideoQuality)) {
            return false;
         } else {
            SourceAction.SetSelectedVideoQuality that = (SourceAction.SetSelectedVideoQuality)other;
            if(!Intrinsics.areEqual(this.sourceId, that.sourceId)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.videoQuality, that.videoQuality);
            }
         }
      }

      public int hashCode() {
         // The inline ternary keeps the null-to-0 rule, so a null quality does not throw here.
         return this.sourceId.hashCode() * 31 + (this.videoQuality == null ? 0 : this.videoQuality.hashCode());
      }

      public String toString() {
    	  StringBuilder sb = StringBuilderFactory.create("SetSelectedVideoQuality(sourceId=");
         sb.append(this.sourceId);
         sb.append(", videoQuality=");
         sb.append(this.videoQuality);
         sb.append(')');
         return sb.toString();
      }
   }

   /**
    * Action that carries subtitle tracks added alongside one source. Both the id and the list go
    * through checkNotNullParameter before being stored.
    */
   public static final class SetSideLoadedSubtitleTracks extends SourceAction {
      public final String sourceId;
      public final List<SubtitleTrack> tracks;

      public SetSideLoadedSubtitleTracks(String str, List<? extends SubtitleTrack> list) {
         super(str);
         Intrinsics.checkNotNullParameter(str, "sourceId");
         Intrinsics.checkNotNullParameter(list, "tracks");
         this.sourceId = str;
         this.tracks = (List<SubtitleTrack>) list;
      }

      @Override
      public String getSourceId() {
         return this.sourceId;
      }

      /**
       * Same order as the other equals methods: identity, then type, then the id, then the list.
       * Comparing the cheap id first skips the element-by-element list comparison when the ids
       * differ.
       */
      public boolean equals(Object obj) {
         if (this == obj) {
            return true;
         }
         if (!(obj instanceof SetSideLoadedSubtitleTracks)) {
            return false;
         }
         SetSideLoadedSubtitleTracks setSideLoadedSubtitleTracks = (SetSideLoadedSubtitleTracks) obj;
         if (!Intrinsics.areEqual(this.sourceId, setSideLoadedSubtitleTracks.sourceId)) {
            return false;
         }
         return Intrinsics.areEqual(this.tracks, setSideLoadedSubtitleTracks.tracks);
      }

      public int hashCode() {
         // tracks needs no null branch because the constructor rejects a null list. An empty list
         // hashes to 1 under the List contract, so the result is sourceId.hashCode() * 31 + 1.
         return (this.sourceId.hashCode() * 31) + this.tracks.hashCode();
      }

      public String toString() {
    	  StringBuilder sb = StringBuilderFactory.create("SetSideLoadedSubtitleTracks(sourceId=");
         sb.append(this.sourceId);
         sb.append(", tracks=");
         return ListFormat.finish(sb, this.tracks, ')');
      }
   }

   /**
    * Action that carries the video quality to use for downloads of one source. It differs from
    * SetSelectedVideoQuality only by class, so the two are never equal.
    */
   public static final class SetVideoDownloadQuality extends SourceAction {
      public final String sourceId;
      public final VideoQuality downloadQuality;

      public SetVideoDownloadQuality(String sourceId, VideoQuality downloadQuality) {
         super(sourceId);
         Intrinsics.checkNotNullParameter(sourceId, "sourceId");
         this.sourceId = sourceId;
         this.downloadQuality = downloadQuality;
      }

      @Override
      public String getSourceId() {
         return this.sourceId;
      }

      public boolean equals(Object other) {
         if(this == other) {
            return true;
         } else if(!(other instanceof SourceAction.SetVideoDownloadQuality)) {
            return false;
         } else {
            SourceAction.SetVideoDownloadQuality that = (SourceAction.SetVideoDownloadQuality)other;
            if(!Intrinsics.areEqual(this.sourceId, that.sourceId)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.downloadQuality, that.downloadQuality);
            }
         }
      }

      /**
       * A null downloadQuality adds 0. Otherwise its own hash is added to sourceId.hashCode() *
       * 31.
       */
      public int hashCode() {
         int base = this.sourceId.hashCode();
         VideoQuality value = this.downloadQuality;
         int valueHash;
         if(value == null) {
            valueHash = 0;
         } else {
            valueHash = value.hashCode();
         }

         return base * 31 + valueHash;
      }

      public String toString() {
    	  StringBuilder sb = StringBuilderFactory.create("SetVideoDownloadQuality(sourceId=");
         sb.append(this.sourceId);
         sb.append(", downloadQuality=");
         sb.append(this.downloadQuality);
         sb.append(')');
         return sb.toString();
      }
   }

   /**
    * Action that carries window information for one source. Only sourceId is null-checked before
    * the fields are set.
    */
   public static final class SetWindowInformation extends SourceAction {
      public final String sourceId;
      public final WindowInformation windowInformation;

      public SetWindowInformation(String sourceId, WindowInformation windowInformation) {
         super(sourceId);
         Intrinsics.checkNotNullParameter(sourceId, "sourceId");
         this.sourceId = sourceId;
         this.windowInformation = windowInformation;
      }

      @Override
      public String getSourceId() {
         return this.sourceId;
      }

      public boolean equals(Object other) {
         if(this == other) {
            return true;
         } else if(!(other instanceof SourceAction.SetWindowInformation)) {
            return false;
         } else {
            SourceAction.SetWindowInformation that = (SourceAction.SetWindowInformation)other;
            if(!Intrinsics.areEqual(this.sourceId, that.sourceId)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.windowInformation, that.windowInformation);
            }
         }
      }

      public int hashCode() {
         return this.sourceId.hashCode() * 31 + this.windowInformation.hashCode();
      }

      public String toString() {
    	  StringBuilder sb = StringBuilderFactory.create("SetWindowInformation(sourceId=");
         sb.append(this.sourceId);
         sb.append(", windowInformation=");
         sb.append(this.windowInformation);
         sb.append(')');
         return sb.toString();
      }
   }

   /**
    * Action that reports, for one source and period, a map from each audio track to the list of
    * qualities available for it. Only sourceId and the map pass through checkNotNullParameter.
    */
   public static final class UpdateAvailableAudio extends SourceAction {
      public final String sourceId;
      public final CombinedPeriodId periodId;
      public final Map<AudioTrack2, List<AudioQuality>> tracks;

      public UpdateAvailableAudio(String sourceId, CombinedPeriodId periodId, Map<AudioTrack2, ? extends List<AudioQuality>> tracks) {
         super(sourceId);
         Intrinsics.checkNotNullParameter(sourceId, "sourceId");
         Intrinsics.checkNotNullParameter(tracks, "tracks");
         this.sourceId = sourceId;
         this.periodId = periodId;
         // The cast goes through the raw Map type and only changes the static type. The caller's
         // map is stored as it is, without a copy.
         this.tracks = (Map<AudioTrack2, List<AudioQuality>>) (Map) tracks;
      }

      @Override
      public String getSourceId() {
         return this.sourceId;
      }

      public boolean equals(Object other) {
         if(this == other) {
            return true;
         } else if(!(other instanceof SourceAction.UpdateAvailableAudio)) {
            return false;
         } else {
            SourceAction.UpdateAvailableAudio that = (SourceAction.UpdateAvailableAudio)other;
            if(!Intrinsics.areEqual(this.sourceId, that.sourceId)) {
               return false;
            } else if(!Intrinsics.areEqual(this.periodId, that.periodId)) {
               return false;
            } else {
               // Map equality compares the entry sets, so it ignores iteration order. Each track
               // key must still map to an equal quality list, and list order matters there.
               return Intrinsics.areEqual(this.tracks, that.tracks);
            }
         }
      }

      public int hashCode() {
         // Three-field fold of the form (id * 31 + period) * 31 + map. With hashes 1, 2 and 3, for
         // example, the result is (31 + 2) * 31 + 3 = 1026.
         return (this.sourceId.hashCode() * 31 + this.periodId.hashCode()) * 31 + this.tracks.hashCode();
      }

      /**
       * The map is appended through its own toString, unlike the list fields in this file, which
       * go through ListFormat.finish.
       */
      public String toString() {
    	  StringBuilder sb = StringBuilderFactory.create("UpdateAvailableAudio(sourceId=");
         sb.append(this.sourceId);
         sb.append(", periodId=");
         sb.append(this.periodId);
         sb.append(", tracks=");
         sb.append(this.tracks);
         sb.append(')');
         return sb.toString();
      }
   }

   /**
    * Action that reports the video qualities available for one source and period. The constructor
    * null-checks the id and the list.
    */
   public static final class UpdateAvailableVideoQualities extends SourceAction {
      public final String sourceId;
      public final CombinedPeriodId periodId;
      public final List<VideoQuality> qualities;

      public UpdateAvailableVideoQualities(String sourceId, CombinedPeriodId periodId, List<VideoQuality> qualities) {
         super(sourceId);
         Intrinsics.checkNotNullParameter(sourceId, "sourceId");
         Intrinsics.checkNotNullParameter(qualities, "qualities");
         this.sourceId = sourceId;
         this.periodId = periodId;
         // The parameter is already declared as List<VideoQuality>, so no cast is needed; the
         // reference is still stored without a copy.
         this.qualities = qualities;
      }

      @Override
      public String getSourceId() {
         return this.sourceId;
      }

      public boolean equals(Object other) {
         if(this == other) {
            return true;
         } else if(!(other instanceof SourceAction.UpdateAvailableVideoQualities)) {
            return false;
         } else {
            SourceAction.UpdateAvailableVideoQualities that = (SourceAction.UpdateAvailableVideoQualities)other;
            if(!Intrinsics.areEqual(this.sourceId, that.sourceId)) {
               return false;
            } else if(!Intrinsics.areEqual(this.periodId, that.periodId)) {
               return false;
            } else {
               // This field is compared last, after the id and period. The quality lists must
               // match element by element in order.
               return Intrinsics.areEqual(this.qualities, that.qualities);
            }
         }
      }

      public int hashCode() {
         return (this.sourceId.hashCode() * 31 + this.periodId.hashCode()) * 31 + this.qualities.hashCode();
      }

      public String toString() {
    	  StringBuilder sb = StringBuilderFactory.create("UpdateAvailableVideoQualities(sourceId=");
         sb.append(this.sourceId);
         sb.append(", periodId=");
         sb.append(this.periodId);
         sb.append(", qualities=");
         return ListFormat.finish(sb, this.qualities, ')');
      }
   }

   /**
    * Action that carries the subtitle tracks read from the manifest for one source and period. Its
    * fields have the same shape as UpdateAvailableVideoQualities, holding subtitle tracks instead
    * of qualities.
    */
   public static final class UpdateManifestSubtitleTracks extends SourceAction {
      public final String sourceId;
      public final CombinedPeriodId periodId;
      public final List<SubtitleTrack> tracks;

      public UpdateManifestSubtitleTracks(String sourceId, CombinedPeriodId periodId, List<? extends SubtitleTrack> tracks) {
         super(sourceId);
         Intrinsics.checkNotNullParameter(sourceId, "sourceId");
         Intrinsics.checkNotNullParameter(tracks, "tracks");
         this.sourceId = sourceId;
         this.periodId = periodId;
         this.tracks = (List<SubtitleTrack>) tracks;
      }

      @Override
      public String getSourceId() {
         return this.sourceId;
      }

      public boolean equals(Object other) {
         if(this == other) {
            return true;
         } else if(!(other instanceof SourceAction.UpdateManifestSubtitleTracks)) {
            return false;
         } else {
            SourceAction.UpdateManifestSubtitleTracks that = (SourceAction.UpdateManifestSubtitleTracks)other;
            if(!Intrinsics.areEqual(this.sourceId, that.sourceId)) {
               return false;
            } else if(!Intrinsics.areEqual(this.periodId, that.periodId)) {
               return false;
            } else {
               // Two track lists are equal only if they hold equal tracks in the same order.
               return Intrinsics.areEqual(this.tracks, that.tracks);
            }
         }
      }

      public int hashCode() {
         return (this.sourceId.hashCode() * 31 + this.periodId.hashCode()) * 31 + this.tracks.hashCode();
      }

      public String toString() {
    	  StringBuilder sb = StringBuilderFactory.create("UpdateManifestSubtitleTracks(sourceId=");
         sb.append(this.sourceId);
         sb.append(", periodId=");
         sb.append(this.periodId);
         sb.append(", tracks=");
         return ListFormat.finish(sb, this.tracks, ')');
      }
   }

   /**
    * Action that records the audio selection for one source and period: the track, the quality,
    * and whether the quality was picked automatically. Track and quality may be null; only
    * sourceId is checked.
    */
   public static final class UpdateSelectedAudio extends SourceAction {
      public final String sourceId;
      public final CombinedPeriodId periodId;
      public final AudioTrack2 track;
      public final AudioQuality quality;
      public final boolean isQualityAutoSelected;

      public UpdateSelectedAudio(String sourceId, CombinedPeriodId periodId, AudioTrack2 audioTrack, AudioQuality audioQuality, boolean autoQuality) {
         super(sourceId);
         Intrinsics.checkNotNullParameter(sourceId, "sourceId");
         this.sourceId = sourceId;
         this.periodId = periodId;
         this.track = audioTrack;
         this.quality = audioQuality;
         this.isQualityAutoSelected = autoQuality;
      }

      @Override
      public String getSourceId() {
         return this.sourceId;
      }

      public boolean equals(Object obj) {
         if (this == obj) {
            return true;
         }
         if (!(obj instanceof UpdateSelectedAudio)) {
            return false;
         }
         UpdateSelectedAudio updateSelectedAudio = (UpdateSelectedAudio) obj;
         if (!Intrinsics.areEqual(this.sourceId, updateSelectedAudio.sourceId)) {
            return false;
         }
         if (!Intrinsics.areEqual(this.periodId, updateSelectedAudio.periodId)) {
            return false;
         }
         if (!Intrinsics.areEqual(this.track, updateSelectedAudio.track)) {
            return false;
         }
         if (!Intrinsics.areEqual(this.quality, updateSelectedAudio.quality)) {
            return false;
         }
         // The flag is compared last and as a primitive. Two selections that differ only in
         // whether the quality was picked automatically are therefore unequal.
         return this.isQualityAutoSelected == updateSelectedAudio.isQualityAutoSelected;
      }

      /**
       * Five-field fold in which a null track or quality adds 0, and the flag adds 1 for true or 0
       * for false. With an id hash of 1, a period hash of 2, a null track and quality, and true,
       * the steps are 31, (31 + 2) * 31 = 1023, 1023 * 31 = 31713, and 31713 * 31 + 1 = 983104.
       */
      public int hashCode() {
    	 
         int hashCode = (this.sourceId.hashCode()) * 31;
         int hashCode2 = (hashCode + this.periodId.hashCode()) * 31;
         AudioTrack2 audioTrack2 = this.track;
         // i holds the quality hash and stays 0 when quality is null; it is added before the last
         // multiply.
         int i = 0;
         int hashCode3 = (hashCode2 + (audioTrack2 == null ? 0 : audioTrack2.hashCode())) * 31;
       
         if (this.quality != null) {
            i = this.quality.hashCode();
         }
         return ((hashCode3 + i) * 31) + (this.isQualityAutoSelected ? 1 : 0);
      }

      public String toString() {
    	 
         StringBuilder sb = StringBuilderFactory.create("UpdateSelectedAudio(sourceId=");
         sb.append(this.sourceId);
         sb.append(", periodId=");
         sb.append(this.periodId);
         sb.append(", track=");
         sb.append(this.track);
         sb.append(", quality=");
         sb.append(this.quality);
         sb.append(", isQualityAutoSelected=");
         // The builder, the flag and the closing ')' are passed to a_2.a, whose return value is
         // the result.
         return a_2.a(sb, this.isQualityAutoSelected, ')');
      }
   }
}
