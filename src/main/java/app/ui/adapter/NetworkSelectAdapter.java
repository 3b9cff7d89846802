/*
 * Single-select list adapter for pay networks; every row uses one layout, whatever lvl is, and
 * diffing is turned off.
 */
package app.ui.adapter;

import com.veltero.wallet.app.R;

import f5.SingleSelectAdapter;

public final class NetworkSelectAdapter extends SingleSelectAdapter {
    @Override
    public final int getLayoutId(int lvl) {
        return R.layout.item_pay_network_select;
    }

    @Override
    public final boolean isUseDiff() {
        return false;
    }
}
