/*
 * Serves ClearKey keys from memory: the constructor encodes every entry of the config once as
 * UTF-8 JSON, and executeKeyRequest returns that same array on each call, whatever system id, url
 * or request bytes it is given.
 */
package app.drmcallback;

import com.bitmovin.android.exoplayer2.drm.j_2;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.drm.ClearKeyConfig;
import app.drm.ClearKeyEntry;

/**
 * DRM callback for ClearKey content: no license server is asked, the key response is built from
 * the config's keys, in the ClearKey JSON form ({"keys":[{"kty":"oct","k":...,"kid":...}]}).
 */
public final class LocalDrmCallback implements j_2 {
    /**
     * Fixed after construction; an empty entries list gives the bytes of {"keys":[]}.
     */
    public final byte[] keyResponse;

    public LocalDrmCallback(ClearKeyConfig config) {
        JSONArray keys = new JSONArray();
        try {
            for (ClearKeyEntry entry : config.entries) {
                JSONObject key = new JSONObject();
                key.put("kty", "oct");
                key.put("k", entry.key);
                // A key without an id leaves kid out.
                if (entry.kid != null) {
                    key.put("kid", entry.kid);
                }
                keys.put(key);
            }
            this.keyResponse = new JSONObject().put("keys", keys).toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            // Any JSONException while building is rethrown unchecked, so a bad entry fails
            // construction rather than a later request.
            throw new IllegalArgumentException(e);
        }
    }

    /** Answers every key request with the config's keys; nothing is sent. */
    @Override
    public byte[] executeKeyRequest(UUID uuid, String licenseServerUrl, byte[] request) {
        return keyResponse;
    }
}
