/*
 * Resumption record for a suspended WordFilterCollector emit call; it keeps the collector, the
 * value delivered on resume and a state word.
 */
package app.seed.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation state for {@link WordFilterCollector#emit}. */
public final class SeedFlowEmitState extends ContinuationImpl {

    public final WordFilterCollector owner;

    public Object result;

    public int state;

    public SeedFlowEmitState(WordFilterCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of state, then re-enters emit with a null value and this record.
        this.state |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
