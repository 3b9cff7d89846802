package app.databinding;

import com.veltero.app.ui.adapters.OnSelected;
import com.veltero.app.network.entity.custom.BalanceTokenEntity;
import android.view.View;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views and variables of TokenItemBinding: the views are set once by the constructor, the
 * variables stay null until setVariable assigns them.
 */
public abstract class TokenItemBindingBase extends androidx.databinding.ViewDataBinding {
    public final ShapeableImageView image1;
    public final MaterialTextView text1;
    public final ShapeableImageView image2;
    public final MaterialTextView text2;
    public OnSelected mItem;
    public BalanceTokenEntity mThirdText;
    public Boolean mFourthText;

    protected TokenItemBindingBase(Object bindingComponent, View root, ShapeableImageView image1, MaterialTextView text1, ShapeableImageView image2, MaterialTextView text2) {
        super(bindingComponent, root, 0);
        this.image1 = image1;
        this.text1 = text1;
        this.image2 = image2;
        this.text2 = text2;
    }
}
