// Stand-in for the second media engine copy's load control (decides when to buffer more media),
// under the name the merged classes use: only its type is named. It loads nothing.
package googleplayer;

public interface LoadPolicy {
}
