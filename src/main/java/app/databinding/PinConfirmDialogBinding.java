/*
 * Abstract data-binding holder for a PIN confirm dialog: header, description text, biometrics and
 * delete buttons, ten digit keys and six dot views, plus a view-model slot. The long constructor
 * also takes the dots row and keypad containers; it forwards every other view to the short
 * constructor, then stores the two containers. The 3 passed to ViewDataBinding reserves three
 * observable-field slots for subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.veltero.app.ui.dialogs.pinConfirm.PinConfirmDialogContract;
import com.veltero.app.ui.views.HeaderView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class PinConfirmDialogBinding extends ViewDataBinding {

    public final ShapeableImageView deleteButton;

    public final View dotOne;

    public final MaterialTextView keyFive;

    public final View dotFour;

    public final MaterialTextView keyFour;

    public final MaterialTextView keySeven;

    public final View dotSix;

    public final MaterialTextView keySix;

    public final View dotThree;

    public final MaterialTextView keyThree;

    public final MaterialTextView keyZero;

    public final MaterialTextView keyTwo;

    public final HeaderView header;

    public final ShapeableImageView biometricsButton;

    public final MaterialTextView keyOne;

    public final View dotTwo;

    public final MaterialTextView keyNine;

    public final MaterialTextView keyEight;

    public final MaterialTextView descText;

    public final View dotFive;

    public PinConfirmDialogContract.ViewModel viewModel;

    /**
     * Views arrive in an order that follows neither the field declarations nor the key numbers
     * (biometrics, description, delete, keyEight, dotFive, dotOne, and so on). Many arguments
     * share a type, so swapping two of them would compile and bind the wrong view.
     */
    public PinConfirmDialogBinding(Object obj, View view, ShapeableImageView shapeableImageView, MaterialTextView materialTextView, ShapeableImageView shapeableImageView2, MaterialTextView materialTextView2, View view2, View view3, MaterialTextView materialTextView3, MaterialTextView materialTextView4, View view4, HeaderView headerView, MaterialTextView materialTextView5, MaterialTextView materialTextView6, View view5, MaterialTextView materialTextView7, MaterialTextView materialTextView8, View view6, View view7, MaterialTextView materialTextView9, MaterialTextView materialTextView10, MaterialTextView materialTextView11) {
        super(obj, view, 3);
        this.biometricsButton = shapeableImageView;
        this.descText = materialTextView;
        this.deleteButton = shapeableImageView2;
        this.keyEight = materialTextView2;
        this.dotFive = view2;
        this.dotOne = view3;
        this.keyFive = materialTextView3;
        this.keyFour = materialTextView4;
        this.dotFour = view4;
        this.header = headerView;
        this.keyNine = materialTextView5;
        this.keyOne = materialTextView6;
        this.dotTwo = view5;
        this.keySeven = materialTextView7;
        this.keySix = materialTextView8;
        this.dotSix = view6;
        this.dotThree = view7;
        this.keyThree = materialTextView9;
        this.keyTwo = materialTextView10;
        this.keyZero = materialTextView11;
    }

    /** The dots row and the keypad of the layout (ids dots and keys). */
    public android.widget.LinearLayout dots, keys;

    /**
     * The form the pin-confirm Impl calls: the same views, with the dots row after the delete
     * button and the keypad after the header.
     */
    public PinConfirmDialogBinding(Object obj, View view, ShapeableImageView biometricsButton, MaterialTextView descText, ShapeableImageView deleteButton, android.widget.LinearLayout dots, MaterialTextView keyEight, View dotFive, View dotOne, MaterialTextView keyFive, MaterialTextView keyFour, View dotFour, HeaderView header, android.widget.LinearLayout keys, MaterialTextView keyNine, MaterialTextView keyOne, View dotTwo, MaterialTextView keySeven, MaterialTextView keySix, View dotSix, View dotThree, MaterialTextView keyThree, MaterialTextView keyTwo, MaterialTextView keyZero) {
        // Forwards everything except the two containers, in the short constructor's order.
        this(obj, view, biometricsButton, descText, deleteButton, keyEight, dotFive, dotOne, keyFive, keyFour, dotFour, header, keyNine, keyOne, dotTwo, keySeven, keySix, dotSix, dotThree, keyThree, keyTwo, keyZero);
        // dots and keys are assigned only here, so they stay null whenever the short constructor
        // is called directly.
        this.dots = dots;
        this.keys = keys;
    }
}
