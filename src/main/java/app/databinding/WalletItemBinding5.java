/*
 * Declares a wallet row binding that holds four bound variables: a selection flag, the wallet data
 * and two OnSelected listeners. It also holds seven view references supplied by a subclass, and no
 * binding logic lives here.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.app.room.entities.groupEntity.WalletDataEntity;
import com.veltero.app.ui.adapters.OnSelected;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class WalletItemBinding5 extends androidx.databinding.ViewDataBinding {
  /**
   * A boxed Boolean, so it can be null as well as true or false.
   */
  public Boolean mIsSelected;

  public OnSelected mItemClickListener;

  public WalletDataEntity mWalletData;

  public OnSelected mSelectListener;

  public final MaterialTextView addressView;

  public final ShapeableImageView avatarView;

  public final MaterialCardView cardView;

  public final ConstraintLayout rootLayout;

  public final ShapeableImageView iconView;

  public final MaterialTextView balanceView;

  public final MaterialTextView titleView;

  public WalletItemBinding5(final Object _bindingComponent, final View _root,
      final MaterialTextView addressView, final ShapeableImageView avatarView,
      final MaterialCardView cardView, final ConstraintLayout rootLayout,
      final ShapeableImageView iconView, final MaterialTextView balanceView,
      final MaterialTextView titleView) {
    // Passes 0 so ViewDataBinding tracks no observable fields.
    super(_bindingComponent, _root, 0);
    this.addressView = addressView;
    this.avatarView = avatarView;
    this.cardView = cardView;
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.balanceView = balanceView;
    this.titleView = titleView;
  }
}
