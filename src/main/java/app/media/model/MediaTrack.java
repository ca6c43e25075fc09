/*
 * Base of the track types, holding the fields they share and defining value equality over all six
 * of them. equals and hashCode use the same fields, so equal tracks hash alike and work as map
 * keys or set members.
 */
package app.media.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Fields that every media track of a source shares. The url is empty for tracks that come from
 * the manifest rather than being side-loaded.
 */
public abstract class MediaTrack {
    public final String url;
    public final String label;
    public final String id;
    public final boolean isDefault;
    public final String language;
    public final List<MediaTrackRole> roles;

    protected MediaTrack(String url, String label, String id, boolean isDefault, String language,
            List<MediaTrackRole> roles) {
        // Only id and roles are checked for null, so equals and hashCode can call their methods
        // directly, while url, label and language stay nullable.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(roles, "roles");
        this.url = url;
        this.label = label;
        this.id = id;
        this.isDefault = isDefault;
        this.language = language;
        this.roles = roles;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Comparing getClass instead of using instanceof means two different subclasses with
        // identical fields are never equal.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        MediaTrack track = (MediaTrack) other;
        return Intrinsics.areEqual(this.url, track.url) && Intrinsics.areEqual(this.label, track.label)
                && this.id.equals(track.id) && this.isDefault == track.isDefault
                && Intrinsics.areEqual(this.language, track.language) && this.roles.equals(track.roles);
    }

    @Override
    public int hashCode() {
        // A null field hashes as 0 and isDefault as 1 or 0. Each value is folded in with factor
        // 31, in the same order that equals compares them.
        int result = this.url == null ? 0 : this.url.hashCode();
        result = 31 * result + (this.label == null ? 0 : this.label.hashCode());
        result = 31 * result + this.id.hashCode();
        result = 31 * result + (this.isDefault ? 1 : 0);
        result = 31 * result + (this.language == null ? 0 : this.language.hashCode());
        return 31 * result + this.roles.hashCode();
    }
}
