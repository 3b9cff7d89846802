/*
 * Abstract base for a filter-operation row. It holds the icon, secondary icon, barrier, title and
 * extra views, plus the listener, item and visible variables that a subclass reads in its
 * bindings. Its constructors take these views in different orders and as different view types.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.app.ui.adapters.OnSelected;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class FilterOperationItemBinding extends androidx.databinding.ViewDataBinding {
 public final ShapeableImageView iconView;
 public OnSelected listener;
 public Object item;
 /**
  * Typed View because the constructors pass a Barrier or a MaterialTextView here.
  */
 public final View barrier;
 /**
  * Typed View because it receives either a ShapeableImageView or a MaterialCardView.
  */
 public final View secondaryIconView;
 public Object visible;
 public final MaterialTextView titleView;
 /**
  * Typed Object because it receives a ShapeableImageView, a MaterialTextView or a
  * ConstraintLayout, and subclasses cast it back.
  */
 public Object extraView;

 public FilterOperationItemBinding(Object _bindingComponent, View _root, ShapeableImageView iconView, ShapeableImageView secondaryIconView,
     Barrier barrier, MaterialTextView titleView, ShapeableImageView extraView) {
  // Zero local fields: nothing here is observed for changes.
  super(_bindingComponent, _root, 0);
  this.iconView = iconView;
  this.secondaryIconView = secondaryIconView;
  this.barrier = barrier;
  this.titleView = titleView;
  this.extraView = extraView;
 }

 /**
  * Leaves extraView null, so a subclass using this form must not cast or touch it.
  */
 public FilterOperationItemBinding(Object _bindingComponent, View _root, MaterialTextView titleView, ShapeableImageView iconView,
     ShapeableImageView secondaryIconView, MaterialTextView barrier) {
  super(_bindingComponent, _root, 0);
  this.titleView = titleView;
  this.iconView = iconView;
  this.secondaryIconView = secondaryIconView;
  this.barrier = barrier;
 }

 public FilterOperationItemBinding(View _root, ShapeableImageView iconView, ShapeableImageView secondaryIconView, MaterialTextView titleView,
     MaterialTextView barrier, MaterialTextView extraView, Object _bindingComponent) {
  super(_bindingComponent, _root, 0);
  this.iconView = iconView;
  this.titleView = titleView;
  this.barrier = barrier;
  this.secondaryIconView = secondaryIconView;
  this.extraView = extraView;
 }

 public FilterOperationItemBinding(Object _bindingComponent, View _root, MaterialTextView titleView, MaterialCardView secondaryIconView,
     ConstraintLayout extraView, ShapeableImageView iconView, MaterialTextView barrier) {
  super(_bindingComponent, _root, 0);
  this.titleView = titleView;
  this.secondaryIconView = secondaryIconView;
  this.extraView = extraView;
  this.iconView = iconView;
  this.barrier = barrier;
 }
}
