// Stand-in for the media engine's DASH descriptor (e_2 here). It decodes and renders
// nothing; it holds only the members the project calls, keeping plain state.
package l2;

public class e_2 {
}
