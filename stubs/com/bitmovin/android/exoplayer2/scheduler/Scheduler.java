// Stand-in for the media engine's Scheduler (schedules a service start once requirements are
// met). It decodes and renders nothing.
package com.bitmovin.android.exoplayer2.scheduler;

/**
 * Declares nothing here; ExoPlayer's Scheduler declares schedule, cancel and
 * getSupportedRequirements.
 */
public interface Scheduler {
}
