/*
 * Describes the body of an impression request and writes it with a hand-written serializer as six
 * fields in a fixed order: version, domain, key, platform, an optional timestamp and stream.
 * Callers reach that serializer through ImpressionRequest.serializer(). fromStorage is a
 * constructor property with no descriptor element, so it is never written.
 */
package player.impression

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure

/**
 * Body of an impression request. [timestamp] is set only when a stored impression is resent;
 * [fromStorage] stays on this side and is not sent.
 */
class ImpressionRequest(
    val version: String,
    val domain: String,
    val key: String,
    val platform: String,
    val timestamp: Long?,
    val stream: String,
    val fromStorage: Boolean,
) {
    companion object {
        fun serializer(): KSerializer<ImpressionRequest> = ImpressionRequestSerializer
    }
}

/** Writes an impression request as a JSON object; a null timestamp is left out. */
object ImpressionRequestSerializer : KSerializer<ImpressionRequest> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("ImpressionRequest") {
            element<String>("version")
            element<String>("domain")
            element<String>("key")
            element<String>("platform")
            element<Long>("timestamp", isOptional = true)
            element<String>("stream")
        }

    override fun serialize(encoder: Encoder, value: ImpressionRequest) {
        encoder.encodeStructure(descriptor) {
            // Indexes 0 to 5 must follow the order of the elements in the descriptor, or fields
            // are written under the wrong names.
            encodeStringElement(descriptor, 0, value.version)
            encodeStringElement(descriptor, 1, value.domain)
            encodeStringElement(descriptor, 2, value.key)
            encodeStringElement(descriptor, 3, value.platform)
            // Index 4 is skipped entirely when timestamp is null, so the JSON has no timestamp key
            // at all rather than a null value, which is what isOptional on the descriptor allows.
            value.timestamp?.let { encodeLongElement(descriptor, 4, it) }
            encodeStringElement(descriptor, 5, value.stream)
        }
    }

    override fun deserialize(decoder: Decoder): ImpressionRequest =
        throw SerializationException("Deserializing ImpressionRequest is not implemented")
}
