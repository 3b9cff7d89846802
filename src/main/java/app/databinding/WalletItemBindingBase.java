/*
 * Holds a wallet row's seven views and its four variables: the wallet data to show, whether the
 * row is selected, and two separate OnSelected listeners, one kept in selectListener and the other
 * in itemClickListener. The views are fixed at construction. The generated subclass fills the
 * variables through setVariable.
 */
package app.databinding;

import com.veltero.app.ui.adapters.OnSelected;
import com.veltero.app.room.entities.groupEntity.WalletDataEntity;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views and variables of WalletItemBinding: the views are set once by the constructor, the
 * variables stay null until setVariable assigns them.
 */
public abstract class WalletItemBindingBase extends androidx.databinding.ViewDataBinding {
    public final MaterialTextView titleView;
    public final ShapeableImageView iconView;
    public final MaterialCardView cardView;
    public final ConstraintLayout rootLayout;
    public final ShapeableImageView avatarView;
    public final MaterialTextView balanceView;
    public final MaterialTextView addressView;
    public OnSelected selectListener;
    public WalletDataEntity walletData;
    /**
     * A boxed Boolean, so besides true or false it can also be null until it is set.
     */
    public Boolean isSelected;
    public OnSelected itemClickListener;

    protected WalletItemBindingBase(Object bindingComponent, View root, MaterialTextView titleView, ShapeableImageView iconView, MaterialCardView cardView, ConstraintLayout rootLayout, ShapeableImageView avatarView, MaterialTextView balanceView, MaterialTextView addressView) {
        // Zero local fields: no observable is watched, so the row is redrawn only when one of its
        // variables is set again.
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.iconView = iconView;
        this.cardView = cardView;
        this.rootLayout = rootLayout;
        this.avatarView = avatarView;
        this.balanceView = balanceView;
        this.addressView = addressView;
    }
}
