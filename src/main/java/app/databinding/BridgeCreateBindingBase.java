/*
 * Holds the nine views of a bridge-create layout in final public fields for a ViewDataBinding
 * subclass. It also has a view model field and a BridgeTargetsAdapter field named listeners, which
 * the constructor leaves null.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.veltero.app.ui.views.CurrencyView;
import com.veltero.app.ui.views.HeaderView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class BridgeCreateBindingBase extends androidx.databinding.ViewDataBinding {

    public final ConstraintLayout rootLayout;
    /**
     * Arguments after root come in layout order, not field order. fromCurrency and toCurrency
     * share the CurrencyView type, so swapping them at a call site compiles but binds the wrong
     * views.
     */
    public BridgeCreateBindingBase(
            final Object _bindingComponent,
            final View root,
            final ConstraintLayout rootLayout,
            final ShapeableImageView avatarImage,
            final  MaterialTextView titleText,
            final  HeaderView header,
            final MaterialButton button,
            final CurrencyView fromCurrency,
            final RecyclerView list,
            final CurrencyView toCurrency,
            final SwitchCompat switchView
    ) {
        // The 12 reserves twelve observed-field slots in ViewDataBinding, so a subclass can
        // register observables with local field ids 0 through 11.
        super(_bindingComponent, root, 12);
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.header = header;
        this.button = button;
        this.fromCurrency = fromCurrency;
        this.list = list;
        this.toCurrency = toCurrency;
        this.switchView = switchView;
    }

    public final ShapeableImageView avatarImage;
    public final MaterialButton button;
    public final RecyclerView list;
    public final MaterialTextView titleText;
    public final CurrencyView fromCurrency;
    public final CurrencyView toCurrency;
    public final HeaderView header;
    public final SwitchCompat switchView;

    /**
     * Public and mutable with no dirty tracking here, so assigning it does not by itself request a
     * rebind.
     */
    public com.veltero.app.ui.fragment.transaction.bridge.BridgeCreateContract.ViewModel viewModel;
    public com.veltero.app.ui.fragment.transaction.bridge.BridgeTargetsAdapter listeners;
}
