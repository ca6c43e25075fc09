// Stand-in for the media engine's base URL exclusion list (b_2 here). It decodes and renders
// nothing; it holds only the members the project calls, keeping plain state.
package k2;

public class b_2 {
}
