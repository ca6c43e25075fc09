/*
 * Marker subtype of api.EventSink that declares no members of its own.
 */
package analytics;

public interface AnalyticsSink extends api.EventSink {}
