/*
 * OutputStream whose behaviour is chosen by kind. 0 forwards writes and flushes to System.out and
 * 1 to System.err, while any other value discards the bytes and leaves flush to OutputStream. For
 * other kinds the array writes still check their arguments, and toString for kind 2 returns a
 * fixed description.
 */
package stream;

import java.io.IOException;
import java.io.OutputStream;

import checks.RangeChecks;

public final class ConsoleStream extends OutputStream {
    /**
     * Set once in the constructor and never changed.
     */
    public final int kind;
    @Override
    public final void write(int b) {
        // There is no default branch, so for other kinds the byte is dropped.
        switch (kind) {
            case 0:
                System.out.write(b);
                break;
            case 1:
                System.err.write(b);
                break;
        }
    }
    @Override
    public final void write(byte[] b) throws IOException {
        switch (kind) {
            case 0:
                System.out.write(b);
                break;
            case 1:
                System.err.write(b);
                break;
            default:
                // getClass on a null array throws NullPointerException, so a discarded write still
                // rejects null.
                b.getClass();
                break;
        }
    }
    @Override
    public final void write(byte[] b, int off, int len) {
        switch (kind) {
            case 0:
                System.out.write(b, off, len);
                break;
            case 1:
                System.err.write(b, off, len);
                break;
            default:
                b.getClass();
                // Even though nothing is written, off and off + len are still checked against the
                // array length.
                RangeChecks.checkPositionIndexes(off, off + len, b.length);
                break;
        }
    }
    public ConsoleStream(int i) {
        super();
        this.kind = i;
    }
    @Override
    public final void flush() throws IOException {
        switch (kind) {
            case 0:
                System.out.flush();
                break;
            case 1:
                System.err.flush();
                break;
            default:
                // OutputStream.flush does nothing, so flushing any other kind has no effect.
                super.flush();
                break;
        }
    }
    @Override
    public final String toString() {
        // Only kind 2 gets the fixed text; 0, 1 and other values use Object's default form.
        switch (kind) {
            case 2:
                return "ByteStreams.nullOutputStream()";
            default:
                return super.toString();
        }
    }
}
