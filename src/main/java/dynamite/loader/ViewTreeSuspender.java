/*
 * Static helpers plus two abstract members for subclasses. The helpers do unsigned byte and long
 * comparison, unsigned remainder, byte-array concatenation, big-endian long packing, saturating
 * long-to-int conversion, image scale factors and view size resolution from layout params and
 * padding. getDynamiteClassLoader finds or starts a parked "GmsDynamite" thread inside a
 * "dynamiteLoader" thread group and caches that thread's context class loader. It keeps its state
 * in the static fields loaderThread and classLoader.
 */
package dynamite.loader;

import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import app.dimension.DimensionPixels;
import app.dimension.DimensionUndefined;
import app.dimension.Size2;
import app.dimension.ViewPreDrawSizeSource;
import app.utils.AppUtils;

import coil.size.Scale;

import errors.CryptographicException;

import io.grpc.c1_2;

import java.net.URI;

import naming.TargetResolver;

public abstract class ViewTreeSuspender {
    /**
     * Cached result of getDynamiteClassLoader. While it is null, every call repeats the lookup.
     */
    public static ClassLoader classLoader;
    /**
     * Once non-null, this thread is reused and the thread-group search is skipped.
     */
    public static Thread loaderThread;

    public static int compareUnsignedBytes(byte b, byte b2) {
        // Masking maps each byte to 0..255, so (byte) -1 counts as 255 and compares above 1. Only
        // the sign of the result matters.
        return (b & 0xff) - (b2 & 0xff);
    }

    public static int compareUnsignedLongs(long j, long j2) {
        // Flipping the sign bit maps unsigned order onto signed order: -1, unsigned 2^64-1,
        // becomes Long.MAX_VALUE, the largest value.
        long flipped = j ^ Long.MIN_VALUE;
        long flipped2 = j2 ^ Long.MIN_VALUE;
        return flipped < flipped2 ? -1 : flipped > flipped2 ? 1 : 0;
    }

    public static final double computeScaleFactor(int srcWidth, int srcHeight, int dstWidth, int dstHeight, Scale scale) {
        // Example: 100x50 into 50x50 gives a width ratio of 0.5 and a height ratio of 1.0, so FILL
        // returns 1.0 and FIT returns 0.5. A zero source side yields infinity instead of an
        // exception, because the division is in double.
        double widthPercent = (double) dstWidth / srcWidth;
        double heightPercent = (double) dstHeight / srcHeight;
        switch (scale) {
            case FILL:
                return Math.max(widthPercent, heightPercent);
            case FIT:
                return Math.min(widthPercent, heightPercent);
            default:
                // Any Scale constant other than FILL and FIT throws.
                throw new CryptographicException(0);
        }
    }

    public static byte[] concatArrays(byte[]... arrays) {
        int length = 0;
        // Two passes: first sum the lengths to size the result, then copy each array in argument
        // order.
        for (byte[] array : arrays) {
            length += array.length;
        }
        byte[] result = new byte[length];
        int offset = 0;
        for (byte[] array : arrays) {
            System.arraycopy(array, 0, result, offset, array.length);
            offset += array.length;
        }
        return result;
    }

    public static long bytesToLong(byte b, byte b2, byte b3, byte b4, byte b5, byte b6, byte b7, byte b8) {
        // b becomes the most significant byte and b8 the least; the order of the OR terms does not
        // affect the result.
        return (b2 & 0xffL) << 48 | (b & 0xffL) << 56 | (b3 & 0xffL) << 40 | (b4 & 0xffL) << 32 | (b5 & 0xffL) << 24
                | (b6 & 0xffL) << 16 | (b7 & 0xffL) << 8 | b8 & 0xffL;
    }

    public static AppUtils io$coil$size$ViewSizeResolver$getDimension(int paramSize, int viewSize, int paddingSize) {
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, which leaves the dimension undefined.
        if (paramSize == -2) {
            return DimensionUndefined.UNDEFINED;
        }
        // Example: a param of 200 with padding 20 gives 180 pixels. A param of -1 (MATCH_PARENT,
        // or no layout params) with padding 20 gives -21, so the measured view size is used
        // instead: 300 becomes 280. If that is also 0 or less, the result is null.
        int insetParamSize = paramSize - paddingSize;
        if (insetParamSize > 0) {
            return new DimensionPixels(insetParamSize);
        }
        int insetViewSize = viewSize - paddingSize;
        return insetViewSize > 0 ? new DimensionPixels(insetViewSize) : null;
    }

    public static Size2 computeViewSize(ViewPreDrawSizeSource viewPreDrawSizeSource) {
        ViewGroup.LayoutParams layoutParams = viewPreDrawSizeSource.view.getLayoutParams();
        // Missing layout params count as -1, which sends getDimension to the measured width.
        int layoutWidth = layoutParams != null ? layoutParams.width : -1;
        View view = viewPreDrawSizeSource.view;
        int width = view.getWidth();
        boolean subtractPadding = viewPreDrawSizeSource.subtractPadding;
        int horizontalPadding = subtractPadding ? view.getPaddingLeft() + view.getPaddingRight() : 0;
        AppUtils widthDimension = io$coil$size$ViewSizeResolver$getDimension(layoutWidth, width, horizontalPadding);
        // A null width means no positive size is known yet; the height is not computed.
        if (widthDimension == null) {
            return null;
        }
        ViewGroup.LayoutParams heightParams = view.getLayoutParams();
        int layoutHeight = heightParams != null ? heightParams.height : -1;
        int height = view.getHeight();
        int verticalPadding = subtractPadding ? view.getPaddingTop() + view.getPaddingBottom() : 0;
        AppUtils heightDimension = io$coil$size$ViewSizeResolver$getDimension(layoutHeight, height, verticalPadding);
        if (heightDimension == null) {
            return null;
        }
        return new Size2(widthDimension, heightDimension);
    }

    public static long unsignedRemainder(long j, long j2) {
        // A negative divisor is at least 2^63 unsigned, so the quotient is 0 or 1: j stays as it
        // is when it is unsigned-smaller, otherwise j2 is subtracted once.
        if (j2 < 0) {
            return compareUnsignedLongs(j, j2) < 0 ? j : j - j2;
        }
        if (j >= 0) {
            return j % j2;
        }
        // For a negative j, the unsigned shift halves j, and dividing then doubling gives a
        // quotient at most one too small. Example: j = -1 (2^64-1) with j2 = 10 leaves 15, and
        // since 15 is at least 10, the result is 5.
        long rem = j - (((j >>> 1) / j2) << 1) * j2;
        return rem - (compareUnsignedLongs(rem, j2) < 0 ? 0L : j2);
    }

    public static int clampToInt(long j) {
        // Saturates instead of wrapping: for example, 2^31 becomes Integer.MAX_VALUE.
        return j > 2147483647L ? Integer.MAX_VALUE : j < -2147483648L ? Integer.MIN_VALUE : (int) j;
    }

    /**
     * The class lock makes concurrent callers see a single lookup. Order of work: reuse
     * loaderThread if set. Otherwise, search the main thread's group for a child group named
     * "dynamiteLoader", creating it if absent. Then search that group for a thread named
     * "GmsDynamite", starting a new type-0 AddWalletDialogSubcomponent if none exists. Finally,
     * read and cache that thread's context class loader.
     */
    public static synchronized ClassLoader getDynamiteClassLoader() {
        if (classLoader == null) {
            Thread thread = loaderThread;
            ClassLoader loader = null;
            if (thread == null) {
                ThreadGroup threadGroup = Looper.getMainLooper().getThread().getThreadGroup();
                if (threadGroup != null) {
                    synchronized (Void.class) {
                        try {
                            int groupCount = threadGroup.activeGroupCount();
                            ThreadGroup[] groups = new ThreadGroup[groupCount];
                            threadGroup.enumerate(groups);
                            ThreadGroup group = null;
                            for (int index = 0; index < groupCount; index++) {
                                if ("dynamiteLoader".equals(groups[index].getName())) {
                                    group = groups[index];
                                    break;
                                }
                            }
                            if (group == null) {
                                group = new ThreadGroup(threadGroup, "dynamiteLoader");
                            }
                            int threadCount = group.activeCount();
                            Thread[] threads = new Thread[threadCount];
                            group.enumerate(threads);
                            for (int index = 0; index < threadCount; index++) {
                                if ("GmsDynamite".equals(threads[index].getName())) {
                                    thread = threads[index];
                                    break;
                                }
                            }
                            if (thread == null) {
                                thread = new AddWalletDialogSubcomponent(group);
                                // The new thread's context loader is set to null before start, so
                                // a freshly created thread reports null here until something sets
                                // it.
                                thread.setContextClassLoader(null);
                                thread.start();
                            }
                        } catch (SecurityException e) {
                            // A SecurityException is logged and swallowed, leaving thread as null.
                            Log.w("DynamiteLoaderV2CL", "Failed to enumerate thread/threadgroup " + e.getMessage());
                        }
                    }
                }
                // Stored even when null, in which case the next call searches again.
                loaderThread = thread;
            }
            if (thread != null) {
                synchronized (thread) {
                    try {
                        // loaderThread equals thread at this point, and the read happens while
                        // holding that thread's monitor.
                        loader = loaderThread.getContextClassLoader();
                    } catch (SecurityException e) {
                        Log.w("DynamiteLoaderV2CL", "Failed to get thread context classloader " + e.getMessage());
                    }
                }
            }
            // A null loader is cached as null, so a later call tries again.
            classLoader = loader;
        }
        return classLoader;
    }

    public abstract String getDefaultScheme();

    public abstract TargetResolver newTargetResolver(URI targetUri, c1_2 args);
}
