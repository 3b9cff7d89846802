/*
 * Combines two boolean flags into one value, with the body chosen by classId. Case 0 logs both
 * flags and returns their AND. Cases 1 to 4 return their OR. Any other id yields a connection
 * string resource when either flag is set, and null otherwise. A call goes invoke, then
 * invokeWithValues, which copies the flags into a fresh instance and runs invokeSuspend on it at
 * once.
 */
package app.balances;

import com.veltero.app.utils.StringResArgs;
import com.veltero.wallet.app.R;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class BalanceVisibilityFlow extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * First flag, set only on the fresh instance built for one call.
     */
    public boolean Z$0;
    /**
     * Second flag, set the same way as Z$0.
     */
    public boolean Z$1;
    // Selects which of the merged lambda bodies runs.
    public final int classId;

    public BalanceVisibilityFlow(Continuation<? super BalanceVisibilityFlow> continuation, int classId) {
        super(3, continuation);
        this.classId = classId;
    }

    /**
     * Never changes this instance. It builds a new one with the same classId, except that ids
     * outside 0 to 4 become 5, then stores both flags and runs the body directly with Unit as the
     * result.
     */
    public final Object invokeWithValues(boolean z, boolean z2, Continuation continuation) {
        switch (this.classId) {
            case 0: {
                BalanceVisibilityFlow balanceVisibilityFlow = new BalanceVisibilityFlow(continuation, 0);
                balanceVisibilityFlow.Z$0 = z;
                balanceVisibilityFlow.Z$1 = z2;
                return balanceVisibilityFlow.invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                BalanceVisibilityFlow balanceVisibilityFlow = new BalanceVisibilityFlow(continuation, 1);
                balanceVisibilityFlow.Z$0 = z;
                balanceVisibilityFlow.Z$1 = z2;
                return balanceVisibilityFlow.invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                BalanceVisibilityFlow balanceVisibilityFlow = new BalanceVisibilityFlow(continuation, 2);
                balanceVisibilityFlow.Z$0 = z;
                balanceVisibilityFlow.Z$1 = z2;
                return balanceVisibilityFlow.invokeSuspend(Unit.INSTANCE);
            }
            case 3: {
                BalanceVisibilityFlow balanceVisibilityFlow = new BalanceVisibilityFlow(continuation, 3);
                balanceVisibilityFlow.Z$0 = z;
                balanceVisibilityFlow.Z$1 = z2;
                return balanceVisibilityFlow.invokeSuspend(Unit.INSTANCE);
            }
            case 4: {
                BalanceVisibilityFlow balanceVisibilityFlow = new BalanceVisibilityFlow(continuation, 4);
                balanceVisibilityFlow.Z$0 = z;
                balanceVisibilityFlow.Z$1 = z2;
                return balanceVisibilityFlow.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                BalanceVisibilityFlow balanceVisibilityFlow = new BalanceVisibilityFlow(continuation, 5);
                balanceVisibilityFlow.Z$0 = z;
                balanceVisibilityFlow.Z$1 = z2;
                return balanceVisibilityFlow.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invoke(Object bool, Object bool2, Object continuation) {
        switch (this.classId) {
            case 0:
                // Each cast Boolean is unboxed into a boolean parameter, so a null flag throws
                // NullPointerException and a non-Boolean throws ClassCastException.
                return invokeWithValues((Boolean) bool, (Boolean) bool2, (Continuation) continuation);
            case 1:
                return invokeWithValues((Boolean) bool, (Boolean) bool2, (Continuation) continuation);
            case 2:
                return invokeWithValues((Boolean) bool, (Boolean) bool2, (Continuation) continuation);
            case 3:
                return invokeWithValues((Boolean) bool, (Boolean) bool2, (Continuation) continuation);
            case 4:
                return invokeWithValues((Boolean) bool, (Boolean) bool2, (Continuation) continuation);
            default:
                return invokeWithValues((Boolean) bool, (Boolean) bool2, (Continuation) continuation);
        }
    }

    /**
     * Every branch first rethrows a failed result through ResultKt.throwOnFailure, then reads the
     * two stored flags; none of them suspends.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.classId) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                boolean z = this.Z$0;
                boolean z2 = this.Z$1;
                com.kenai.jffi.LogHelper.log("BalancesManager", "show && update: " + z + " " + z2);
                // True only when both flags are true. For example, (true, false) gives false. Both
                // flags go to LogHelper.log first.
                return z && z2;
            }
            case 1: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                boolean z = this.Z$0;
                boolean z2 = this.Z$1;
                // Returns the OR of the flags. For example, (false, true) gives true and only
                // (false, false) gives false.
                return z || z2;
            }
            case 2: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                boolean z = this.Z$0;
                boolean z2 = this.Z$1;
                // Returns the OR of the flags, the same as case 1.
                return z || z2;
            }
            case 3: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                boolean z = this.Z$0;
                boolean z2 = this.Z$1;
                // Returns the OR of the flags, the same as case 1.
                return z || z2;
            }
            case 4: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                boolean z = this.Z$0;
                boolean z2 = this.Z$1;
                // Returns the OR of the flags, the same as case 1.
                return z || z2;
            }
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                boolean z = this.Z$0;
                boolean z2 = this.Z$1;
                // For example, (false, false) returns null, while (true, false) or (false, true)
                // returns StringResArgs for R.string.connection.
                if (!z && !z2) {
                    return null;
                }
                return new StringResArgs(R.string.connection);
            }
        }
    }
}
