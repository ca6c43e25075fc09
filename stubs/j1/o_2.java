// Stand-in for the media engine's extractors factory (makes the container extractors a
// progressive source tries). It decodes and renders nothing; implementers name the extractors.
package j1;

public interface o_2 {
    /** Names of the container formats the extractors read. */
    String[] a();
}
