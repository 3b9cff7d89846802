package app.image2;

import java.io.IOException;

import app.http.ExceptionHolder;
import app.io.ByteBufferSink;
import app.io.ByteSource;
import app.io.ForwardingByteSource;

/**
 * A source that wraps another source and captures any thrown exception before rethrowing it.
 */
public final class ExceptionTrackingSource extends ForwardingByteSource {

    // 0: any exception is stored in state; otherwise IOExceptions are stored on the ExceptionHolder held in state
    public final int mode;

    /**
     * Mode 0 holds the last exception read threw; mode 1 holds the ExceptionHolder given at
     * construction.
     */
    public Object state;

    // Constructor A (mode 0)
    public ExceptionTrackingSource(ByteSource source) {
        super(source);
        this.mode = 0;
    }

    // Constructor B (mode 1)
    public ExceptionTrackingSource(ExceptionHolder outer, ByteSource source) {
        super(source);
        this.mode = 1;
        this.state = outer;
    }

    @Override
    public final long read(ByteBufferSink sink, long byteCount) {
        // Every exception is rethrown unchanged in both modes; recording it never swallows the
        // failure.
        switch (mode) {
            case 0:
                try {
                    return super.read(sink, byteCount);
                } catch (Exception e) {
                    // A later failure overwrites an earlier one, so only the most recent exception
                    // stays in state.
                    state = e;
                    throw e;
                }
            default:
                try {
                    return super.read(sink, byteCount);
                } catch (Exception e) {
                    // Only IOExceptions are recorded here; other exceptions pass through without
                    // touching the holder.
                    if (e instanceof IOException) {
                        // In mode 1, state must stay an ExceptionHolder or this cast throws
                        // instead of recording.
                        ExceptionHolder outer = (ExceptionHolder) state;
                        outer.exception = (IOException) e;
                    }
                    throw e;
                }
        }
    }
}
