// Stand-in for the media engine's HlsPlaylistParserFactory (makes the parsers of HLS playlists),
// under the name this package gives it. It decodes and renders nothing. Hands on to the engine's
// short-named type p2.d_2, which it extends.
package hls.playlist;

public interface HlsPlaylistParserFactory extends p2.d_2 {
}
