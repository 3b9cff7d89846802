/*
 * Abstract base binding for importing a wallet from a private key. It holds a header, an icon, an
 * input view, a button and their container, plus a view model variable that a concrete binding
 * assigns.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.app.ui.fragment.wallet.create.importFromPrivateKey.WalletImportContract;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.app.ui.views.InputView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class WalletImportBinding extends androidx.databinding.ViewDataBinding {
    public final MaterialButton button;
    public final ConstraintLayout container;
    public final HeaderView headerView;
    public final ShapeableImageView iconImage;
    public final InputView inputView;
    public WalletImportContract.ViewModel viewModel;

    /**
     * Reserves 3 observable local field slots. The view model is left null, and the view arguments
     * follow the order shown here rather than field order.
     */
    public WalletImportBinding(Object bindingComponent, View view, HeaderView headerView, MaterialButton button, ShapeableImageView iconImage, InputView inputView, ConstraintLayout container) {
        super(bindingComponent, view, 3);
        this.headerView = headerView;
        this.button = button;
        this.iconImage = iconImage;
        this.inputView = inputView;
        this.container = container;
    }
}
