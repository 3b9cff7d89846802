/*
 * Declares the abstract binding for a payroll company row in the service list. Its views are
 * stored in final public fields and setItem is left to subclasses; the 0 given to ViewDataBinding
 * reserves no observed fields.
 */
package app.databinding;

import android.view.View;

import com.veltero.app.ui.adapters.anyItems.holders.mainService.ServiceMainPayrollCompanyItem;
import com.veltero.app.ui.adapters.anyItems.holders.mainService.ServiceMainPayrollCompanyListeners;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Base for the payroll company item in the service list. It holds six views, with mListeners and
 * mItem left null by the constructor.
 */
public abstract class ServiceMainPayrollCompanyItemBinding extends androidx.databinding.ViewDataBinding {

    public final ShapeableImageView icon;
    public final MaterialTextView nameText;
    public final MaterialTextView workers;
    public final MaterialTextView image;
    public final MaterialTextView balance;
    public final MaterialTextView solid;
    public ServiceMainPayrollCompanyListeners mListeners;
    public ServiceMainPayrollCompanyItem mItem;

    /**
     * Parameter order is root, icon, then balance, image, nameText, solid, workers, with
     * _bindingComponent last. The five text views share one type, so a call in field order
     * compiles but binds the wrong views.
     */
    public ServiceMainPayrollCompanyItemBinding(
            final View root,
            final ShapeableImageView icon,
            final MaterialTextView balance,
            final MaterialTextView image,
            final MaterialTextView nameText,
            final MaterialTextView solid,
            final MaterialTextView workers,
            final Object _bindingComponent
    ) {
        super(_bindingComponent, root, 0);
        this.balance = balance;
        this.icon = icon;
        this.image = image;
        this.nameText = nameText;
        this.solid = solid;
        this.workers = workers;
    }

    public abstract void setItem(
            ServiceMainPayrollCompanyItem mItem);
}
