/*
 * Continuation for LockLevelUseCase.updateLockLevel. Resuming stores the incoming value in result,
 * flags label and calls updateLockLevel again with this object; savedUseCase and lockLevels are
 * not written here.
 */
package app.di;

import com.veltero.app.usecases.LockLevel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LockLevelContinuation extends ContinuationImpl {
    public final LockLevelUseCase useCase;
    public LockLevelUseCase savedUseCase;
    public LockLevel[] lockLevels;
    public Object result;
    public int label;

    public LockLevelContinuation(LockLevelUseCase lockLevelUseCase, Continuation continuation) {
        super(continuation);
        this.useCase = lockLevelUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return useCase.updateLockLevel(this);
    }
}
