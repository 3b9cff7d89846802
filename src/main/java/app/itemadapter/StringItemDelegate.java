/*
 * Single-select adapter that uses R.layout.item_string for every view type and answers false to
 * isUseDiff.
 */
package app.itemadapter;

import com.veltero.wallet.app.R;

import f5.SingleSelectAdapter;

public final class StringItemDelegate extends SingleSelectAdapter {

    @Override
    public final boolean isUseDiff() { return false; }

    @Override
    public final int getLayoutId(int viewType) { return R.layout.item_string; }
}
