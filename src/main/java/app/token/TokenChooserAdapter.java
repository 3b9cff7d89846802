/*
 * A single-select adapter that uses item_choose_token for every row, with diff-based updates
 * turned off.
 */
package app.token;

import f5.SingleSelectAdapter;

import com.veltero.wallet.app.R;

public final class TokenChooserAdapter extends SingleSelectAdapter {
    @Override
    public final boolean isUseDiff() {
        return false;
    }

    @Override
    public final int getLayoutId(int position) {
        // The position is ignored, so every row has the same layout.
        return R.layout.item_choose_token;
    }
}
