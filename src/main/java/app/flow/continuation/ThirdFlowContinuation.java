/*
 * Holds the suspended state of an emit call on CaseMappingCollector. When the coroutine resumes,
 * invokeSuspend stores the resumed result here and re-enters emit with this same object, so emit
 * can continue where it paused.
 */
package app.flow.continuation;

import app.flow5.CaseMappingCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ThirdFlowContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final CaseMappingCollector emitter;

   public ThirdFlowContinuation(CaseMappingCollector emitter, Continuation completion) {
      super(completion);
      this.emitter = emitter;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Stored so emit can read the resumed value, or rethrow its failure, from this object.
      this.result = result;
      // Marks this call as a resumption of the suspended emit.
      this.label |= Integer.MIN_VALUE;
      return this.emitter.emit(null, this);
   }
}
