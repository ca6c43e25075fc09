// Stand-in for kotlinx.serialization's JsonImpl (the Json built from a configuration and a module)
// under the name the files import: builds the real Json with those settings.
package json

import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule

fun JsonFormatImpl(configuration: JsonConfiguration, module: SerializersModule): Json = Json {
    encodeDefaults = configuration.encodeDefaults
    ignoreUnknownKeys = configuration.ignoreUnknownKeys
    isLenient = configuration.isLenient
    allowStructuredMapKeys = configuration.allowStructuredMapKeys
    prettyPrint = configuration.prettyPrint
    explicitNulls = configuration.explicitNulls
    // Indent set only with pretty printing, as Json's builder throws on a custom indent otherwise.
    if (configuration.prettyPrint) prettyPrintIndent = configuration.prettyPrintIndent
    coerceInputValues = configuration.coerceInputValues
    useArrayPolymorphism = configuration.useArrayPolymorphism
    classDiscriminator = configuration.classDiscriminator
    allowSpecialFloatingPointValues = configuration.allowSpecialFloatingPointValues
    useAlternativeNames = configuration.useAlternativeNames
    serializersModule = module
}
