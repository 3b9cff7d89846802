/*
 * Holds the views of a digit pad as final fields, each set once by the constructor: ten keys from
 * zero to nine, six dot indicators, a backspace icon and a fingerprint icon. It also has a
 * view-model field left for other code to set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.veltero.app.ui.dialogs.pinLock.PinLockDialogContract;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * The dots are typed as plain View, so any view can fill them; only the digit keys must be
 * MaterialTextView and the two icons ShapeableImageView.
 */
public abstract class PinLockDialogBindingBase extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final ShapeableImageView backspaceIcon;
    @NonNull
    public final ShapeableImageView fingerprintIcon;
    @NonNull
    public final MaterialTextView keyEight;
    @NonNull
    public final View dotFive;
    @NonNull
    public final View dotOne;
    @NonNull
    public final MaterialTextView keyFive;
    @NonNull
    public final MaterialTextView keyFour;
    @NonNull
    public final View dotFour;
    @NonNull
    public final MaterialTextView keyNine;
    @NonNull
    public final MaterialTextView keyOne;
    @NonNull
    public final View dotTwo;
    @NonNull
    public final MaterialTextView keySeven;
    @NonNull
    public final MaterialTextView keySix;
    @NonNull
    public final View dotSix;
    @NonNull
    public final View dotThree;
    @NonNull
    public final MaterialTextView keyThree;
    @NonNull
    public final MaterialTextView keyTwo;
    @NonNull
    public final MaterialTextView keyZero;
    /**
     * This field is not assigned in this class, so it stays null until code elsewhere sets it.
     */
    public PinLockDialogContract.ViewModel viewModel;

    /**
     * The parameters interleave dots and digits (dotFive, dotOne, keyFive, keyFour, dotFour and so on). A
     * MaterialTextView also fits a View parameter, so a dot and a digit swapped by mistake still
     * compile. Two swapped digits compile too, and would wire the wrong keys.
     */
    public PinLockDialogBindingBase(Object _bindingComponent, View _root, ShapeableImageView backspaceIcon, ShapeableImageView fingerprintIcon, MaterialTextView keyEight, View dotFive, View dotOne, MaterialTextView keyFive, MaterialTextView keyFour, View dotFour, MaterialTextView keyNine, MaterialTextView keyOne, View dotTwo, MaterialTextView keySeven, MaterialTextView keySix, View dotSix, View dotThree, MaterialTextView keyThree, MaterialTextView keyTwo, MaterialTextView keyZero) {
        // The local field count of 2 limits a subclass's observable registrations to ids 0 and 1.
        super(_bindingComponent, _root, 2);
        // Every one of the eighteen view parameters is stored in the field of the same name, so
        // the wiring depends entirely on the caller's argument order.
        this.backspaceIcon = backspaceIcon;
        this.fingerprintIcon = fingerprintIcon;
        this.keyEight = keyEight;
        this.dotFive = dotFive;
        this.dotOne = dotOne;
        this.keyFive = keyFive;
        this.keyFour = keyFour;
        this.dotFour = dotFour;
        this.keyNine = keyNine;
        this.keyOne = keyOne;
        this.dotTwo = dotTwo;
        this.keySeven = keySeven;
        this.keySix = keySix;
        this.dotSix = dotSix;
        this.dotThree = dotThree;
        this.keyThree = keyThree;
        this.keyTwo = keyTwo;
        this.keyZero = keyZero;
    }
}
