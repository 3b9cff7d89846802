/*
 * Single-select list adapter for wallet dialog rows. Every position uses the item_wallet_dialog
 * layout, one EdgeSpacingDecoration is supplied, and diffing is turned off.
 */
package app.wallet2;

import f5.SingleSelectAdapter;
import kotlin.collections.CollectionsKt;

import app.decor.EdgeSpacingDecoration;

import com.veltero.wallet.app.R;

import java.util.List;


public final class WalletItemsAdapter extends SingleSelectAdapter {
    public final List items2;
    {
        // Built once per adapter in an instance initializer, so getDecorations returns the same
        // list on every call; 2.0f is the only nonzero spacing value.
        items2 = CollectionsKt.listOf(new EdgeSpacingDecoration(0.0f, 0.0f, 2.0f, 0.0f));
    }

    @Override // f5.SingleSelectAdapter
    public final int getLayoutId(int position) {
        return R.layout.item_wallet_dialog;
    }
    @Override // f5.SingleSelectAdapter
    public final List getDecorations() {
        return items2;
    }
    @Override // f5.SingleSelectAdapter
    public final boolean isUseDiff() {
        // Returning false opts this adapter out of diff-based updates.
        return false;
    }
}
