/*
 * Pairs a WalletDataEntity with a List, from two lambda shapes chosen by classId. Id 0 takes
 * (entity, list, number, continuation). Any other id takes (Unit, entity, list, continuation).
 * invoke casts the arguments, stores entity and list on a new instance, and runs invokeSuspend.
 * That returns Pair(entity, list) without suspending.
 */
package app.balances;

import com.veltero.app.room.entities.groupEntity.WalletDataEntity;

import java.util.List;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class WalletPairLambda extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    /**
     * Entity stored by invoke for one run.
     */
    public WalletDataEntity L$0;
    /**
     * List stored by invoke for one run.
     */
    public List L$1;
    // Selects which of the merged lambdas runs; they take their arguments in different order.
    public final int classId;

    public WalletPairLambda(Continuation<? super WalletPairLambda> continuation, int classId) {
        super(4, continuation);
        this.classId = classId;
    }

    /**
     * Argument positions differ per id, so a wrong order fails with ClassCastException. For
     * example, id 1 called with (entity, list, 5L, c) fails when the entity is cast to Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.classId) {
            case 0: {
                WalletDataEntity walletDataEntity = (WalletDataEntity) obj;
                List list = (List) obj2;
                // The third argument is only checked to be a number.
                ((Number) obj3).longValue();
                Continuation continuation = (Continuation) obj4;
                WalletPairLambda walletPairLambda = new WalletPairLambda(continuation, 0);
                walletPairLambda.L$0 = walletDataEntity;
                walletPairLambda.L$1 = list;
                return walletPairLambda.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                // The first argument is only cast; its value does not reach the result.
                Unit unit = (Unit) obj;
                WalletDataEntity walletDataEntity = (WalletDataEntity) obj2;
                List list = (List) obj3;
                Continuation continuation = (Continuation) obj4;
                // Any nonzero id becomes 1 on the new instance.
                WalletPairLambda walletPairLambda = new WalletPairLambda(continuation, 1);
                walletPairLambda.L$0 = walletDataEntity;
                walletPairLambda.L$1 = list;
                return walletPairLambda.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Both branches give the same Pair. For example, entity e and list [a, b] give Pair(e, [a,
        // b]) whatever the id.
        switch (this.classId) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                WalletDataEntity walletDataEntity = this.L$0;
                List list = this.L$1;
                return new Pair<>(walletDataEntity, list);
            }
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                WalletDataEntity walletDataEntity = this.L$0;
                List list = this.L$1;
                return new Pair<>(walletDataEntity, list);
            }
        }
    }
}
