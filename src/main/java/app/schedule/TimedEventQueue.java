package app.schedule;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;


import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.ranges.SequencesJVM;

import app.search.RangeFilter;
import kotlin.collections.CollectionsKt;

/**
 * TimedEventQueue keeps TimedValue objects sorted by start time, and executes callbacks on each
 * object when position updates reach it.
 */
public final class TimedEventQueue<T> implements TimedEventSink<T> {

    public boolean disabled;
    public Function2<? super Long, ? super T, Unit> callback;
    /**
     * Kept sorted by startTime; add inserts at the sorted position.
     */
    public final ArrayList<TimedValue<T>> pendingEvents = new ArrayList<>();
    /**
     * -1 means no known position; the next onTimeUpdate then only records its position.
     */
    public long lastPosition = -1;

    @Override
    public void setCallback(Function2<? super Long, ? super T, Unit> callback) {
        this.callback = callback;
    }

    /**
     * Add a new event to the events list.
     *
     * @param event The value to trigger the callback with.
     * @param startTime The start time of the TimedValue.
     * @param duration The duration of the TimedValue.
     */
    @Override
    synchronized public void add(
            T event,
            long startTime,
            long duration) {
       ArrayList<TimedValue<T>> events = this.pendingEvents;
       TimedValue<T> element = new TimedValue<>(event, startTime, duration);
       TimedValueComparator<T> comparator = new TimedValueComparator<>();
       int low = 0;
       int size = events.size();
       SequencesJVM.checkPositionIndexes(events.size(), 0, size);
       int high = size - 1;
       int index;
       // Binary search for the insertion point; a negative result encodes -(insertion point + 1)
       while(true) {
          // Not found: low is the insertion point and index becomes -(low + 1). E.g. starts [10,
          // 30], adding 20 ends with low 1 and index -2.
          if(low > high) {
             low++;
             index = -low;
             break;
          }

          // Unsigned shift keeps the midpoint non-negative even if low + high overflows int.
          index = low + high >>> 1;
          int compare = comparator.compare(events.get(index), element);
          if(compare < 0) {
             low = index + 1;
             continue;
          }
          // Equal start found: the new value goes in at that index, so order among equal starts is
          // not insertion order.
          if(compare <= 0) {
             break;
          }
          high = index - 1;
       }

       if(index >= 0) {
          events.add(index, element);
       } else {
          // Turns -(point + 1) back into the point: -2 becomes -1, insert at 1.
          index++;
          events.add(-index, element);
       }
    }

    /**
     * Call this method when a user seeks the player. It reports every event whose range contains
     * the new position, except those whose range also contained the last position.
     *
     * @param newPosition The new position of the clock.
     */
    @Override
    synchronized public void onSeek(long newPosition) {
        if (!disabled) {
           ArrayList<TimedValue<T>> eventsInRange = new ArrayList<>();
           for (TimedValue<T> it : this.pendingEvents) {
              // Range is (startTime, endTime]: an event starting exactly at the seek position is
              // not reported.
              long start = it.startTime + (long)1;
              long end = it.endTime;
              boolean containsNewPosition = newPosition <= end && start <= newPosition;
              if (containsNewPosition) {
                 long previousPosition = lastPosition;
                 // Skipped if the previous position was already inside the range, so seeking
                 // within an event does not repeat it.
                 if (!(previousPosition <= end && start <= previousPosition)) {
                    eventsInRange.add(it);
                 }
              }
           }

           // All matches are collected before any callback runs, so callbacks never run during the
           // scan of pendingEvents.
           List eventsToNotify = CollectionsKt.toList(eventsInRange);
           for (Iterator eventsIterator = eventsToNotify.iterator(); eventsIterator.hasNext();) {
              TimedValue<T> eventToNotify = (TimedValue<T>) eventsIterator.next();
              Function2<? super Long, ? super T, Unit> currentCallback = this.callback;
              if (currentCallback != null) {
                 currentCallback.invoke(eventToNotify.startTime, eventToNotify.value);
              }
           }
        }

        // Updated even when disabled, so after enable the comparison uses the latest position.
        lastPosition = newPosition;
    }

    /**
     * Call this method when the clock's current time increases. It will report any events that occur
     * between the lastPosition and newPosition.
     *
     * @param newPosition The new position of the clock.
     */
    @Override
    synchronized public void onTimeUpdate(long newPosition) {
        if (disabled || lastPosition == -1 || lastPosition > newPosition) {
            // No previous position to report from, or the position moved backwards.
            lastPosition = newPosition;
            return;
        }

        // Returns without moving lastPosition, so the next update is compared with the older
        // position.
        if (pendingEvents.isEmpty()) {
            return;
        }

        List eventsToNotify = CollectionsKt.toList(RangeFilter.filterByRange(pendingEvents, lastPosition, newPosition));
        for (Iterator eventsIterator = eventsToNotify.iterator(); eventsIterator.hasNext();) {
            TimedValue<T> eventToNotify = (TimedValue<T>)eventsIterator.next();
            // With no callback set, matched events are dropped and lastPosition still advances.
            if (callback != null) {
                callback.invoke(eventToNotify.startTime, eventToNotify.value);
            }
        }
        lastPosition = newPosition;
    }

    /**
     * This method resets the current position of the clock. It must be called before any new clock
     * times are reported to avoid erroneously omitting time updates after a previous clock ends.
     */
    @Override
    synchronized public void reset() {
        lastPosition = -1;
    }

    /** Clears the list of all pending events. */
    @Override
    synchronized public void clear() {
        pendingEvents.clear();
    }

    /**
     * Disables onSeek and onTimeUpdate callbacks.
     */
    @Override
    synchronized public void disable() {
        disabled = true;
    }

    /**
     * Enables onSeek and onTimeUpdate callbacks.
     */
    @Override
    synchronized public void enable() {
        disabled = false;
    }
}
