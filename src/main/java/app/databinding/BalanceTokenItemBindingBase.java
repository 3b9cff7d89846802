package app.databinding;

import com.veltero.app.ui.adapters.OnSelected;
import com.veltero.app.network.entity.custom.BalanceTokenEntity;
import android.view.View;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views and variables of BalanceTokenItemBinding: the views are set once by the constructor, the
 * variables stay null until setVariable assigns them.
 */
public abstract class BalanceTokenItemBindingBase extends androidx.databinding.ViewDataBinding {
    public final ShapeableImageView tokenIcon;
    public final MaterialTextView tokenName;
    public BalanceTokenEntity mData;
    public OnSelected mExtra;

    protected BalanceTokenItemBindingBase(Object bindingComponent, View root, ShapeableImageView tokenIcon, MaterialTextView tokenName) {
        super(bindingComponent, root, 0);
        this.tokenIcon = tokenIcon;
        this.tokenName = tokenName;
    }
}
