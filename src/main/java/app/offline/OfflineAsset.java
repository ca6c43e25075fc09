package app.offline;

/**
 * Adds no members; a separate type for the asset of progressive content.
 */
public interface OfflineAsset extends OfflineTrack {
}
