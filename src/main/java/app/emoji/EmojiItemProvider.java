/*
 * List adapter in which every item, whatever its view type, inflates R.layout.item_emoji.
 */
package app.emoji;

import com.veltero.wallet.app.R;

import f5.BindingListAdapter;

public final class EmojiItemProvider extends BindingListAdapter {
    @Override
    public final int getLayoutId(int viewType) {
        return R.layout.item_emoji;
    }
}
