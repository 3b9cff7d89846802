/*
 * Mutable builder whose public fields are set directly and then turned into a CacheKey by build().
 * When keyString is set, the key's hash is computed from the formatted string and keyHash is
 * ignored. Otherwise keyHash, which defaults to -1, is used as is. All four size bounds also
 * default to -1.
 */
package app.core2;

import keys.KeyFormatter;

public final class CacheKeyBuilder {
    public String keyString;
    public boolean memoryCacheable;
    public boolean diskCacheable;
    public int keyHash = -1;
    public boolean skipCache;
    public boolean onlyIfCached;
    public int minWidth = -1;
    public int minHeight = -1;
    public int maxWidth = -1;
    public int maxHeight = -1;

    public final CacheKey build() {
        CacheKey key;
        String keyString = this.keyString;
        if (keyString != null) {
            int defaultId = CacheDefaults.defaultId;
            // The hash comes from KeyFormatter's output rather than keyString itself, yet the
            // unformatted keyString is what gets stored on the key.
            int hash = KeyFormatter.format(keyString).hashCode();
            key = new CacheKey(this.memoryCacheable, this.diskCacheable, hash, this.skipCache, this.onlyIfCached, this.minWidth, this.minHeight, this.maxWidth, this.maxHeight);
            key.keyString = keyString;
        } else {
            key = new CacheKey(this.memoryCacheable, this.diskCacheable, this.keyHash, this.skipCache, this.onlyIfCached, this.minWidth, this.minHeight, this.maxWidth, this.maxHeight);
        }
        return key;
    }
}
