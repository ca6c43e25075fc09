/*
 * Kinds of network load, each carrying a slash-separated path that toString returns in place of
 * the constant's name.
 */
package network;

public enum SourceType {
    ManifestDash("manifest/dash"),
    ManifestHlsMaster("manifest/hls/master"),
    ManifestHlsVariant("manifest/hls/variant"),
    ManifestSmooth("manifest/smooth"),
    MediaProgressive("media/progressive"),
    MediaAudio("media/audio"),
    MediaVideo("media/video"),
    MediaSubtitles("media/subtitles"),
    MediaThumbnails("media/thumbnails"),
    DrmLicenseWidevine("drm/license/widevine"),
    KeyHlsAes("key/hls/aes"),
    Unknown("unknown");

    public final String path;

    SourceType(String str) {
        this.path = str;
    }

    @Override
    public final String toString() {
        // For example, ManifestHlsMaster prints as manifest/hls/master, while name() still gives
        // ManifestHlsMaster.
        return this.path;
    }
}
