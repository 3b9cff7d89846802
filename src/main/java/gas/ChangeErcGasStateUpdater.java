/*
 * Coroutine lambda that copies one ChangeErcGasData value into two text state flows on
 * ChangeErcGasViewModel. create builds a new instance bound to the same view model and stores the
 * incoming value in data. invoke calls create and then runs invokeSuspend at once, and
 * invokeSuspend never suspends. The gas price is converted from wei, with 9 as the scale argument,
 * and goes to priceGasFlow. The gas limit goes to amountGasFlow as a decimal integer string.
 */
package gas;

import com.veltero.app.ui.fragment.transaction.settings.gas.erc.ChangeErcGasData;
import com.veltero.app.ui.fragment.transaction.settings.gas.erc.ChangeErcGasViewModel;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import io.grpc.netty.AppUtils;

import java.math.BigDecimal;
import java.math.BigInteger;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ChangeErcGasStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create and may be null; a null value clears both flows to empty strings.
     */
    public Object data;
    public final ChangeErcGasViewModel viewModel;

    public ChangeErcGasStateUpdater(ChangeErcGasViewModel changeErcGasViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = changeErcGasViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ChangeErcGasData changeErcGasData = (ChangeErcGasData) this.data;
        ChangeErcGasViewModel changeErcGasViewModel = this.viewModel;
        MutableStateFlow mutableStateFlow = changeErcGasViewModel.priceGasFlow;
        String plainString = null;
        BigInteger gasPrice = changeErcGasData != null ? changeErcGasData.getGasPrice() : null;
        BigDecimal gasPriceDecimal = gasPrice != null ? AppUtils.fromWeiBigInteger(9, gasPrice) : null;
        // toPlainString avoids exponent notation, so very small or large prices still show as
        // digits; a null price writes an empty string instead of "null".
        mutableStateFlow.setValue(gasPriceDecimal == null ? "" : gasPriceDecimal.toPlainString());
        MutableStateFlow mutableStateFlow2 = changeErcGasViewModel.amountGasFlow;
        if (changeErcGasData != null) {
            BigInteger gasLimit = changeErcGasData.getGasLimit();
            plainString = gasLimit != null ? gasLimit.toString() : null;
        }
        // A null data object and a null gas limit both end up here as an empty string, so the
        // field is cleared rather than left stale.
        mutableStateFlow2.setValue(plainString != null ? plainString : "");
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ChangeErcGasStateUpdater)create((Object) ((ChangeErcGasData) obj), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ChangeErcGasStateUpdater changeErcGasStateUpdater = new ChangeErcGasStateUpdater(this.viewModel, continuation);
        changeErcGasStateUpdater.data = obj;
        return changeErcGasStateUpdater;
    }
}
