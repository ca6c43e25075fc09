// Stand-in for the media engine's callback (d_2 here). It decodes and renders
// nothing; it holds only the members the project calls, keeping plain state.
package e3;

public interface d_2 {
}
