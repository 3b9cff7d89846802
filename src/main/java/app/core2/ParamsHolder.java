/*
 * Groups a CacheKeyBuilder with visibility, loaded and enabled flags and a priority that defaults
 * to -1.
 */
package app.core2;

public final class ParamsHolder {
    public final CacheKeyBuilder builder = new CacheKeyBuilder();
    public boolean visible;
    public int priority = -1;
    public boolean loaded;
    public boolean enabled;
}
