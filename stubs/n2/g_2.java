// Stand-in for the media engine's HLS chunk source (g_2 here). It decodes and renders
// nothing; it holds only the members the project calls, keeping plain state.
package n2;

public class g_2 {
}
