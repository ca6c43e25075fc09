/*
 * Callback that receives one informational message string.
 */
package app.errors;

public interface MessageCallback {
    void onMessage(String info);
}
