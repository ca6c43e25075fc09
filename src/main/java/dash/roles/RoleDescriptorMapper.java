/*
 * Translates the role bit mask on an ExoPlayer Format into a list of MediaTrackRole entries, each
 * under the DASH role scheme URI with a null third argument. Every recognised bit is tested on its
 * own, so a mask with several bits set yields several entries, and the collected list is passed
 * through RemoteAudioProcessor.toImmutableList before it is returned.
 */
package dash.roles;

import audio.RemoteAudioProcessor;

import app.media.model.MediaTrackRole;

import com.bitmovin.android.exoplayer2.Format;

import java.util.ArrayList;
import java.util.List;

public final class RoleDescriptorMapper {
    /**
     * Entries come out in test order, not bit order, so 1048576 (forced_subtitle) is appended
     * before 2048. Example: roleFlags 129 (1 + 128) gives main then subtitle. A mask of 0, or one
     * holding only bits not tested here such as 1024, gives an empty list.
     */
    public static final List<MediaTrackRole> toRoleDescriptors(Format format) {
        ArrayList arrayList = new ArrayList();
        boolean hasEnhancedAudioIntelligibility = true;
        if ((format.roleFlags & 1) != 0) {
            arrayList.add(new MediaTrackRole("urn:mpeg:dash:role:2011", "main", null));
        }
        if ((format.roleFlags & 2) != 0) {
            arrayList.add(new MediaTrackRole("urn:mpeg:dash:role:2011", "alternate", null));
        }
        if ((format.roleFlags & 4) != 0) {
            arrayList.add(new MediaTrackRole("urn:mpeg:dash:role:2011", "supplementary", null));
        }
        if ((format.roleFlags & 8) != 0) {
            arrayList.add(new MediaTrackRole("urn:mpeg:dash:role:2011", "commentary", null));
        }
        if ((format.roleFlags & 16) != 0) {
            arrayList.add(new MediaTrackRole("urn:mpeg:dash:role:2011", "dub", null));
        }
        if ((format.roleFlags & 32) != 0) {
            arrayList.add(new MediaTrackRole("urn:mpeg:dash:role:2011", "emergency", null));
        }
        if ((format.roleFlags & 64) != 0) {
            arrayList.add(new MediaTrackRole("urn:mpeg:dash:role:2011", "caption", null));
        }
        if ((format.roleFlags & 128) != 0) {
            arrayList.add(new MediaTrackRole("urn:mpeg:dash:role:2011", "subtitle", null));
        }
        if ((format.roleFlags & 256) != 0) {
            arrayList.add(new MediaTrackRole("urn:mpeg:dash:role:2011", "sign", null));
        }
        if ((format.roleFlags & 512) != 0) {
            arrayList.add(new MediaTrackRole("urn:mpeg:dash:role:2011", "description", null));
        }
        if ((format.roleFlags & 1048576) != 0) {
            arrayList.add(new MediaTrackRole("urn:mpeg:dash:role:2011", "forced_subtitle", null));
        }
        // The flag starts true and is cleared only when bit 2048 is absent, so the enhanced entry
        // is added exactly when that bit is set, and always last.
        if ((format.roleFlags & 2048) == 0) {
            hasEnhancedAudioIntelligibility = false;
        }
        if (hasEnhancedAudioIntelligibility) {
            arrayList.add(new MediaTrackRole("urn:mpeg:dash:role:2011", "enhanced-audio-intelligibility", null));
        }
        return RemoteAudioProcessor.toImmutableList(arrayList);
    }
}
