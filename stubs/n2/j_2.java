// Stand-in for the media engine's HLS manifest (j_2 here). It decodes and renders
// nothing; it holds only the members the project calls, keeping plain state.
package n2;

public class j_2 {
}
