/*
 * Abstract binding base that holds one untyped data object and forwards its construction to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

public abstract class BaseItemBinding extends androidx.databinding.ViewDataBinding {
    public Object bindingData;

    public BaseItemBinding(View root, int fieldCount, Object component) {
        super(component, root, fieldCount);
    }
}
