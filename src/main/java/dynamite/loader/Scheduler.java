/*
 * Holds one public, mutable Cursor field that callers set and read directly.
 */
package dynamite.loader;

import android.database.Cursor;

public final class Scheduler {
    public Cursor cursor;
}
