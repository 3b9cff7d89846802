/*
 * Abstract binding for a pay-account data row: two icons, title, subtitle and value texts and a
 * terminals container, plus the row item and its listeners. Subclasses implement setItem to take a
 * new item into the views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.app.ui.adapters.anyItems.holders.pay.PayAccountDataItem;
import com.veltero.app.ui.adapters.anyItems.holders.pay.PayAccountDataListeners;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class PayAccountDataBinding extends androidx.databinding.ViewDataBinding {
   public final AppCompatTextView valueText;
   public final ConstraintLayout terminalsLayout;
   public final ShapeableImageView secondIcon;
   public final MaterialTextView subtitleText;
   public final ShapeableImageView iconImage;
   public final MaterialTextView titleText;
   public PayAccountDataItem item;
   public PayAccountDataListeners listeners;

   /**
    * Parameters follow layout order, not field order; the two icons share a type, as do title and
    * subtitle, so a swap still compiles.
    */
   public PayAccountDataBinding(
      Object _bindingComponent,
      View _root,
      MaterialTextView titleText,
      ShapeableImageView iconImage,
      MaterialTextView subtitleText,
      ShapeableImageView secondIcon,
      ConstraintLayout terminalsLayout,
      AppCompatTextView valueText
   ) {
      super(_bindingComponent, _root, 0);
      this.titleText = titleText;
      this.iconImage = iconImage;
      this.subtitleText = subtitleText;
      this.secondIcon = secondIcon;
      this.terminalsLayout = terminalsLayout;
      this.valueText = valueText;
   }

   /**
    * Abstract, so each concrete binding decides how a new item is stored and rebound.
    */
   public abstract void setItem(PayAccountDataItem item);
}
