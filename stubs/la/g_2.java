// Stand-in for Fresco's ImageInfo (com.facebook.imagepipeline.image.ImageInfo) under an
// obfuscated name; its callers only hold it.
package la;

/**
 * Empty here, unlike Fresco's ImageInfo, which declares width, height and quality getters.
 */
public interface g_2 {
}
