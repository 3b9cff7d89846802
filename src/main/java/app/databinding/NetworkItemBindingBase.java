package app.databinding;

import com.veltero.app.ui.adapters.OnSelected;
import com.veltero.app.network.entity.bridge.BridgeNetworkEntity;
import android.view.View;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views and variables of NetworkItemBinding: the views are set once by the constructor, the
 * variables stay null until setVariable assigns them.
 */
public abstract class NetworkItemBindingBase extends androidx.databinding.ViewDataBinding {
    public final ShapeableImageView icon;
    public final MaterialTextView label;
    public BridgeNetworkEntity data;
    public OnSelected extra;

    protected NetworkItemBindingBase(Object bindingComponent, View root, ShapeableImageView icon, MaterialTextView label) {
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.label = label;
    }
}
