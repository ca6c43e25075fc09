// Stand-in for the media engine's FilterableManifest under the name the downloader gives it. It
// decodes and renders nothing; it extends app.offline.FilterableManifest, the same type.
package offline;

public interface DownloadableManifest<T> extends app.offline.FilterableManifest<T> {
}
