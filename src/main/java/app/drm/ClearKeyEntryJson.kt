/*
 * Extension that builds one ClearKey key object; kty is always "oct" and the key text is put in
 * unchanged.
 */
package app.drm

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * The key in the ClearKey JSON form ({"kty":"oct","k":...,"kid":...}); a key without an id gets
 * defaultKid as its kid.
 */
fun ClearKeyEntry.toJsonElement(defaultKid: String): JsonElement = buildJsonObject {
    put("kty", "oct")
    put("k", key)
    put("kid", kid ?: defaultKid)
}
