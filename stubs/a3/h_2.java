// Stand-in for the media engine's WebVTT cue parser helper (h_2 here). It decodes and renders
// nothing; it holds only the members the project calls, keeping plain state.
package a3;

public class h_2 {
}
