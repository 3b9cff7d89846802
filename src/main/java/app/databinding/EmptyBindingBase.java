/*
 * Abstract binding base whose constructor only reorders its arguments into ViewDataBinding's
 * (component, root, local field count) order.
 */
package app.databinding;

import android.view.View;

public abstract class EmptyBindingBase extends androidx.databinding.ViewDataBinding {

    public EmptyBindingBase(View view, int localFieldCount, Object obj) {
        super(obj, view, localFieldCount);
    }
}
