/*
 * Suspension frame for SeedIdResolver.resolveSeedId. It holds slots for a resolver, a value and a
 * long that can outlive a pause. On resumption invokeSuspend stores the delivered value and
 * re-enters resolveSeedId with this frame, which carries the label of the step to continue.
 */
package app.protocol;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProtocolCallContinuation extends ContinuationImpl {
    public SeedIdResolver savedResolver;
    public Object savedValue;
    /**
     * Primitive long slot, kept apart from savedValue so the number is stored without boxing.
     */
    public long savedLong;
    public Object result;
    public final SeedIdResolver resolver;
    public int label;

    public ProtocolCallContinuation(SeedIdResolver seedIdResolver, Continuation continuation) {
        super(continuation);
        this.resolver = seedIdResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit tells the callee it is being resumed
        this.label |= 0x80000000;
        return this.resolver.resolveSeedId(null, this);
    }
}
