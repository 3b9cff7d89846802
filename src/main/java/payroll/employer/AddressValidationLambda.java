/*
 * Validates an employee address against the addresses already in use. It returns null for no
 * error, or a StringResArgs message. invoke takes the address state, the list and a continuation,
 * builds a fresh instance with the first two, and runs invokeSuspend directly. That body never
 * suspends, so its return is the answer.
 */
package payroll.employer;

import com.veltero.app.protocols.ProtocolType;
import com.veltero.app.ui.views.AddressState;
import com.veltero.app.utils.StringResArgs;
import com.veltero.wallet.app.R;

import java.util.List;

import app.protocols.ProtocolResolver;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function3;

public final class AddressValidationLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public AddressState addressState;
    public List addresses;

    public AddressValidationLambda(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AddressState addressState = (AddressState) obj;
        List list = (List) obj2;
        Continuation continuation = (Continuation) obj3;
        AddressValidationLambda addressValidationLambda = new AddressValidationLambda(3, continuation);
        addressValidationLambda.addressState = addressState;
        addressValidationLambda.addresses = list;
        return addressValidationLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AddressState addressState = this.addressState;
        List list = (List) this.addresses;
        // Any state other than AddressState.Data is treated as having no address.
        AddressState.Data data = addressState instanceof AddressState.Data ? (AddressState.Data) addressState : null;
        String address = data != null ? data.getAddress() : null;
        // A missing or empty address gives no error, so an empty field shows nothing.
        if (address == null || address.length() == 0) {
            return null;
        }
        // The duplicate check comes before the format check, so an address already in the list
        // gets the duplicate message even if it is well-formed. A null list throws here once the
        // address is non-empty.
        if (list.contains(address)) {
            return new StringResArgs(R.string.there_already_employee_with_address);
        }
        // A non-duplicate that passes the ERC20 format check is accepted; anything else gets the
        // generic address error.
        if (ProtocolResolver.isAddress(address, ProtocolType.ERC20)) {
            return null;
        }
        return new StringResArgs(R.string.error_address);
    }
}
