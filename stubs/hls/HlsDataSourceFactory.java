// Stand-in for the media engine's HlsDataSourceFactory (makes the data source for a kind of HLS
// load), under the name this package gives it. It decodes and renders nothing. Hands on to the
// engine's short-named type n2.h_2, which it extends.
package hls;

public interface HlsDataSourceFactory extends n2.h_2 {
}
