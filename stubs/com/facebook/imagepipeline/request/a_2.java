// Stand-in for Fresco's ImageRequest (com.facebook.imagepipeline.request.ImageRequest) under an
// obfuscated name; its callers only hold it.
package com.facebook.imagepipeline.request;

/**
 * Empty, unlike Fresco's ImageRequest, which holds the source URI.
 */
public class a_2 {
}
