/*
 * Static-only helper that compares two resolutions by their summed absolute width and height
 * differences; the private constructor blocks instances.
 */
package metrics;

import app.schedule.Resolution;

/**
 * Measures how far apart two resolutions are.
 */
public final class ResolutionMetrics {
    private ResolutionMetrics() {
    }

    /**
     * Sum of the width and height differences, so 1280x720 and 1920x1080 are 1000 apart and equal
     * resolutions are 0 apart.
     */
    public static int distance(Resolution first, Resolution second) {
        // Both arguments must be non-null, and the result is the same in either argument order.
        return Math.abs(first.width - second.width) + Math.abs(first.height - second.height);
    }
}
