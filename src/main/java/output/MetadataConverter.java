/*
 * Converts one batch of engine metadata into player Metadata plus a type label. The first entry
 * picks the route: a GEOB surrogate alone becomes "SCTE" metadata through
 * FrameMapper.parseParameters, and the rest of the batch is ignored. An ID3 frame instead starts a
 * pass over every entry, converting each ID3 frame through FrameMapper.convertFrame.
 */
package output;

import app.drm.FrameMapper;
import exometadata.GeobFrameSurrogate;
import exometadata.PlayerMetadata;
import id3.ExoId3Frame;
import java.util.ArrayList;
import kotlin.Pair;
import metadata.Metadata;
import metadata.id3.SubFrame;

/**
 * Turns the engine's metadata into the player's Metadata paired with its type label ("ID3" or
 * "SCTE"), or null when the entries are of no known kind.
 */
public final class MetadataConverter {
    private MetadataConverter() {
    }

    public static Pair<Metadata, String> convert(PlayerMetadata metadata, double time) {
        if (metadata.entries.length == 0) {
            return null;
        }
        PlayerMetadata.Entry first = metadata.entries[0];
        if (first instanceof GeobFrameSurrogate) {
            return new Pair<>(FrameMapper.parseParameters((GeobFrameSurrogate) first), "SCTE");
        }
        if (first instanceof ExoId3Frame) {
            // Frames that cannot be converted are left out.
            ArrayList<SubFrame> frames = new ArrayList<>();
            for (PlayerMetadata.Entry entry : metadata.entries) {
                // Entries of other kinds mixed into an ID3 batch are skipped.
                if (entry instanceof ExoId3Frame) {
                    SubFrame frame = FrameMapper.convertFrame((ExoId3Frame) entry);
                    if (frame != null) {
                        frames.add(frame);
                    }
                }
            }
            // The list is empty when no frame converted, and time is passed on unchanged.
            return new Pair<>(new Metadata(frames, time), "ID3");
        }
        return null;
    }
}
