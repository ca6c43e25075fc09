/*
 * Reports the screen size of the given Context as a Resolution. It reads the size through a Lazy,
 * so the lookup runs only when getResolution first asks for the value.
 */
package app.schedule;

import android.content.Context;
import android.graphics.Point;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;

import app.measurement.AppHelpers;

import app.util.TimeUtil;

public final class ScreenResolutionProvider implements ResolutionProvider {
    public final Context context;

    public final Lazy<Resolution> resolution;

    public ScreenResolutionProvider(Context context) {
        this.context = context;
        resolution = (Lazy<Resolution>) AppHelpers.createLazyDefault(new Function0<Resolution>() {

            @Override
            public Resolution invoke() {
                Point point = TimeUtil.getScreenSize(ScreenResolutionProvider.this.context);
                return new Resolution(point.x, point.y);
            }
        });
    }

    @Override
    public Resolution getResolution() {
        // Each call returns the Lazy's value, so the size read on first use is the one reported
        // afterwards.
        return resolution.getValue();
    }
}
