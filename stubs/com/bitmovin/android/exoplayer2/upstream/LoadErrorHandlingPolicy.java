// Stand-in for the media engine's LoadErrorHandlingPolicy (decides how often a failed load is
// retried). It decodes and renders nothing; the short-named type of the engine's build extends it.
package com.bitmovin.android.exoplayer2.upstream;

/**
 * Has no methods here, unlike the library's policy, which computes retry delays and minimum retry
 * counts.
 */
public interface LoadErrorHandlingPolicy {
}
