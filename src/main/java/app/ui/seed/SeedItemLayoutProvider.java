/*
 * A list adapter whose rows all use R.layout.item_number_in_seed, whatever the position, with
 * diffing turned off.
 */
package app.ui.seed;

import com.veltero.wallet.app.R;

import f5.BindingListAdapter;

public final class SeedItemLayoutProvider extends BindingListAdapter {
	@Override
	public final int getLayoutId(int position) {
		return R.layout.item_number_in_seed;
	}

	@Override
	public final boolean isUseDiff() {
		return false;
	}
}
