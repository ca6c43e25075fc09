package app.offline.model;

import android.os.Parcelable;

/**
 * Callback to access the resource's identifier.
 */
public interface ResourceIdentifierCallback extends Parcelable {
    /**
     * @param originalResourceIdentifier the resource's key, or its URI when it has none
     * @return the identifier of the resource
     */
    String getIdentifier(String originalResourceIdentifier);
}
