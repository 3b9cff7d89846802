/*
 * Immutable record pairing a URL with an int size and a long timestamp.
 */
package app.web.source;

import java.net.URL;

public final class UrlCacheEntry {
    public final int size;
    public final URL url;
    public final long timestamp;

    public UrlCacheEntry(int i, URL url, long j) {
        this.size = i;
        this.url = url;
        this.timestamp = j;
    }
}
