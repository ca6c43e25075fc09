/*
 * Creates the DataSourceFactoryHolder for a given playable source.
 */
package app.media.source;

import androidx.annotation.NonNull;

import app.player2.Playable;

public interface DataSourceHolderFactory {
    @NonNull
    DataSourceFactoryHolder createHolder(@NonNull Playable source);
}
