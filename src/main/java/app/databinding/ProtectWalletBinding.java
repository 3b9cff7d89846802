/*
 * Abstract data-binding base for the wallet protection screen. It holds the primary and secondary
 * buttons and a view model field for a generated subclass to bind, and the zero passed to the
 * superclass reserves no observable slots.
 */
package app.databinding;

import android.view.View;

import com.veltero.app.ui.fragment.wallet.create.protect.ProtectWalletContract;
import com.google.android.material.button.MaterialButton;

public abstract class ProtectWalletBinding extends androidx.databinding.ViewDataBinding {

    public ProtectWalletBinding(Object contract, View contractRoot,
                                MaterialButton primaryButton,
                                MaterialButton secondaryButton) {
        super(contract, contractRoot, 0);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }


    
    public final  MaterialButton primaryButton;

    
    public final  MaterialButton secondaryButton;
    public ProtectWalletContract.ViewModel viewModel;

}
