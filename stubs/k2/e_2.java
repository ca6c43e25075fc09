// Stand-in for the media engine's DASH utilities (e_2 here). It decodes and renders
// nothing; it holds only the members the project calls, keeping plain state.
package k2;

public class e_2 {
}
