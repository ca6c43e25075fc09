/*
 * Accessors for a codec and bitrates. The bitrates are boxed Integers, so each one may be null.
 */
package advertising;

public interface MediaFileDetails {
    Integer getBitrate();

    Integer getMinBitrate();

    Integer getMaxBitrate();

    String getCodec();
}
