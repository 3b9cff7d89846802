/*
 * A suspend lambda that receives a BigDecimal and sets the send view model's maxLoading to false.
 * It ignores the amount itself. invoke calls create to build a fresh instance bound to the given
 * continuation, then runs its body with Unit. Each call therefore has its own frame, and the body
 * finishes without suspending.
 */
package app.send;

import com.veltero.app.ui.fragment.transaction.send.SendViewModel;

import kotlin.ResultKt;

import java.math.BigDecimal;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SendAmountResetter extends SuspendLambda implements Function2<BigDecimal, Continuation<? super Unit>, Object> {
    public final SendViewModel $this_sendAmountResetter;

    public SendAmountResetter(SendViewModel sendViewModel, Continuation continuation) {
        super(2, continuation);
        this.$this_sendAmountResetter = sendViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return new SendAmountResetter(this.$this_sendAmountResetter, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance is made per call rather than reusing this one; the BigDecimal argument is
        // not stored.
        return ((SendAmountResetter) create((BigDecimal) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before maxLoading is touched.
        ResultKt.throwOnFailure(obj);
        // Clears the loading flag whatever amount was received, including null.
        this.$this_sendAmountResetter.maxLoading.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
