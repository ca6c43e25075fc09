package app.metadata;

import app.lifecycle.Disposable;

/**
 * Turns the event messages of a source's manifest into metadata events; implemented by
 * DashEventStreamMetadataTranslator.
 */
public interface EmsgMetadataTranslator extends Disposable {
}
