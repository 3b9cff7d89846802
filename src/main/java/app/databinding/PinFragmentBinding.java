/*
 * Declares the view fields of a PIN screen layout: two images, a header, a submit button, eleven
 * text views and six plain divider or spacer views. It also has a public view-model field. The
 * constructor only stores the views it is given.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.veltero.app.ui.fragment.pin.PinContract;
import com.veltero.app.ui.views.HeaderView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class PinFragmentBinding extends ViewDataBinding {
    public final ShapeableImageView avatarImage;
    public final MaterialButton submitButton;
    public final MaterialTextView subtitleText;
    public final MaterialTextView footerText;
    public final HeaderView header;
    public final MaterialTextView infoText;
    public final MaterialTextView titleText;
    public final MaterialTextView footerHint;
    public final MaterialTextView footerNote;
    public final ShapeableImageView logoImage;
    public final View divider1;
    public final View divider2;
    public final MaterialTextView labelText;
    public final MaterialTextView valueText;
    public final MaterialTextView detailText;
    public final MaterialTextView hintText;
    public final View separatorOne;
    public final View separatorTwo;
    public final View divider3;
    public final View spacer;
    public final MaterialTextView errorText;
    /**
     * This field is public and not final, so it can be assigned after construction; nothing shown
     * here reads it.
     */
    public PinContract.ViewModel viewModel;

    /**
     * The parameter order differs from the field declaration order, so callers must pass the views
     * in exactly this sequence. Swapping two arguments of the same type, such as two
     * MaterialTextViews, still compiles but stores the wrong view in each field.
     */
    public PinFragmentBinding(Object bindingComponent, View root,
            ShapeableImageView avatarImage, MaterialTextView titleText,
            ShapeableImageView logoImage, MaterialTextView subtitleText,
            View divider1, View divider2, MaterialTextView labelText,
            MaterialTextView valueText, View divider3,
            HeaderView header, MaterialTextView hintText,
            MaterialTextView errorText, MaterialButton submitButton,
            View spacer, MaterialTextView infoText,
            MaterialTextView detailText, View separatorOne,
            View separatorTwo, MaterialTextView footerText,
            MaterialTextView footerHint, MaterialTextView footerNote) {
        // 4 is the local field count, the number of observable fields this binding may track.
        super(bindingComponent, root, 4);
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.logoImage = logoImage;
        this.subtitleText = subtitleText;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.labelText = labelText;
        this.valueText = valueText;
        this.divider3 = divider3;
        this.header = header;
        this.hintText = hintText;
        this.errorText = errorText;
        this.submitButton = submitButton;
        this.spacer = spacer;
        this.infoText = infoText;
        this.detailText = detailText;
        this.separatorOne = separatorOne;
        this.separatorTwo = separatorTwo;
        this.footerText = footerText;
        this.footerHint = footerHint;
        this.footerNote = footerNote;
    }
}
