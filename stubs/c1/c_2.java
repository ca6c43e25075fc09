// Stand-in for the media engine's constants (the DRM system ids). It decodes and renders nothing.
package c1;

import java.util.UUID;

public final class c_2 {
    /** System id of the common encryption PSSH box (W3C common key system). */
    public static final UUID b = UUID.fromString("1077efec-c0b2-4d02-ace3-3c1e52e2fb4b");
    /** System id of Widevine. */
    public static final UUID d = UUID.fromString("edef8ba9-79d6-4ace-a3c8-27dcd51d21ed");
    /** System id of PlayReady. */
    public static final UUID e = UUID.fromString("9a04f079-9840-4286-ab92-e65be0885f95");

    private c_2() {}
}
