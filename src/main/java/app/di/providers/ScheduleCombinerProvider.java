/*
 * Builds one clock listener that fans out to three timed event sinks for dependency injection.
 * Each get pulls a fresh value from each of the three providers, checks that none is null, and
 * wraps them in a CompositeClockListener. The sinks are passed in a fixed order: SCTE first, then
 * date range, then event stream.
 */
package app.di.providers;

import dagger.internal.Factory;
import app.metadata.MetadataHolder;
import kotlin.jvm.internal.Intrinsics;
import app.schedule.CompositeClockListener;
import app.schedule.TimedEventSink;

import auth.AdUtils;

import javax.inject.Provider;

/**
 * 
 * Provides a listener combining the SCTE, date range and event stream schedules.
 *
 */
public final class ScheduleCombinerProvider
  implements Factory
{
  /**
   * The three providers are read only inside get; nothing is cached between calls.
   */
  public final Provider<TimedEventSink<MetadataHolder>> scteSchedule;
  public final Provider<TimedEventSink<MetadataHolder>> dateRangeSchedule;
  public final Provider<TimedEventSink<MetadataHolder>> eventStreamSchedule;
  
  public ScheduleCombinerProvider(Provider<TimedEventSink<MetadataHolder>> p1, Provider<TimedEventSink<MetadataHolder>> p2, Provider<TimedEventSink<MetadataHolder>> p3)
  {
    scteSchedule = p1;
    dateRangeSchedule = p2;
    eventStreamSchedule = p3;
  }
  
  @Override
  public final Object get()
  {
    TimedEventSink<MetadataHolder> p1 = scteSchedule.get();
    TimedEventSink<MetadataHolder> p2 = dateRangeSchedule.get();
    TimedEventSink<MetadataHolder> p3 = eventStreamSchedule.get();
    // A null from any provider throws here, naming the matching schedule, before any listener is
    // built.
    Intrinsics.checkNotNullParameter(p1, "scteSchedule");
    Intrinsics.checkNotNullParameter(p2, "dateRangeSchedule");
    Intrinsics.checkNotNullParameter(p3, "eventStreamSchedule");
    // The list keeps the order p1, p2, p3. The composite receives the sinks in exactly that
    // sequence.
    return new CompositeClockListener(AdUtils.toList(new TimedEventSink[] { p1, p2, p3 }));
  }
}
