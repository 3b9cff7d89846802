/*
 * Base binding for a row with a title text and a value text that holds a works item and its
 * listeners. Subclasses implement setItem. Its constructor takes the root view first and the
 * binding component last, then forwards the component, the root and 0 observable fields to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.veltero.app.ui.adapters.anyItems.holders.payroll.PayrollEmployeeWorksItem;
import com.veltero.app.ui.adapters.anyItems.holders.payroll.PayrollEmployeeWorksListeners;
import com.google.android.material.textview.MaterialTextView;

public abstract class PayrollEmployeeWorksBinding extends ViewDataBinding {

    public final MaterialTextView titleText;

    public final MaterialTextView valueText;

    public PayrollEmployeeWorksItem item;
    public PayrollEmployeeWorksListeners listeners;

@SuppressWarnings("all") public PayrollEmployeeWorksBinding(View _root, MaterialTextView titleText, MaterialTextView valueText, Object _bindingComponent) {    super(_bindingComponent, _root, 0);this.titleText = titleText;this.valueText = valueText;}    public abstract void setItem(PayrollEmployeeWorksItem item);
}
