/*
 * Holds the suspended state of an emit call on FlowDispatchCollector. When the coroutine resumes,
 * invokeSuspend stores the resumed result here and re-enters emit with this same object.
 */
package app.transaction.flow;

import app.flow3.FlowDispatchCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCollectContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   /**
    * Never assigned in this class, so it stays null unless other code sets it.
    */
   public FlowCollector collector;
   public final FlowDispatchCollector flow;

   public FlowCollectContinuation(FlowDispatchCollector flow, Continuation completion) {
      super(completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Stored so emit can read the resumed value, or rethrow its failure, from this object.
      this.result = result;
      // Marks this call as a resumption of the suspended emit.
      this.label |= Integer.MIN_VALUE;
      return this.flow.emit(null, this);
   }
}
