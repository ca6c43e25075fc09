/*
 * A Mapper that ignores its input and returns the EventCollector given at construction. It hands
 * back the same instance on every call, and returns null if it was built with null.
 */
package app.dispatch;

import functional.Mapper;

import tracking.EventCollector;

public final class ConstantFunction implements Mapper {
    public final EventCollector source;

    public ConstantFunction(EventCollector collector) {
        this.source = collector;
    }

    @Override
    public final Object apply(Object obj) {
        return this.source;
    }
}
