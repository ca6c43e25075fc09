/*
 * Contract for turning a byte array and its source URI into thumbnails.
 */
package app.subtitle;

import app.thumbnail.Thumbnail;

import java.util.List;

public interface CueParser {

    List<Thumbnail> parse(byte[] byteArray, String uri);
}
