/*
 * Single JSON content type whose mimeType is application/json.
 */
package app.player2;

public enum ContentType {
    Json;

    public final String mimeType = "application/json";

    ContentType() {
    }
}
