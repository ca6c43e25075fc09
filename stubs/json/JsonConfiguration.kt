// Stand-in for kotlinx.serialization's JsonConfiguration under the name the files import: the real
// one's constructor is internal to the library, so this holds the same settings (in the same
// order) for JsonFormatImpl, which hands them on to a real Json.
package json

class JsonConfiguration(
    @JvmField val encodeDefaults: Boolean,
    @JvmField val ignoreUnknownKeys: Boolean,
    @JvmField val isLenient: Boolean,
    @JvmField val allowStructuredMapKeys: Boolean,
    @JvmField val prettyPrint: Boolean,
    @JvmField val explicitNulls: Boolean,
    @JvmField val prettyPrintIndent: String,
    @JvmField val coerceInputValues: Boolean,
    @JvmField val useArrayPolymorphism: Boolean,
    @JvmField val classDiscriminator: String,
    @JvmField val allowSpecialFloatingPointValues: Boolean,
    @JvmField val useAlternativeNames: Boolean,
)
