/*
 * Passes reads, skip and close through to the wrapped stream while available() reports a fixed
 * large count, which drops to 0 once any read method sees end of stream.
 */
package app.image2;

/** InputStream wrapper whose available() reports 1 GiB until the end of the stream is reached. */
public final class LimitedInputStream extends java.io.InputStream {

    public final java.io.InputStream wrapped;
    public int limit;

    public LimitedInputStream(java.io.InputStream stream) {
        this.wrapped = stream;
        // 1024 * 1024 * 1024 is 1,073,741,824, which fits in an int; skip and close never change
        // it.
        this.limit = 1024 * 1024 * 1024;
    }

    @Override
    public final int available() {
        return limit;
    }

    @Override
    public final void close() throws java.io.IOException {
        wrapped.close();
    }

    @Override
    public final long skip(long n) throws java.io.IOException {
        return wrapped.skip(n);
    }

    @Override
    public final int read() throws java.io.IOException {
        int value = wrapped.read();
        // Only -1 from the wrapped stream resets limit; a read of 0 bytes leaves it as it is, and
        // it never goes back up.
        if (value == -1) {
            limit = 0;
        }
        return value;
    }

    @Override
    public final int read(byte[] buffer) throws java.io.IOException {
        int bytes = wrapped.read(buffer);
        if (bytes == -1) {
            limit = 0;
        }
        return bytes;
    }

    @Override
    public final int read(byte[] buffer, int off, int len) throws java.io.IOException {
        int bytes = wrapped.read(buffer, off, len);
        if (bytes == -1) {
            limit = 0;
        }
        return bytes;
    }
}
