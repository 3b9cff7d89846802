/*
 * Base binding for a list row with an icon and a title. It exposes both views plus the item and
 * listener variables, and its constructor passes 0 observable fields to ViewDataBinding.
 * Subclasses must implement setItem.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.veltero.app.ui.adapters.anyItems.holders.network.NetworkAnotherTypeHolderListeners;
import com.veltero.app.ui.adapters.anyItems.holders.network.NetworkAnotherTypeItem;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class NetworkAnotherTypeItemBinding extends ViewDataBinding {

    public final ShapeableImageView icon;

    public final MaterialTextView title;

    public NetworkAnotherTypeItem item;
    public NetworkAnotherTypeHolderListeners listeners;

@SuppressWarnings("all") public NetworkAnotherTypeItemBinding(Object _bindingComponent, View _root, ShapeableImageView icon, MaterialTextView title) {    super(_bindingComponent, _root, 0);this.icon = icon;this.title = title;}    public abstract void setItem(NetworkAnotherTypeItem item);
}
