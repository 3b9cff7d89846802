/*
 * Turns each emitted ChangeBepGasData into text in the view model's priceGasFlow, as a
 * two-argument coroutine block. invoke builds a fresh instance through create, which copies the
 * view model and stores the emitted value in gasFeeData, then runs invokeSuspend at once. That
 * body never suspends, so each emission is handled synchronously.
 */
package app.gas.bep;

import com.veltero.app.ui.fragment.transaction.settings.gas.bep.ChangeBepGasData;
import com.veltero.app.ui.fragment.transaction.settings.gas.bep.ChangeBepGasViewModel;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import java.math.BigInteger;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class BepGasFeeLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object gasFeeData;
    public final ChangeBepGasViewModel viewModel;

    public BepGasFeeLambda(ChangeBepGasViewModel changeBepGasViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = changeBepGasViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BepGasFeeLambda bepGasFeeLambda = new BepGasFeeLambda(this.viewModel, continuation);
        bepGasFeeLambda.gasFeeData = obj;
        return bepGasFeeLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast throws ClassCastException if the first argument is neither ChangeBepGasData nor
        // null.
        BepGasFeeLambda bepGasFeeLambda = (BepGasFeeLambda) create((ChangeBepGasData) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend always returns Unit here, so its result can be dropped.
        bepGasFeeLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str;
        String str2;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the block is resumed with a failed Result instead of a value.
        ResultKt.throwOnFailure(obj);
        ChangeBepGasData changeBepGasData = (ChangeBepGasData) this.gasFeeData;
        MutableStateFlow mutableStateFlow = this.viewModel.priceGasFlow;
        // When the data, its fee rate and the rate's text are all present, the flow gets the
        // decimal text; for example, a rate of 5000000000 becomes "5000000000".
        if (changeBepGasData != null) {
            BigInteger gasBepFeeRate = changeBepGasData.getGasBepFeeRate();
            if (gasBepFeeRate != null) {
                str2 = gasBepFeeRate.toString();
                if (str2 != null) {
                    str = str2;
                    mutableStateFlow.setValue(str);
                    return Unit.INSTANCE;
                }
            }
        }
        // Null data or a null rate ends up here, and the flow is set to an empty string rather
        // than null.
        str2 = null;
        str = str2;
        if (str2 == null) {
            str = "";
        }
        mutableStateFlow.setValue(str);
        return Unit.INSTANCE;
    }
}
