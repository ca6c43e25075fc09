/*
 * Disposable source of the current, minimum and maximum time shift.
 */
package app.time;

import app.lifecycle.Disposable;

public interface TimeShiftSource extends Disposable {
    double getCurrentTimeShift();

    double getMinTimeShift();

    double getMaxTimeShift();
}
