package app.databinding;

import com.veltero.app.ui.dialogs.autoLock.AutoLock;
import com.veltero.app.ui.adapters.OnSelected;
import android.view.View;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views and variables of AutoLockItemBinding: the views are set once by the constructor, the
 * variables stay null until setVariable assigns them.
 */
public abstract class AutoLockItemBindingBase extends androidx.databinding.ViewDataBinding {
    public final ShapeableImageView icon;
    public final MaterialTextView label;
    public AutoLock data;
    public OnSelected listener;
    public Boolean showIcon;

    protected AutoLockItemBindingBase(Object bindingComponent, View root, ShapeableImageView icon, MaterialTextView label) {
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.label = label;
    }
}
