/*
 * Extends TypedEventSource with one setter that takes a LocalEventSource as the extractor factory.
 */
package app.event;

public interface ExtendedMediaSourceFactory extends TypedEventSource {
    void setExtractorFactory(LocalEventSource ini);
}
