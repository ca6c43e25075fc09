// Stand-in for the media engine's HLS extractor factory (i_2 here). It decodes and renders
// nothing; it holds only the members the project calls, keeping plain state.
package n2;

public interface i_2 {
}
