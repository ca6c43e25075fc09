package app.media.mime;

import app.collect.MapFactory;

import java.util.Map;

/**
 * Additional mime types by file extension.
 */
public final class MimeTypes {
    /**
     * Keys are lowercase and have no dot, so lookups must normalize the extension first.
     */
    public static final Map<String, String> mimeTypesByExtension = MapFactory.of("mkv", "video/x-matroska", "glb", "model/gltf-binary");
}
