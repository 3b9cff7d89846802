package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.veltero.app.ui.dialogs.pinLock.PinLockDialogContract;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the pin dialog views: nine digit keys, six dots, and the backspace and fingerprint icons.
 */
public abstract class PinLockDialogBindingBase extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final ShapeableImageView backspaceIcon;
    @NonNull
    public final ShapeableImageView fingerprintIcon;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final View dot1;
    @NonNull
    public final View dot2;
    @NonNull
    public final MaterialTextView digit1;
    @NonNull
    public final MaterialTextView digit2;
    @NonNull
    public final View dot3;
    @NonNull
    public final MaterialTextView digit3;
    @NonNull
    public final MaterialTextView digit4;
    @NonNull
    public final View dot4;
    @NonNull
    public final MaterialTextView digit5;
    @NonNull
    public final MaterialTextView digit6;
    @NonNull
    public final View dot5;
    @NonNull
    public final View dot6;
    @NonNull
    public final MaterialTextView digit7;
    @NonNull
    public final MaterialTextView digit8;
    @NonNull
    public final MaterialTextView digit9;
    /**
     * Non-final and null until assigned.
     */
    public PinLockDialogContract.ViewModel viewModel;

    /**
     * The parameters interleave dots and digits (dot1, dot2, digit1, digit2, dot3 and so on). A
     * MaterialTextView also fits a View parameter, so a dot and a digit swapped by mistake still
     * compile. Two swapped digits compile too, and would wire the wrong keys.
     */
    public PinLockDialogBindingBase(Object _bindingComponent, View _root, ShapeableImageView backspaceIcon, ShapeableImageView fingerprintIcon, MaterialTextView titleText, View dot1, View dot2, MaterialTextView digit1, MaterialTextView digit2, View dot3, MaterialTextView digit3, MaterialTextView digit4, View dot4, MaterialTextView digit5, MaterialTextView digit6, View dot5, View dot6, MaterialTextView digit7, MaterialTextView digit8, MaterialTextView digit9) {
        super(_bindingComponent, _root, 2);
        this.backspaceIcon = backspaceIcon;
        this.fingerprintIcon = fingerprintIcon;
        this.titleText = titleText;
        this.dot1 = dot1;
        this.dot2 = dot2;
        this.digit1 = digit1;
        this.digit2 = digit2;
        this.dot3 = dot3;
        this.digit3 = digit3;
        this.digit4 = digit4;
        this.dot4 = dot4;
        this.digit5 = digit5;
        this.digit6 = digit6;
        this.dot5 = dot5;
        this.dot6 = dot6;
        this.digit7 = digit7;
        this.digit8 = digit8;
        this.digit9 = digit9;
    }
}
