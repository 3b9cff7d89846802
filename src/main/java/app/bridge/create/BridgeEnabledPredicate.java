/*
 * A three-argument suspend lambda that folds a boolean and a number into one boolean. invoke
 * unboxes both into a fresh instance of arity 3 and runs its body at once, without suspending.
 */
package app.bridge.create;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class BridgeEnabledPredicate
		extends SuspendLambda
		implements Function3 {

	public boolean flag;
	public int count;

	public BridgeEnabledPredicate(int n, Continuation continuation) {
		super(n, continuation);
	}

	@Override
	public final Object invoke(Object bl, Object n, Object continuation) {
		boolean bl2 = (Boolean) bl;
		int n2 = ((Number) n).intValue();
		Continuation continuation2 = (Continuation) continuation;
		BridgeEnabledPredicate predicate = new BridgeEnabledPredicate(3, continuation2);
		predicate.flag = bl2;
		predicate.count = n2;
		return predicate.invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public Object invokeSuspend(Object result) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultKt.throwOnFailure(result);
		// The test is strict: flag true with count 5 gives false, and count 6 gives true. A false
		// flag gives false for any count.
		return flag && count > 5;
	}
}
