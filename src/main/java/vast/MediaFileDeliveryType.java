/*
 * A plain enum with no fields or behaviour beyond its two constants.
 */
package vast;

/** How a VAST media file is delivered. */
public enum MediaFileDeliveryType {
    Progressive,
    Streaming
}
