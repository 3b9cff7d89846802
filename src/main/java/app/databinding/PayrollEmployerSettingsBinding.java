package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.veltero.app.ui.fragment.payroll.employerSettings.PayrollEmployerSettingsContract;
import com.veltero.app.ui.views.HeaderView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Abstract base for the employer settings screen. It holds the header, the avatar and three row
 * layouts. viewModel is its only bindable variable.
 */
public abstract class PayrollEmployerSettingsBinding extends ViewDataBinding {

    @Nullable
    public final ShapeableImageView avatar;

    @Nullable
    @Bindable
    public PayrollEmployerSettingsContract.ViewModel viewModel;

    @Nullable
    public final HeaderView header;

    @Nullable
    public final ConstraintLayout logoutLayout;

    @Nullable
    public final ConstraintLayout settingsLayout;

    @Nullable
    public final ConstraintLayout teamLayout;

    public PayrollEmployerSettingsBinding(Object _bindingComponent, View _root, HeaderView header, ShapeableImageView avatar, ConstraintLayout settingsLayout, ConstraintLayout teamLayout, ConstraintLayout logoutLayout) {
        // The superclass is told about one local field. Positional callers must pass header,
        // avatar, settings, team and logout in that order, which differs from the field order.
        super(_bindingComponent, _root, 1);
        this.header = header;
        this.avatar = avatar;
        this.settingsLayout = settingsLayout;
        this.teamLayout = teamLayout;
        this.logoutLayout = logoutLayout;
    }
}
