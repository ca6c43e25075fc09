/*
 * Value pair of two credential flags, one for media requests and one for manifest requests.
 * Equality, hashing and text form are all derived from just these two booleans.
 */
package app.media.drm;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CafSourceOptions {
    public final boolean withCredentials;
    public final boolean manifestWithCredentials;

    @NonNull
    public String toString() {
        return "CafSourceOptions(withCredentials=" + this.withCredentials + ", manifestWithCredentials=" + this.manifestWithCredentials + ')';
    }

    public boolean equals(@Nullable Object o) {
        if (this != o) {
            if (o instanceof CafSourceOptions) {
                CafSourceOptions other = (CafSourceOptions) o;
                if (this.withCredentials == other.withCredentials && this.manifestWithCredentials == other.manifestWithCredentials) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // Each flag maps to 1 or 0 before mixing. (false,false) gives 0, (false,true) gives 1,
        // (true,false) gives 31 and (true,true) gives 32, so all four combinations hash
        // differently.
        return (this.withCredentials ? 1 : 0) * 31 + (this.manifestWithCredentials ? 1 : 0);
    }

    public CafSourceOptions(boolean withCredentials, boolean manifestWithCredentials) {
        super();
        this.withCredentials = withCredentials;
        this.manifestWithCredentials = manifestWithCredentials;
    }
}
