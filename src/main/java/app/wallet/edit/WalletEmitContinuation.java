/*
 * Keeps the state of one suspended emit call on a FlowDispatchCollector, including the collector
 * and wallet held across the suspension. On resume, invokeSuspend records the value and calls emit
 * again with this object.
 */
package app.wallet.edit;

import com.veltero.app.room.entities.groupEntity.WalletDataEntity;

import app.flow3.FlowDispatchCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.FlowCollector;

public final class WalletEmitContinuation extends ContinuationImpl {
    public final FlowDispatchCollector flow;
    /**
     * Not set here; emit can store a collector in it to use after resuming.
     */
    public FlowCollector collector;
    /**
     * Resume point chosen by emit; invokeSuspend sets its sign bit on each resume.
     */
    public int label;
    public Object result;
    /**
     * Not set here; emit can store a wallet in it to keep the current one across a suspension.
     */
    public WalletDataEntity wallet;
    public WalletEmitContinuation(FlowDispatchCollector flowDispatchCollector, Continuation continuation) {
        super(continuation);
        this.flow = flowDispatchCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call so emit continues from the saved label
        this.label |= Integer.MIN_VALUE;
        // Null is passed as the value; emit gets this object with its saved fields, result and
        // label.
        return flow.emit(null, this);
    }
}
