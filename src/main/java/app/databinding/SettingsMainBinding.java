/*
 * Abstract binding base for the main settings screen. It keeps the layout's row containers, value
 * texts, toggle switches and one divider view, plus the view model, for a concrete binding to fill
 * in and observe.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.veltero.app.ui.fragment.general.settings.main.SettingsMainContract;
import com.google.android.material.textview.MaterialTextView;

public abstract class SettingsMainBinding extends ViewDataBinding {

    public final ConstraintLayout autoLockLayout;
    public final ConstraintLayout autoLoginLayout;
    public final ConstraintLayout biometricLayout;
    public final ConstraintLayout changePinLayout;
    public final ConstraintLayout clientIdLayout;
    public final MaterialTextView nightModeValue;
    public final MaterialTextView languageValue;
    public final View biometricDivider;
    public final ConstraintLayout languageLayout;
    public final MaterialTextView autoLockValue;
    public final ConstraintLayout nightModeLayout;
    public final ConstraintLayout notificationLayout;
    public final SwitchCompat autoLoginSwitch;
    public final SwitchCompat biometricSwitch;
    public final SwitchCompat notificationSwitch;
    public final ConstraintLayout walletConnectLayout;
    public final ConstraintLayout walletsLayout;
    /**
     * Not final and not set here, so it stays null until a concrete binding assigns it.
     */
    public SettingsMainContract.ViewModel viewModel;


    /**
     * Parameters come in a fixed positional order that does not group by type; for example,
     * nightModeValue and languageValue sit between clientIdLayout and biometricDivider. A subclass
     * must pass its mapped views in exactly this order, because swapping two parameters of the
     * same type would still compile but bind the wrong view.
     */
    public SettingsMainBinding(final Object o, final View view, final ConstraintLayout autoLockLayout, final ConstraintLayout autoLoginLayout, final ConstraintLayout biometricLayout, final ConstraintLayout changePinLayout, final ConstraintLayout clientIdLayout, final MaterialTextView nightModeValue, final MaterialTextView languageValue, final View biometricDivider, final ConstraintLayout languageLayout, final MaterialTextView autoLockValue, final ConstraintLayout nightModeLayout, final ConstraintLayout notificationLayout, final SwitchCompat autoLoginSwitch, final SwitchCompat biometricSwitch, final SwitchCompat notificationSwitch, final ConstraintLayout walletConnectLayout, final ConstraintLayout walletsLayout) {
        // Reserves twelve observable local fields for the concrete binding's flow registrations.
        super(o, view, 12);
        this.autoLockLayout = autoLockLayout;
        this.autoLoginLayout = autoLoginLayout;
        this.biometricLayout = biometricLayout;
        this.changePinLayout = changePinLayout;
        this.clientIdLayout = clientIdLayout;
        this.nightModeValue = nightModeValue;
        this.languageValue = languageValue;
        this.biometricDivider = biometricDivider;
        this.languageLayout = languageLayout;
        this.autoLockValue = autoLockValue;
        this.nightModeLayout = nightModeLayout;
        this.notificationLayout = notificationLayout;
        this.autoLoginSwitch = autoLoginSwitch;
        this.biometricSwitch = biometricSwitch;
        this.notificationSwitch = notificationSwitch;
        this.walletConnectLayout = walletConnectLayout;
        this.walletsLayout = walletsLayout;
    }
}
