/*
 * Holds the suspended state of an emit call on PayrollEmployerFlow. When the coroutine resumes,
 * invokeSuspend stores the resumed result here and re-enters emit with this same object, so emit
 * can continue where it paused.
 */
package app.flow.sink;

import app.payroll.actions.PayrollEmployerFlow;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SinkEmitContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final PayrollEmployerFlow sink;

   public SinkEmitContinuation(PayrollEmployerFlow sink, Continuation completion) {
      super(completion);
      this.sink = sink;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Stored so emit can read the resumed value, or rethrow its failure, from this object.
      this.result = result;
      // Marks this call as a resumption of the suspended emit.
      this.label |= Integer.MIN_VALUE;
      return this.sink.emit(null, this);
   }
}
