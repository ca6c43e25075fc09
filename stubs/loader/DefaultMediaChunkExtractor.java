// Stand-in for the media engine's BundledChunkExtractor (a chunk extractor that wraps one
// container extractor), under the name the DASH download helpers give it. It decodes and renders
// nothing. Bound to a track output, it gives the output the chunk's format and hands the bytes it
// reads for real to the output unparsed. Without an output it reads the whole input and looks for
// a segment index box ('sidx') in it, whose chunks become its seek points.
package loader;

import com.bitmovin.android.exoplayer2.Format;

import extract.IndexedChunks;
import extract.SeekPoints;
import extractor.ExtractorInput;
import extractor.TrackOutput;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

public class DefaultMediaChunkExtractor implements AvailableAudioProcessor {
    public final int primaryTrackType;
    public final Format primaryTrackFormat;
    /** The chunks of the segment index read, or null. */
    public SeekPoints seekPoints;
    public long startTimeUs;
    public long endTimeUs;
    private TrackOutput output;
    private boolean released;

    public DefaultMediaChunkExtractor(int primaryTrackType, Format primaryTrackFormat) {
        this.primaryTrackType = primaryTrackType;
        this.primaryTrackFormat = primaryTrackFormat;
    }

    /** Binds the extractor to where its samples go, for the time range of the chunk. */
    public void init(AvailableAudioProcessor.Target target, long startTimeUs, long endTimeUs) {
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
        this.output = target != null ? target.track(0, primaryTrackType) : null;
        if (output != null && primaryTrackFormat != null) {
            output.format(primaryTrackFormat);
        }
    }

    /** Reads the next part of the input; false at the end of the input. */
    public boolean read(ExtractorInput input) throws IOException {
        if (released) {
            return false;
        }
        if (output != null) {
            // Hands up to 64 KiB of raw bytes per call to the output as sample data. The engine's
            // extractor parses the container and writes whole samples with their metadata.
            return output.sampleData(input, 64 * 1024, true) != -1;
        }
        // With no output, one call reads all the input and looks only for a sidx box; the engine's
        // extractor parses the container and reports its seek map.
        long start = input.position;
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        byte[] buffer = new byte[16 * 1024];
        int read;
        while ((read = input.read(buffer, 0, buffer.length)) != -1) {
            data.write(buffer, 0, read);
        }
        SeekPoints index = parseSegmentIndex(data.toByteArray(), start);
        if (index != null) {
            seekPoints = index;
        }
        return false;
    }

    public void release() {
        released = true;
        output = null;
    }

    /** The chunks of the first top-level 'sidx' box of the data, which starts at the position. */
    private static IndexedChunks parseSegmentIndex(byte[] data, long position) {
        ByteBuffer buffer = ByteBuffer.wrap(data);
        int offset = 0;
        while (offset + 8 <= data.length) {
            long size = buffer.getInt(offset) & 0xFFFFFFFFL;
            int type = buffer.getInt(offset + 4);
            int header = 8;
            if (size == 1 && offset + 16 <= data.length) {
                size = buffer.getLong(offset + 8);
                header = 16;
            } else if (size == 0) {
                size = data.length - offset;
            }
            if (size < header || offset + size > data.length) {
                return null;
            }
            if (type == 0x73696478) {
                return parseSidx(buffer, offset + header, position + offset + size);
            }
            offset += (int) size;
        }
        return null;
    }

    private static IndexedChunks parseSidx(ByteBuffer buffer, int offset, long boxEndPosition) {
        int version = buffer.get(offset) & 0xFF;
        offset += 4 + 4;
        long timescale = buffer.getInt(offset) & 0xFFFFFFFFL;
        offset += 4;
        long earliestPresentationTime;
        long firstOffset;
        if (version == 0) {
            earliestPresentationTime = buffer.getInt(offset) & 0xFFFFFFFFL;
            firstOffset = buffer.getInt(offset + 4) & 0xFFFFFFFFL;
            offset += 8;
        } else {
            earliestPresentationTime = buffer.getLong(offset);
            firstOffset = buffer.getLong(offset + 8);
            offset += 16;
        }
        offset += 2;
        int count = buffer.getShort(offset) & 0xFFFF;
        offset += 2;
        int[] sizes = new int[count];
        long[] offsets = new long[count];
        long[] durationsUs = new long[count];
        long[] timesUs = new long[count];
        long chunkOffset = boxEndPosition + firstOffset;
        long time = earliestPresentationTime;
        for (int i = 0; i < count; i++) {
            int reference = buffer.getInt(offset);
            // The reference type bit is dropped, so an indirect reference reads as a media chunk;
            // the engine's parser rejects it.
            sizes[i] = reference & 0x7FFFFFFF;
            offsets[i] = chunkOffset;
            timesUs[i] = timescale > 0 ? time * 1_000_000L / timescale : 0;
            long duration = buffer.getInt(offset + 4) & 0xFFFFFFFFL;
            durationsUs[i] = timescale > 0 ? (time + duration) * 1_000_000L / timescale - timesUs[i] : 0;
            time += duration;
            chunkOffset += sizes[i];
            offset += 12;
        }
        return new IndexedChunks(sizes, offsets, durationsUs, timesUs);
    }
}
