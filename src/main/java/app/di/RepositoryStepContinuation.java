/*
 * Continuation for VersionChecker.checkForUpdate. On resumption it stores the incoming value,
 * flags label and re-enters checkForUpdate with this object; savedValue is not written here.
 */
package app.di;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryStepContinuation extends ContinuationImpl {
    public final VersionChecker checker;
    public int savedValue;
    public Object result;
    public int label;

    public RepositoryStepContinuation(VersionChecker versionChecker, Continuation continuation) {
        super(continuation);
        this.checker = versionChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return checker.checkForUpdate(this);
    }
}
