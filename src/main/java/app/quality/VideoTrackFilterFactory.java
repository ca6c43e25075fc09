/*
 * Dagger factory that reads its four providers on every get call and builds a new VideoTrackFilter
 * from the source ID, source lookup, exclusion rule and report listener. The source lookup in the
 * filter's constructor therefore runs on each get call.
 */
package app.quality;

import app.errors.ReportListener;
import app.player2.SourceLookup;
import app.playback.format.TrackExclusionRule;

import dagger.internal.Factory;

import javax.inject.Provider;

final public class VideoTrackFilterFactory implements Factory {
   public final Provider<String> sourceIdProvider;
   public final Provider<SourceLookup> sourceProvider;
   public final Provider<TrackExclusionRule> formatFilterProvider;
   public final Provider<ReportListener> deficiencyProvider;

   public Object get() {
      String sourceId = (String)this.sourceIdProvider.get();
      SourceLookup sourceLookup = (SourceLookup)this.sourceProvider.get();
      TrackExclusionRule trackExclusionRule = (TrackExclusionRule)this.formatFilterProvider.get();
      ReportListener reportListener = (ReportListener)this.deficiencyProvider.get();
      return new VideoTrackFilter(sourceId, sourceLookup, trackExclusionRule, reportListener);
   }

   public VideoTrackFilterFactory(Provider<String> sourceIdProvider, Provider<SourceLookup> sourceProvider, Provider<TrackExclusionRule> formatFilterProvider, Provider<ReportListener> deficiencyProvider) {
      this.sourceIdProvider = sourceIdProvider;
      this.sourceProvider = sourceProvider;
      this.formatFilterProvider = formatFilterProvider;
      this.deficiencyProvider = deficiencyProvider;
   }
}
