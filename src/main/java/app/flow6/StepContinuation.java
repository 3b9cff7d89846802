/*
 * Resume state for StepRunner.run; it keeps a SessionHandle and a FlowSource across a suspension
 * and calls run again on resume.
 */
package app.flow6;

import app.flow4.SessionHandle;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import ro.FlowSource;

public final class StepContinuation extends ContinuationImpl {
    public Object result;
    public int resumeState;
    public final StepRunner owner;
    public SessionHandle session;
    public FlowSource flow;

    public StepContinuation(StepRunner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        // Both leading arguments are null on re-entry, while the saved session and flow stay in
        // this object.
        return this.owner.run(null, null, this);
    }
}
