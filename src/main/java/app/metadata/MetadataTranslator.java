/*
 * Marker interface that adds no members to Disposable.
 */
package app.metadata;

import app.lifecycle.Disposable;

public interface MetadataTranslator extends Disposable {
}
