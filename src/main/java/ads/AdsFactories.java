package ads;

import java.util.Objects;

import app.ads.AdViewGroupHolder;

import measurement.MeasurementModule;

/**
 * Factories of the ads player's graph that its measurement module provides.
 */
public final class AdsFactories {

    /**
     * The module is only null-checked; each get() returns a new AdViewGroupHolder.
     */
    public static qp.b_2 createMeasurementService(MeasurementModule module) {
        return () -> {
            Objects.requireNonNull(module);
            return new AdViewGroupHolder();
        };
    }
}
