// Stand-in for the media engine's DASH UTC timing element (o_2 here). It decodes and renders
// nothing; it holds only the members the project calls, keeping plain state.
package l2;

public class o_2 {
}
