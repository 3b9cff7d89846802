package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.veltero.app.ui.dialogs.pinConfirm.PinConfirmDialogContract;
import com.veltero.app.ui.views.HeaderView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the views of the PIN confirm dialog and its view model. Nine of the text views and six
 * plain views share types, so nothing but position tells them apart.
 */
public abstract class PinConfirmDialogBinding extends ViewDataBinding {

    public final ShapeableImageView avatarImage;

    public final View bottomDivider;

    public final MaterialTextView buttonOneText;

    public final View buttonDivider;

    public final MaterialTextView buttonTwoText;

    public final MaterialTextView digitOneText;

    public final View digitDivider;

    public final MaterialTextView digitTwoText;

    public final View footerDivider;

    public final MaterialTextView footerTextOne;

    public final MaterialTextView footerTextThree;

    public final MaterialTextView footerTextTwo;

    public final HeaderView header;

    public final ShapeableImageView iconImage;

    public final MaterialTextView pinHintText;

    public final View pinDivider;

    public final MaterialTextView pinLabelText;

    public final MaterialTextView subtitleText;

    public final MaterialTextView titleText;

    public final View topDivider;

    public PinConfirmDialogContract.ViewModel viewModel;

    /**
     * The parameter order differs from the field order. It runs icon, title, avatar, subtitle,
     * then the top and bottom dividers, the two button texts, the button divider and the header.
     * Then come the PIN label, PIN hint, PIN divider, the two digit texts, the digit divider, the
     * footer divider and the three footer texts.
     */
    public PinConfirmDialogBinding(Object obj, View view, ShapeableImageView shapeableImageView, MaterialTextView materialTextView, ShapeableImageView shapeableImageView2, MaterialTextView materialTextView2, View view2, View view3, MaterialTextView materialTextView3, MaterialTextView materialTextView4, View view4, HeaderView headerView, MaterialTextView materialTextView5, MaterialTextView materialTextView6, View view5, MaterialTextView materialTextView7, MaterialTextView materialTextView8, View view6, View view7, MaterialTextView materialTextView9, MaterialTextView materialTextView10, MaterialTextView materialTextView11) {
        super(obj, view, 3);
        this.iconImage = shapeableImageView;
        this.titleText = materialTextView;
        this.avatarImage = shapeableImageView2;
        this.subtitleText = materialTextView2;
        this.topDivider = view2;
        this.bottomDivider = view3;
        this.buttonOneText = materialTextView3;
        this.buttonTwoText = materialTextView4;
        this.buttonDivider = view4;
        this.header = headerView;
        this.pinLabelText = materialTextView5;
        this.pinHintText = materialTextView6;
        this.pinDivider = view5;
        this.digitOneText = materialTextView7;
        this.digitTwoText = materialTextView8;
        this.digitDivider = view6;
        this.footerDivider = view7;
        this.footerTextOne = materialTextView9;
        this.footerTextTwo = materialTextView10;
        this.footerTextThree = materialTextView11;
    }
}
