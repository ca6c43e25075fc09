/*
 * Pairs raw DRM bytes with their kind, PsshBox being the only kind; the array is stored as passed,
 * not copied.
 */
package drm;

/**
 * DRM data found in the stream, such as a PSSH box, as reported to the app.
 */
public final class DrmData {
    public final byte[] data;
    public final Type type;

    public DrmData(byte[] data, Type type) {
        this.data = data;
        this.type = type;
    }

    public enum Type {
        PsshBox
    }
}
