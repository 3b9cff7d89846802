/*
 * Wraps a strictly positive pixel count as a value: equality and hash code depend only on the
 * count, and toString prints the bare number.
 */
package app.dimension;

import utils.AppUtils;

public final class DimensionPixels extends AppUtils {

    public final int pixels;

    public DimensionPixels(int i) {
        this.pixels = i;
        // The field is assigned before this check, but the constructor throws, so no instance
        // holding zero or a negative count is ever returned.
        if (i <= 0) {
            throw new IllegalArgumentException("px must be > 0.".toString());
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof DimensionPixels) && this.pixels == ((DimensionPixels) obj).pixels;
    }

    @Override
    public final int hashCode() {
        return this.pixels;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.pixels);
    }
}
