/*
 * Holds static Dagger factory builders for the ads player's measurement bindings.
 */
package ads;

import java.util.Objects;

import app.ads.AdViewGroupHolder;

import measurement.MeasurementModule;
import dagger.internal.Factory;

/**
 * Factories of the ads player's graph that its measurement module provides.
 */
public final class AdsFactories {

    /**
     * The module is only null-checked; each get() returns a new AdViewGroupHolder.
     */
    public static Factory createMeasurementService(MeasurementModule module) {
        return () -> {
            // The null check runs on each get(), not when the factory is made.
            Objects.requireNonNull(module);
            return new AdViewGroupHolder();
        };
    }
}
