// Stand-in for the media engine's scheduler (schedules a service to start when requirements are
// met), under its short name. It schedules nothing itself; it extends the real-named Scheduler.
package g2;

public interface c_2 extends com.bitmovin.android.exoplayer2.scheduler.Scheduler {
}
