package app.databinding;

import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.date.DialogFilterDateItem;
import com.veltero.app.ui.adapters.OnSelected;
import android.view.View;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views and variables of DialogFilterDateItemBinding: the views are set once by the constructor, the
 * variables stay null until setVariable assigns them.
 */
public abstract class DialogFilterDateItemBindingBase extends androidx.databinding.ViewDataBinding {
    public final MaterialTextView dateText;
    public final ShapeableImageView checkIcon;
    public DialogFilterDateItem item;
    public Boolean selected;
    public OnSelected selectListener;

    protected DialogFilterDateItemBindingBase(Object bindingComponent, View root, MaterialTextView dateText, ShapeableImageView checkIcon) {
        super(bindingComponent, root, 0);
        this.dateText = dateText;
        this.checkIcon = checkIcon;
    }
}
