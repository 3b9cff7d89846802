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
 * Abstract base for the employer settings screen. It holds the headerView, the iconImage and three row
 * layouts. viewModel is its only bindable variable.
 */
public abstract class PayrollEmployerSettingsBinding extends ViewDataBinding {

    @Nullable
    public final ShapeableImageView iconImage;

    @Nullable
    @Bindable
    public PayrollEmployerSettingsContract.ViewModel viewModel;

    @Nullable
    public final HeaderView headerView;

    @Nullable
    public final ConstraintLayout settingsNotifications;

    @Nullable
    public final ConstraintLayout settingsAddress;

    @Nullable
    public final ConstraintLayout settingsName;

    public PayrollEmployerSettingsBinding(Object _bindingComponent, View _root, HeaderView headerView, ShapeableImageView iconImage, ConstraintLayout settingsAddress, ConstraintLayout settingsName, ConstraintLayout settingsNotifications) {
        // The superclass is told about one local field. Positional callers must pass headerView,
        // iconImage, settings, team and logout in that order, which differs from the field order.
        super(_bindingComponent, _root, 1);
        this.headerView = headerView;
        this.iconImage = iconImage;
        this.settingsAddress = settingsAddress;
        this.settingsName = settingsName;
        this.settingsNotifications = settingsNotifications;
    }
}
