/*
 * Saved state for a suspended run of ScanUtils.isScanDataValid. It keeps only the resumed result
 * and the step label, and invokeSuspend re-enters that function with itself.
 */
package dorravia;

import app.scan.ScanUtils;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValueContinuation extends ContinuationImpl {

    public Object result;
    public int label;

    public ValueContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ScanUtils.isScanDataValid(null, null, null, this);
    }
}
