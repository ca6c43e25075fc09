// Stand-in for the media engine's timed metadata output (an analytics listener that is also told
// of each metadata sample with its time in seconds and the window it belongs to). It decodes and
// renders nothing; extends the analytics listener stand-in d1.b_2.
package output;

import exometadata.PlayerMetadata;

public interface MetadataOutput extends d1.b_2 {
    void onTimedMetadata(PlayerMetadata metadata, double time, Integer windowIndex);
}
