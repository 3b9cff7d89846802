package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.app.ui.fragment.pay.account.settings.PayAccountSettingsContract;
import com.veltero.app.ui.views.CurrencyView;
import com.veltero.app.ui.views.HeaderView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the account settings views and the current view model. Every view is assigned once in the
 * constructor and never replaced.
 */
public abstract class PayAccountSettingsBinding extends androidx.databinding.ViewDataBinding {

    public PayAccountSettingsContract.ViewModel mViewModel;

    public final ConstraintLayout layoutTop;

    public final ConstraintLayout layoutMiddle;

    public final ConstraintLayout layoutBottom;

    public final MaterialTextView balanceText;

    public final HeaderView header;

    public final ShapeableImageView avatar;

    public final MaterialTextView titleText;

    public final CurrencyView amountView;

    public final ConstraintLayout layoutAmount;

    public final MaterialTextView subtitleText;

    public final ConstraintLayout layoutFooter;

    public final CurrencyView feeView;

    public final ConstraintLayout layoutExtra;

    /**
     * The arguments are matched by position. Six ConstraintLayouts, three text views and two
     * CurrencyViews share types, so a swapped argument still compiles but wires the wrong view.
     */
    public PayAccountSettingsBinding(Object component,
       View view,
        ConstraintLayout layoutTop,
        ConstraintLayout layoutMiddle, ConstraintLayout layoutBottom,
         MaterialTextView balanceText, HeaderView header,
     ShapeableImageView avatar, MaterialTextView titleText,
      CurrencyView amountView,
       ConstraintLayout layoutAmount,
       MaterialTextView subtitleText, ConstraintLayout layoutFooter,
         CurrencyView feeView, ConstraintLayout layoutExtra) {

        super(component, view, 4);

        this.layoutTop = layoutTop;
        this.layoutMiddle = layoutMiddle;
        this.layoutBottom = layoutBottom;
        this.balanceText = balanceText;
        this.header = header;
        this.avatar = avatar;
        this.titleText = titleText;
        this.amountView = amountView;
        this.layoutAmount = layoutAmount;
        this.subtitleText = subtitleText;
        this.layoutFooter = layoutFooter;
        this.feeView = feeView;
        this.layoutExtra = layoutExtra;

    }


}
