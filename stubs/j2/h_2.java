// Stand-in for the media engine's chunk sample stream (h_2 here). It decodes and renders
// nothing; it holds only the members the project calls, keeping plain state.
package j2;

public class h_2 {
}
