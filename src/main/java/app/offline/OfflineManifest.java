package app.offline;

/**
 * Adds no members; a separate type for the manifest entry of adaptive content.
 */
public interface OfflineManifest extends OfflineTrack {
}
