/*
 * List adapter that inflates item_bridge_token_select for every item, whatever the view type, and
 * reports that diff-based updates are not used.
 */
package app.bridge.token;

import com.veltero.wallet.app.R;

import f5.BindingListAdapter;

public final class BridgeTokenItemProvider extends BindingListAdapter {
    @Override
    public final int getLayoutId(int n) {
        return R.layout.item_bridge_token_select;
    }

    @Override
    public final boolean isUseDiff() {
        return false;
    }
}
