package app.image2;

import app.encoding.ValneTraSink;
import app.io.ImmutableBytes;

/**
 * Byte patterns for the SVG opening tag and for the start of a tag.
 */
public abstract class SvgPatterns {
    public static final ImmutableBytes SVG_PREFIX;
    public static final ImmutableBytes TAG_OPEN;

    static {
        ImmutableBytes empty = ImmutableBytes.EMPTY;
        // Both patterns are encoded once when the class loads and shared by every user.
        SVG_PREFIX = ValneTraSink.encode("<svg");
        TAG_OPEN = ValneTraSink.encode("<");
    }
}
