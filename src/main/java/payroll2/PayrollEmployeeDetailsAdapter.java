/*
 * A list adapter that binds every row to the same employer-employee details layout. It adds one
 * gray divider decoration and reports that diffing is off.
 */
package payroll2;

import com.veltero.wallet.app.R;
import kotlin.collections.CollectionsKt;

import app.decor.ListDividerDecoration;

import f5.BindingListAdapter;

import java.util.List;


public final class PayrollEmployeeDetailsAdapter extends BindingListAdapter {
    public final List items;

    public PayrollEmployeeDetailsAdapter() {
        // The decoration list is built once per adapter and holds a single divider, so
        // getDecorations returns the same instance each time.
        this.items = CollectionsKt.listOf(new ListDividerDecoration(R.color.grayLine, null, true, 59, 20));
    }

    @Override
    public final int getLayoutId(int position) {
        return R.layout.item_payroll_employer_employee_details;
    }

    @Override
    public final List getDecorations() {
        return this.items;
    }

    @Override
    public final boolean isUseDiff() {
        return false;
    }
}
