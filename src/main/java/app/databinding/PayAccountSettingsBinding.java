/*
 * Abstract base for a settings layout. It holds the view model and thirteen views (six constraint
 * rows, three texts, a header, a logo and two currency views), which a concrete binding supplies
 * once they are mapped.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.app.ui.fragment.pay.account.settings.PayAccountSettingsContract;
import com.veltero.app.ui.views.CurrencyView;
import com.veltero.app.ui.views.HeaderView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class PayAccountSettingsBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Only stored here; nothing in this base class reads it.
     */
    public PayAccountSettingsContract.ViewModel mViewModel;

    public final ConstraintLayout backupWalletLayout;

    public final ConstraintLayout telegramLayout;

    public final ConstraintLayout emailLayout;

    public final MaterialTextView emailText;

    public final HeaderView header;

    public final ShapeableImageView logoView;

    public final MaterialTextView companyText;

    public final CurrencyView networkView;

    public final ConstraintLayout policyLayout;

    public final MaterialTextView telegramText;

    public final ConstraintLayout thermsLayout;

    public final CurrencyView tokenView;

    public final ConstraintLayout nameLayout;

    /**
     * Arguments map one to one onto the fields in the same order, so a caller must follow this
     * exact sequence. The two CurrencyView arguments, and likewise the ConstraintLayout ones, are
     * told apart only by position.
     */
    public PayAccountSettingsBinding(Object component,
       View view,
        ConstraintLayout backupWalletLayout,
        ConstraintLayout telegramLayout, ConstraintLayout emailLayout,
         MaterialTextView emailText, HeaderView header,
     ShapeableImageView logoView, MaterialTextView companyText,
      CurrencyView networkView,
       ConstraintLayout policyLayout,
       MaterialTextView telegramText, ConstraintLayout thermsLayout,
         CurrencyView tokenView, ConstraintLayout nameLayout) {

        // Reserves four observable slots, indices 0 to 3, for the concrete binding's
        // registrations.
        super(component, view, 4);

        this.backupWalletLayout = backupWalletLayout;
        this.telegramLayout = telegramLayout;
        this.emailLayout = emailLayout;
        this.emailText = emailText;
        this.header = header;
        this.logoView = logoView;
        this.companyText = companyText;
        this.networkView = networkView;
        this.policyLayout = policyLayout;
        this.telegramText = telegramText;
        this.thermsLayout = thermsLayout;
        this.tokenView = tokenView;
        this.nameLayout = nameLayout;

    }


}
