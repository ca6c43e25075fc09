// Stand-in for the media engine's filtering HLS playlist parser factory (b_2 here). It decodes and renders
// nothing; it holds only the members the project calls, keeping plain state.
package p2;

public class b_2 {
}
