/*
 * Suspend lambda that turns one PayrollEmployeeHistoryItem into a HistoryTransaction.Employer and
 * returns it directly, never suspending. invoke builds a fresh instance through create, which
 * stores the item, then runs invokeSuspend. That step rethrows a failed result and reads the
 * item's data, token and company. It then finds the matching employee by address, formats the
 * amount with the token's decimals and puts empty strings or defaults in place of missing values.
 * Last, it builds the icon and the string-resource labels.
 */
package app.history;

import io.grpc.netty.AppUtils;
import com.veltero.app.network.entity.custom.BalanceTokenEntity;
import com.veltero.app.network.entity.payroll.EmployeeEntity;
import com.veltero.app.network.entity.payroll.EmployerCompanyEntity;
import com.veltero.app.ui.fragment.general.wallet.main.history.HistoryTransaction;
import com.veltero.app.ui.fragment.payroll.employee.adapters.PayType;
import com.veltero.app.ui.fragment.payroll.employee.adapters.PayrollEmployeeHistoryItem;
import com.veltero.app.utils.StringResArgs;

import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import app.ui.ResourceImageHolder;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

/**
 * Maps a payroll history item to an employer history transaction.
 */
public final class EmployerHistoryMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create, and invokeSuspend casts it to PayrollEmployeeHistoryItem, so it must
     * hold that type.
     */
    public Object item;

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Arity 2 matches Function2, and each call gets its own instance, so item is never shared
        // between invocations.
        EmployerHistoryMapper employerHistoryMapper = new EmployerHistoryMapper(2, completion);
        employerHistoryMapper.item = obj;
        return employerHistoryMapper;
    }

    @Override
    public final Object invoke(Object payrollEmployeeHistoryItem, Object continuation) {
        // The casts throw ClassCastException unless the arguments are a PayrollEmployeeHistoryItem
        // and a Continuation.
        return ((EmployerHistoryMapper) create((PayrollEmployeeHistoryItem) payrollEmployeeHistoryItem, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resume value carries a failure; invoke passes Unit, so a normal call
        // continues.
        ResultKt.throwOnFailure(result);
        PayrollEmployeeHistoryItem payrollEmployeeHistoryItem = (PayrollEmployeeHistoryItem) this.item;
        BalanceTokenEntity token3 = payrollEmployeeHistoryItem.getToken();
        EmployerCompanyEntity company1 = payrollEmployeeHistoryItem.getCompany1();
        List<EmployeeEntity> employees;
        EmployeeEntity employee;
        // With no company or no employee list, employee stays null and the counterparty label
        // later falls back to your_wallet.
        if (company1 != null && (employees = company1.getEmployees()) != null) {
            Iterator it = ((Iterable) employees).iterator();
            Object obj;
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                EmployeeEntity employeeEntity = (EmployeeEntity) obj;
                // The address match ignores case (third argument true) and the first match wins;
                // with no match, obj is null after the loop.
                if (StringsKt.equals(employeeEntity.getAddress(), payrollEmployeeHistoryItem.getData().getEmployee(), true)) {
                    break;
                }
            }
            employee = (EmployeeEntity) obj;
        } else {
            employee = null;
        }
        PayType typeValue = payrollEmployeeHistoryItem.getData().getTypeValue();
        String amount = payrollEmployeeHistoryItem.getData().getAmount();
        BigInteger bigInteger;
        BigDecimal weiBigDecimal;
        String formattedAmount;
        // Any failed step leaves the amount blank: a null amount, text that is not an integer, or
        // a null from conversion or trimming. Without a token, 18 is passed as the decimals.
        if (amount == null || (bigInteger = StringsKt.toBigIntegerOrNull(amount)) == null
                || (weiBigDecimal = AppUtils.fromWeiBigInteger(token3 != null ? token3.getDecimals() : 18, bigInteger)) == null
                || (formattedAmount = app.util.UtilsKt.trimDecimalsDefault(weiBigDecimal, null, 3)) == null) {
            formattedAmount = "";
        }
        String id = payrollEmployeeHistoryItem.getData().getId();
        if (id == null) {
            id = "";
        }
        String transactionHash = payrollEmployeeHistoryItem.getData().getTransactionHash();
        Date timestamp = payrollEmployeeHistoryItem.getData().getTimestamp();
        // dateLabel2 and dateLabel are built the same way from the timestamp, and both are null
        // when it is missing.
        StringResArgs dateLabel2 = timestamp != null ? app.utils.AppUtils.toDateLabel(timestamp) : null;
        Date timestamp2 = payrollEmployeeHistoryItem.getData().getTimestamp();
        long jCurrentTimeMillis;
        // A missing timestamp falls back to the current clock time, so this long always has a
        // value even when both date labels are null.
        if (timestamp2 == null) {
            jCurrentTimeMillis = System.currentTimeMillis();
        } else {
            jCurrentTimeMillis = timestamp2.getTime();
        }
        BalanceTokenEntity token4 = payrollEmployeeHistoryItem.getToken();
        String networkId;
        // networkId becomes empty when the token or its network id is missing.
        if (token4 == null || (networkId = token4.getNetworkId()) == null) {
            networkId = "";
        }
        String symbol;
        if (token3 == null || (symbol = token3.getSymbol()) == null) {
            symbol = "";
        }
        // The raw amount string is passed on unformatted and may be null, unlike formattedAmount.
        String amount3 = payrollEmployeeHistoryItem.getData().getAmount();
        String imageUrl2 = token3 != null ? token3.getImageUrl() : null;
        String address;
        if (token3 == null || (address = token3.getAddress()) == null) {
            address = "";
        }
        // typeValue is used without a null check, so the item's data must supply a PayType.
        int shortIcon = typeValue.getShortIcon();
        ResourceImageHolder icon = new ResourceImageHolder(shortIcon, null, null, null);
        int nameRes = typeValue.getValue();
        StringResArgs typeLabel = new StringResArgs(nameRes, new Object[0]);
        Object[] objArr = new Object[1];
        String tokenSymbol;
        if (token3 == null || (tokenSymbol = token3.getSymbol()) == null) {
            tokenSymbol = "";
        }
        // Example: formattedAmount "1.5" and symbol "ABC" give "1.5 ABC"; with both missing the
        // argument is a single space.
        objArr[0] = formattedAmount + " " + tokenSymbol;
        StringResArgs stringResArgs = new StringResArgs(com.veltero.wallet.app.R.string.s, objArr);
        String name;
        StringResArgs counterpartyLabel;
        // An employee whose name is null is treated the same as no match.
        if (employee != null && (name = employee.getName()) != null) {
            counterpartyLabel = new StringResArgs(com.veltero.wallet.app.R.string.s, new Object[]{name});
        } else {
            counterpartyLabel = new StringResArgs(com.veltero.wallet.app.R.string.your_wallet, new Object[0]);
        }
        Date timestamp3 = payrollEmployeeHistoryItem.getData().getTimestamp();
        StringResArgs dateLabel = timestamp3 != null ? app.utils.AppUtils.toDateLabel(timestamp3) : null;
        // The argument order must match the Employer constructor: amount3 is the raw amount, while
        // stringResArgs carries the formatted amount with its symbol.
        return new HistoryTransaction.Employer(id, transactionHash, dateLabel2, jCurrentTimeMillis, networkId, symbol, typeValue, amount3, imageUrl2, address, icon, typeLabel, stringResArgs, counterpartyLabel, dateLabel);
    }

    public EmployerHistoryMapper(int arity, Continuation completion) {
        super(arity, completion);
    }
}
