/*
 * Abstract binding for a wallet list entry. It holds title, icon, card, container, logo, name and
 * balance views passed in by a subclass, plus item and listeners variables. bindItem is left for
 * the subclass to implement.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.app.ui.adapters.anyItems.holders.WalletItem;
import com.veltero.app.ui.adapters.anyItems.holders.WalletListeners;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class WalletItemBinding3 extends androidx.databinding.ViewDataBinding {
 public WalletItem item;
 public WalletListeners listeners;
 public final MaterialTextView titleText;
 public final ShapeableImageView iconView;
 public final MaterialCardView cardView;
 public final ConstraintLayout container;
 public final ShapeableImageView logoView;
 public final MaterialTextView nameText;
 public final MaterialTextView balanceText;

 /**
  * The last two text parameters, title2 and subtitle, fill nameText and balanceText; zero local
  * fields means nothing is observed.
  */
 public WalletItemBinding3(Object _bindingComponent, View _root, MaterialTextView title, ShapeableImageView icon, MaterialCardView card,
     ConstraintLayout container, final ShapeableImageView logo, MaterialTextView title2, MaterialTextView subtitle) {
  super(_bindingComponent, _root, 0);
  this.titleText = title;
  this.iconView = icon;
  this.cardView = card;
  this.container = container;
  this.logoView = logo;
  this.nameText = title2;
  this.balanceText = subtitle;
 }

 /**
  * Supplies the wallet item for the subclass to store and bind.
  */
 public abstract void bindItem(WalletItem walletItem);
}
