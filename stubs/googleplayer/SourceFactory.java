// Stand-in for the second media engine copy's media source factory under the name the merged
// classes use. It decodes and renders nothing; it is the copy's short-named factory
// (com.google.android.exoplayer2.source.i_2.a_2), which it extends.
package googleplayer;

public interface SourceFactory extends com.google.android.exoplayer2.source.i_2.a_2 {
}
