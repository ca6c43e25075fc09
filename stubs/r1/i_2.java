// Stand-in for the media engine's PSSH atom utilities (i_2 here). It decodes and renders
// nothing; it holds only the members the project calls, keeping plain state.
package r1;

public class i_2 {
}
