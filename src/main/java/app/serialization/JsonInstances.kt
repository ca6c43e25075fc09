package app.serialization

import app.serial.config.SerializersModules
import kotlinx.serialization.json.Json

/**
 * The Json of the source, offline, thumbnail, VR and subtitle models (DefaultJsonConfig), used for
 * the licence and impression requests.
 */
val defaultJson: Json
    get() = SerializersModules.sessionModule.value as Json

/** The Json for cast custom data: knows the cast source options (ContentJsonConfig). */
fun castJson(): Json = SerializersModules.mediaModule.value as Json
