/*
 * Sink wrapper that turns I/O failures into a callback. The first IOException from write, flush or
 * close sets failed and is passed to onError instead of being thrown. After that, flush does
 * nothing and write discards the bytes from the source, so callers carry on without errors.
 */
package app.diskcache;

import java.io.IOException;

import kotlin.jvm.functions.Function1;

import to.g0_2;
import to.p_2;

public final class FaultTolerantSink extends p_2 {

    public final Function1 onError;
    public boolean failed;

    public FaultTolerantSink(g0_2 g0_2, Function1 function1) {
        super(g0_2);
        this.onError = function1;
    }

    @Override
    public final void close() {
        // close still reaches the superclass even after a failure.
        try {
            // The call below declares no checked exception; this keeps the handler valid.
            if (false) {
                throw (IOException) null;
            }
            super.close();
        } catch (IOException e) {
            failed = true;
            onError.invoke(e);
        }
    }

    @Override
    public final void flush() {
        if (failed) {
            return;
        }
        try {
            super.flush();
        } catch (IOException e) {
            failed = true;
            onError.invoke(e);
        }
    }

    @Override
    public final void write(to.j_2 source, long byteCount) {
        if (failed) {
            source.skip(byteCount);
            return;
        }
        try {
            super.write(source, byteCount);
        } catch (IOException e) {
            failed = true;
            onError.invoke(e);
        }
    }
}
