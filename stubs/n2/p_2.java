// Stand-in for the media engine's HLS sample stream wrapper (p_2 here). It decodes and renders
// nothing; it holds only the members the project calls, keeping plain state.
package n2;

public class p_2 {
    public static interface b_2 {
    }
}
