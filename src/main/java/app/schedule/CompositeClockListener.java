/*
 * Forwards each ClockListener call to every child in a list, in list order, letting one position
 * source drive several listeners. Seek, time update, enable, disable and reset pass through
 * unchanged. setCallback hands every child the same callback, so all children report into one
 * place. With an empty list every call does nothing.
 */
package app.schedule;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * CompositeClockListener represents a ClockListener that wraps multiple other ClockListeners. It
 * calls appropriate public methods for each ClockListener that it contains.
 */
public final class CompositeClockListener<T> implements ClockListener<T> {

    public Function2<? super Long, ? super T, Unit> callback;
    public final List<ClockListener<T>> listeners;

    public CompositeClockListener(List<? extends ClockListener<T>> listeners) {
        // The caller's list is stored without copying, so later changes to it change which
        // children receive calls; the double cast only widens the element type.
        this.listeners = (List<ClockListener<T>>) (List) listeners;
    }

    @Override
    public void onSeek(long seekTimeMs) {
        // A child that throws ends the loop, so later children miss that call.
        for (Iterator clockListeners = this.listeners.iterator(); clockListeners.hasNext();) {
            ((ClockListener<T>)clockListeners.next()).onSeek(seekTimeMs);
        }
    }

    @Override
    public void onTimeUpdate(long timeMs) {
        for (Iterator clockListeners = this.listeners.iterator(); clockListeners.hasNext();) {
            ((ClockListener<T>)clockListeners.next()).onTimeUpdate(timeMs);
        }
    }

    @Override
    public void disable() {
        for (Iterator  clockListeners = this.listeners.iterator(); clockListeners.hasNext();) {
            ((ClockListener<T>) clockListeners.next()).disable();
        }
    }

    @Override
    public void enable() {
        for (Iterator clockListeners = this.listeners.iterator(); clockListeners.hasNext();) {
            ((ClockListener<T>)clockListeners.next()).enable();
        }
    }

    @Override
    public void setCallback(Function2<? super Long, ? super T, Unit> callback) {
       // The callback is stored before forwarding, and each child gets this same instance rather
       // than a wrapper.
       this.callback = callback;

        for (Iterator clockListeners = this.listeners.iterator(); clockListeners.hasNext();) {
            ((ClockListener<T>)clockListeners.next()).setCallback(callback);
        }
    }

    @Override
    public void reset() {
        for (Iterator clockListeners = this.listeners.iterator(); clockListeners.hasNext();) {
            ((ClockListener<T>)clockListeners.next()).reset();
        }
    }
}
