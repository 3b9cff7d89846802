/*
 * Abstract binding with two untyped data slots, where the caller chooses how many observable
 * fields the superclass tracks.
 */
package app.databinding;

import android.view.View;

public abstract class DynamicFieldsBinding extends androidx.databinding.ViewDataBinding {
   public Object firstData;
   public Object secondData;

   public DynamicFieldsBinding(View _root, int _localFieldCount, Object _bindingComponent) {
      super(_bindingComponent, _root, _localFieldCount);
   }
}
