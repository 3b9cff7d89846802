package app.databinding;

import android.view.View;

import com.veltero.app.ui.adapters.anyItems.holders.mainService.ServiceMainPayrollCompanyItem;
import com.veltero.app.ui.adapters.anyItems.holders.mainService.ServiceMainPayrollCompanyListeners;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Base for the payroll company item in the service list. It holds six views, with listeners and
 * item left null by the constructor.
 */
public abstract class ServiceMainPayrollCompanyItemBinding extends androidx.databinding.ViewDataBinding {

    public final ShapeableImageView icon;
    public final MaterialTextView amount;
    public final MaterialTextView date;
    public final MaterialTextView subtitle;
    public final MaterialTextView title;
    public final MaterialTextView status;
    public ServiceMainPayrollCompanyListeners listeners;
    public ServiceMainPayrollCompanyItem item;

    /**
     * Unlike the other bases here, the binding component comes last in the parameter list; callers
     * must pass arguments in this order.
     */
    public ServiceMainPayrollCompanyItemBinding(
            final View root,
            final ShapeableImageView icon,
            final MaterialTextView title,
            final MaterialTextView subtitle,
            final MaterialTextView amount,
            final MaterialTextView status,
            final MaterialTextView date,
            final Object _bindingComponent
    ) {
        super(_bindingComponent, root, 0);
        this.title = title;
        this.icon = icon;
        this.subtitle = subtitle;
        this.amount = amount;
        this.status = status;
        this.date = date;
    }

    public abstract void setItem(
            ServiceMainPayrollCompanyItem item);
}
