/*
 * Abstract data-binding base for the employer change notification settings layout, keeping the
 * title text, header and save button passed in by a subclass, plus the view model the subclass
 * binds.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.veltero.app.ui.fragment.payroll.employerChangeNotificationSettings.PayrollEmployerChangeNotificationSettingsContract;
import com.veltero.app.ui.views.HeaderView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class PayrollEmployerChangeNotificationSettingsBinding extends ViewDataBinding {

    public final MaterialTextView titleText;

    public final HeaderView header;

    public final MaterialButton saveButton;

    public PayrollEmployerChangeNotificationSettingsContract.ViewModel viewModel;

    public PayrollEmployerChangeNotificationSettingsBinding(
            Object obj,
            View view,
            MaterialTextView materialTextView,
            HeaderView headerView,
            MaterialButton materialButton3
    ) {
        // Sizes the base class's observable-field table to five slots, so a subclass may register
        // flows or observables at local indices 0 to 4.
        super(obj, view, 5);
        this.titleText = materialTextView;
        this.header = headerView;
        this.saveButton = materialButton3;
    }
}
