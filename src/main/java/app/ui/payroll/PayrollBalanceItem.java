/*
 * List adapter that binds every row with the same employer balance layout and turns diffing off.
 * It also passes two extra keyed values read from its two mutable fields.
 */
package app.ui.payroll;

import f5.BindingListAdapter;

import com.veltero.app.ui.fragment.payroll.employer.adapters.IconType;
import com.veltero.wallet.app.R;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class PayrollBalanceItem extends BindingListAdapter {
    public boolean showDetails = true;
    public IconType iconType = IconType.SMALL;

    @Override
    public final int getLayoutId(int position) {
        return R.layout.item_payroll_employer_balance;
    }

    @Override
    public final boolean isUseDiff() {
        return false;
    }

    /**
     * The list is built anew on each call, so changing showDetails or iconType affects rows bound
     * afterwards. The position argument is ignored.
     */
    @Override
    public final List getExtraBindings(int position) {
        return CollectionsKt.listOf(
                new Pair<>(20, showDetails),
                new Pair<>(13, iconType)
        );
    }
}
