/*
 * Resume state for a suspended PayrollLoadCollector.emit call. Besides result and label, it
 * carries mutable slots for a FlowCollector, a PayrollLoadCollector, a list and an
 * EmployeeItemsLoader.
 */
package app.flow.payroll;

import java.util.List;

import app.payroll.transactions.EmployeeItemsLoader;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PayrollGroupCollectContinuation extends ContinuationImpl {
    public FlowCollector collector;
    public PayrollLoadCollector currentFlow;
    public List items;
    public EmployeeItemsLoader model;
    public final PayrollLoadCollector owner;
    public Object result;
    public int label;

    public PayrollGroupCollectContinuation(PayrollLoadCollector payrollLoadCollector, Continuation continuation) {
        super(continuation);
        this.owner = payrollLoadCollector;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Sets the top bit of label, then re-enters the owner's emit with null and this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
