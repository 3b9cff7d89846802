/*
 * Serves a list of percent rows whose items are Numbers: items match when their int values are
 * equal, and every row uses R.layout.item_percent.
 */
package app.adapter;

import com.veltero.wallet.app.R;

import f5.BindingListAdapter;

public final class PercentDiffCallback extends BindingListAdapter {
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        ((Number) oldItem).intValue();
        ((Number) newItem).intValue();
        // Both items are cast to Number first, so a non-Number item throws ClassCastException; for
        // Numbers the result is always true.
        return true;
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        // Values are compared after intValue, so 5 and 5.7 both become 5 and count as the same
        // item.
        return ((Number) oldItem).intValue() == ((Number) newItem).intValue();
    }

    @Override
    public final int getLayoutId(int position) {
        return R.layout.item_percent;
    }
}
