/*
 * Turns an image value that is already in memory into a fetch result, chosen by the type code. A
 * Bitmap is wrapped as a BitmapDrawable. A ByteBuffer is copied into a sink and exposed as a
 * file-backed source. A Drawable is either passed through or turned into a bitmap. Every branch
 * reports DataSource.MEMORY, and the request supplies the Context, the target size, the config and
 * the scale. fetch returns its result directly and never reads the Continuation.
 */
package app.image.fetch;

import app.drawables.AnimatedDrawableLike;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import app.buffers.ByteBufferSink;
import app.coil.ImageUtils;
import kotlin.coroutines.Continuation;
import app.image2.FileImageSource;
import app.request.ImageRequestOptions;

import coil.decode.DataSource;

import java.io.File;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class FetchResultFactory implements ResultProvider {
    // 0: bitmap, 1: byte buffer, otherwise: drawable
    public final int type;
    public final ImageRequestOptions request;
    /**
     * Must match type: a Bitmap for 0, a ByteBuffer for 1, a Drawable otherwise. A mismatch throws
     * ClassCastException inside fetch.
     */
    public final Object data;

    @Override
    public final Object fetch(Continuation continuation) {
        switch (this.type) {
            case 0: {
                ImageRequestOptions options = this.request;
                Bitmap bitmap = (Bitmap) this.data;
                BitmapDrawable drawable = new BitmapDrawable(
                        options.context.getResources(), bitmap);
                // The flag is false here and true only where a new bitmap is made from a vector or
                // animated drawable.
                return new ImageResult(drawable, false, DataSource.MEMORY);
            }
            case 1: {
                ByteBufferSink sink;
                // The finally block resets the buffer to position 0 whether or not write throws,
                // so the caller's buffer can be read again from its start, whatever position write
                // left it at.
                try {
                    sink = new ByteBufferSink();
                    sink.write((ByteBuffer) this.data);
                } finally {
                    ((Buffer) (ByteBuffer) this.data).position(0);
                }
                Context context = this.request.context;
                Bitmap.Config[] configs = ImageUtils.ALLOWED_CONFIGS;
                File cacheDir = context.getCacheDir();
                // The result of mkdirs is ignored; the call only creates the cache directory if it
                // is missing, before FileImageSource receives it.
                cacheDir.mkdirs();
                FileImageSource source = new FileImageSource(sink, cacheDir, null);
                return new SourceResult(source, null, DataSource.MEMORY);
            }
            default: {
                Drawable drawable = (Drawable) this.data;
                Bitmap.Config[] configs = ImageUtils.ALLOWED_CONFIGS;
                ImageRequestOptions options = this.request;
                // Only vector and AnimatedDrawableLike drawables go to a helper with the request's
                // width, height, config and scale, and the Bitmap it returns is wrapped. Other
                // drawables, such as a plain BitmapDrawable, are returned as they are with flag
                // false.
                if (drawable instanceof VectorDrawable || drawable instanceof AnimatedDrawableLike) {
                    Bitmap bitmap = io.grpc.internal.m_2.r(drawable, options.width, options.height, options.config, options.scale);
                    return new ImageResult(
                            new BitmapDrawable(options.context.getResources(), bitmap),
                            true, DataSource.MEMORY);
                }
                return new ImageResult(drawable, false, DataSource.MEMORY);
            }
        }
    }

    /**
     * The parameters come in the order data, request, type. Despite its name, the first parameter
     * may hold any of the three data kinds.
     */
    public FetchResultFactory(Object drawable, ImageRequestOptions imageRequestOptions, int type) {
        this.type = type;
        this.data = drawable;
        this.request = imageRequestOptions;
    }
}
