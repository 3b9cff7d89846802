/*
 * Size and disk policy for image work. allows rejects requests whose pixel width or height is
 * small. isEnabled reports whether a shared directory is still below an entry limit, re-checking
 * it under a shared lock at a throttled rate.
 */
package app.coil;

import android.os.SystemClock;

import app.dimension.DimensionPixels;
import app.dimension.Size2;

import io.grpc.netty.AppUtils;

import measure.Dimension;

public final class DiskSpacePolicy extends AppUtils {
    @Override
    public final boolean allows(Size2 size2) {
        Dimension width = size2.width;
        DimensionPixels dimension = width instanceof DimensionPixels ? (DimensionPixels)width : null;
        // A side counts as small when it is a pixel dimension of 100 or less. For example, 80x400
        // returns false and 200x400 returns true; non-pixel sides never block.
        if (!(dimension == null ? false : dimension.pixels <= 100)) {
            Dimension height = size2.height;
            DimensionPixels dimension2 = height instanceof DimensionPixels ? (DimensionPixels)height : null;
            if (!(dimension2 == null ? false : dimension2.pixels <= 100)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean isEnabled() {
        boolean temp;
        Object obj = DiskSpaceChecker.lock;
        synchronized (obj) {
            // Re-count the directory entries at most every 30 calls or every 30 seconds
            if (DiskSpaceChecker.counter++ >= 30 || SystemClock.uptimeMillis() > DiskSpaceChecker.lastCheck + 30000) {
                DiskSpaceChecker.counter = 0;
                DiskSpaceChecker.lastCheck = SystemClock.uptimeMillis();
                String[] files = DiskSpaceChecker.directory.list();
                // File.list gives null when the directory can't be listed; that case is treated as
                // empty, so hasSpace becomes true.
                if (files == null) {
                    files = new String[0];
                }
                // Fewer than 800 entries counts as having space: 799 gives true, 800 gives false.
                DiskSpaceChecker.hasSpace = 800 > files.length;
            }
            temp = DiskSpaceChecker.hasSpace;
        }
        return temp;
    }
}
