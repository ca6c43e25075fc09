// Stand-in for the media engine's HLS playlist parser factory (d_2 here). It decodes and renders
// nothing; it holds only the members the project calls, keeping plain state.
package p2;

public interface d_2 {
}
