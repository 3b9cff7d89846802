/*
 * Continuation frame for a suspending fetch on a ReferenceHolder. invokeSuspend stores the resumed
 * value and calls outer.fetch again with this frame. The fields owner, input and target are not
 * set here and are left for fetch to fill and read.
 */
package app.image.fetch;

import kotlin.coroutines.Continuation;
import app.diskcache.SnapshotHandle;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public Object result;
    /**
     * Keeps the step to resume at. The sign bit that invokeSuspend sets is added on top of these
     * low bits.
     */
    public int label;
    public final ReferenceHolder outer;
    public ReferenceHolder owner;
    public Object input;
    public SnapshotHandle target;

    public LoadContinuation(ReferenceHolder referenceHolder, Continuation continuation) {
        super(continuation);
        this.outer = referenceHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // sign bit marks a resumed call
        this.label |= 0x80000000;
        this.result = obj;
        return outer.fetch(this);
    }
}
