package app.databinding;

import android.view.View;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views and variables of PayTokenItemBinding: the views are set once by the constructor, the
 * variables stay null until setVariable assigns them.
 */
public abstract class PayTokenItemBindingBase extends androidx.databinding.ViewDataBinding {
    public final ShapeableImageView icon;
    public final MaterialTextView label;
    public com.veltero.app.network.entity.pay.PayTokenEntity data;
    public com.veltero.app.ui.adapters.OnSelected extra;

    protected PayTokenItemBindingBase(Object bindingComponent, View root, ShapeableImageView icon, MaterialTextView label) {
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.label = label;
    }
}
