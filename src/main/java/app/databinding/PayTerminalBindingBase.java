/*
 * Shared base for a pay-terminal row binding. It holds the eight view references that the subclass
 * constructor pulls out of the layout, plus the item and listeners that the subclass's binding
 * code reads. setItem is abstract, so each subclass marks its own dirty bits and schedules its own
 * rebind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.veltero.app.ui.adapters.anyItems.holders.pay.PayTerminalItem;
import com.veltero.app.ui.adapters.anyItems.holders.pay.PayTerminalListeners;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class PayTerminalBindingBase extends ViewDataBinding {
    public final MaterialTextView networkName;
    public final ShapeableImageView tokenIcon;
    public final MaterialTextView terminalIdText;
    public final ShapeableImageView deleteButton;
    public PayTerminalItem item;
    public PayTerminalListeners listeners;
    public final ShapeableImageView networkIcon;
    public final MaterialTextView tokenSymbol;
    public final MaterialTextView getCodeButton;
    public final MaterialTextView editButton;

    public PayTerminalBindingBase(Object bindingComponent, View root, ShapeableImageView deleteButton, MaterialTextView editButton, MaterialTextView getCodeButton, ShapeableImageView networkIcon, MaterialTextView networkName, MaterialTextView terminalIdText, ShapeableImageView tokenIcon, MaterialTextView tokenSymbol) {
        // The final 0 tells ViewDataBinding that this layout tracks no observable fields, so no
        // onFieldChange slots exist for it.
        super(bindingComponent, root, 0);
        this.deleteButton = deleteButton;
        this.editButton = editButton;
        this.getCodeButton = getCodeButton;
        this.networkIcon = networkIcon;
        this.networkName = networkName;
        this.terminalIdText = terminalIdText;
        this.tokenIcon = tokenIcon;
        this.tokenSymbol = tokenSymbol;
    }

    public abstract void setItem(PayTerminalItem terminalItem);
}
