/*
 * Single-select adapter for pay type rows: every position uses R.layout.item_pay_type, and
 * isUseDiff reports false.
 */
package app.adapter.payType;

import com.veltero.wallet.app.R;

import f5.SingleSelectAdapter;

public final class PayTypeAdapter extends SingleSelectAdapter {
    @Override
    public final int getLayoutId(int position) {
        return R.layout.item_pay_type;
    }

    @Override
    public final boolean isUseDiff() {
        return false;
    }
}
