/*
 * Abstract binding for a main service card. It holds title, subtitle, icon, value and amount views
 * passed in by a subclass, plus item and listeners variables. bindItem is left for the subclass to
 * implement.
 */
package app.databinding;

import android.view.View;

import com.veltero.app.ui.adapters.anyItems.holders.mainService.ServiceMainCardItem;
import com.veltero.app.ui.adapters.anyItems.holders.mainService.ServiceMainCardListeners;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ServiceMainCardBinding extends androidx.databinding.ViewDataBinding {
 public final ShapeableImageView iconView;
 public ServiceMainCardItem item;
 public ServiceMainCardListeners listeners;
 public final MaterialTextView subtitleText;
 public final MaterialTextView titleText;
 public final MaterialTextView amountText;
 public final MaterialTextView valueText;

 /**
  * Stores each view in its field; zero local fields means no observable data is watched.
  */
 public ServiceMainCardBinding(Object _bindingComponent, View _root, MaterialTextView titleText2, MaterialTextView subtitleText2,
     ShapeableImageView iconView2, MaterialTextView valueText2, MaterialTextView amountText2) {
  super(_bindingComponent, _root, 0);
  this.titleText = titleText2;
  this.subtitleText = subtitleText2;
  this.iconView = iconView2;
  this.valueText = valueText2;
  this.amountText = amountText2;
 }

 /**
  * Supplies the card item for the subclass to store and bind.
  */
 public abstract void bindItem(ServiceMainCardItem mainServiceCartItem);
}
