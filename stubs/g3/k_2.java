// Stand-in for the media engine's video format change task (k_2 here). It decodes and renders
// nothing; it holds only the members the project calls, keeping plain state.
package g3;

public class k_2 {
}
