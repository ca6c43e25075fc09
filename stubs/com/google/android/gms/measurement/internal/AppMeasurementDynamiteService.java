// Stand-in for the measurement SDK's AppMeasurementDynamiteService, which no registry on this
// build serves: a is the service's runtime, null until the service is started. Hands on to
// MeasurementRuntime.
package com.google.android.gms.measurement.internal;

import app.measurement.MeasurementRuntime;

public class AppMeasurementDynamiteService {
    public MeasurementRuntime a;
}
