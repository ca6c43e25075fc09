// Stand-in for Fresco's CacheKey (com.facebook.cache.common.CacheKey) under an obfuscated name:
// the key an entry is cached under; keys compare by value.
package j8;

/**
 * Declares no methods, unlike Fresco's CacheKey, which declares getUriString and containsUri.
 */
public interface c_2 {
}
