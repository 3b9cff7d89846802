/*
 * Logs a start network id under the tag printDebug as a two-argument suspend function that never
 * suspends; the first argument is the id and the second is the continuation.
 */
package app.payroll;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class PrintStartNetworkIdAction extends SuspendLambda implements Function2<Object, Object, Object> {
  public Object startNetworkId;
  
  public PrintStartNetworkIdAction(int arity, Continuation $completion) {
    super(arity, $completion);
  }
  
  @Override
  public final Continuation create(Object value, Continuation completion) {
    // Each call gets a fresh instance, so the id stored here belongs to that run only.
    PrintStartNetworkIdAction action = new PrintStartNetworkIdAction(2, completion);
    action.startNetworkId = value;
    return action;
  }
  
  @Override
  public final Object invoke(Object p1, Object p2) {
    // A non-String first argument fails this cast with ClassCastException, while null passes and
    // yields the text null in the message.
    return ((PrintStartNetworkIdAction)create((String)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
  }
  
  @Override
  public final Object invokeSuspend(Object $result) {
    CoroutineSingletons object = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure($result);
    com.kenai.jffi.LogHelper.log("printDebug", "getStartNetworkId = " + (String)this.startNetworkId);
    return Unit.INSTANCE;
  }
}
