/*
 * A static slot for a shared CacheFactory named imageLoader, plus one eagerly created instance.
 */
package app.coil;

import app.diskcache.CacheFactory;

public final class ImageLoaderHolder2 {
    public static CacheFactory imageLoader;
    public static final ImageLoaderHolder2 instance = new ImageLoaderHolder2();
}
