// Stand-in for the media engine's default extractors factory (h_2 here). It decodes and renders
// nothing; it holds only the members the project calls, keeping plain state.
package j1;

public class h_2 {
}
