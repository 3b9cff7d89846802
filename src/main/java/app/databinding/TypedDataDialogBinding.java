/*
 * Abstract base binding for the WalletConnect typed-data dialog. It holds confirm and reject
 * buttons, two images, a badge, title, subtitle, value and description texts, five labels and the
 * root layout, plus a view model variable filled in by a concrete binding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.app.ui.fragment.walletConnect.dialogs.typedData.TypedDataDialogContract;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class TypedDataDialogBinding extends androidx.databinding.ViewDataBinding {
    public final MaterialButton confirmButton;
    public final MaterialTextView descriptionText;
    public final ShapeableImageView iconImage;
    public final ShapeableImageView imageView2;
    public final MaterialTextView label1;
    public final MaterialTextView label2;
    public final MaterialTextView label3;
    public final MaterialTextView label4;
    public final MaterialTextView label5;
    public final MaterialButton rejectButton;
    public final ConstraintLayout rootLayout;
    public final MaterialTextView subtitleText;
    public final AppCompatTextView badgeText;
    public final MaterialTextView titleText;
    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    public TypedDataDialogContract.ViewModel viewModel;
    public final MaterialTextView valueText;

    /**
     * Reserves 4 observable local field slots. The fifteen views are taken in a different order
     * from their field declarations, so callers must pass them by position exactly as this
     * parameter list gives them.
     */
    public TypedDataDialogBinding(Object bindingComponent, View view, MaterialButton confirmButton, MaterialButton rejectButton, ShapeableImageView iconImage, MaterialTextView titleText, MaterialTextView subtitleText, MaterialTextView valueText, ShapeableImageView imageView2, MaterialTextView descriptionText, AppCompatTextView badgeText, ConstraintLayout rootLayout, MaterialTextView label1, MaterialTextView label2, MaterialTextView label3, MaterialTextView label4, MaterialTextView label5) {
        super(bindingComponent, view, 4);
        this.confirmButton = confirmButton;
        this.rejectButton = rejectButton;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.imageView2 = imageView2;
        this.descriptionText = descriptionText;
        this.badgeText = badgeText;
        this.rootLayout = rootLayout;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
    }
}
