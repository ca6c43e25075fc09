// Stand-in for the media engine's progressive media extractor factory (a_2 here). It decodes and renders
// nothing; it holds only the members the project calls, keeping plain state.
package h2;

public class a_2 {
}
