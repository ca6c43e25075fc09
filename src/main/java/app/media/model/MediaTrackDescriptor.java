package app.media.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Contract for a track descriptor exposing a required scheme URI and an optional id.
 */
public interface MediaTrackDescriptor {
    @NonNull
    String getSchemeIdUri();

    @Nullable
    String getId();
}
