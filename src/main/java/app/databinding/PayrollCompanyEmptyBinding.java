/*
 * Declares the fields for an empty-state payroll company row: an item and a listener for a
 * subclass to fill, plus references to the root and title views.
 */
package app.databinding;

import android.view.View;

import com.veltero.app.ui.adapters.anyItems.holders.mainService.ServiceMainPayrollCompanyEmptyItem;
import com.veltero.app.ui.adapters.anyItems.holders.mainService.ServiceMainPayrollCompanyEmptyListeners;
import com.google.android.material.textview.MaterialTextView;

public abstract class PayrollCompanyEmptyBinding extends androidx.databinding.ViewDataBinding {
  public ServiceMainPayrollCompanyEmptyItem item;

  public ServiceMainPayrollCompanyEmptyListeners mViewModel;

  public final View rootView;

  public final MaterialTextView titleView;

  public PayrollCompanyEmptyBinding(final Object _bindingComponent, final View _root,
      final View rootView, final MaterialTextView titleView) {
    // The 0 tells ViewDataBinding that no observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.rootView = rootView;
    this.titleView = titleView;
  }

  public abstract void setItem(final ServiceMainPayrollCompanyEmptyItem item);
}
