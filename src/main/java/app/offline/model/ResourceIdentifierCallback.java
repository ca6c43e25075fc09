package app.offline.model;

import android.os.Parcelable;

/**
 * Callback to access the resource's identifier.
 */
public interface ResourceIdentifierCallback extends Parcelable {
    /**
     * @return the identifier of the resource
     */
    String getIdentifier();
}
