/*
 * Abstract data-binding holder for an order message item with a title, two text lines and six icon
 * views, all taken from the constructor and kept final. The message entity and click listener are
 * plain fields, and this class never reads them itself, so getting their values into the views is
 * left to the abstract setters that a concrete subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.veltero.app.ui.activity.main.OrderMessageEntity;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class OrderMessageBinding2 extends ViewDataBinding {
    public OrderMessageEntity message;
    public View.OnClickListener clickListener;
    public final ShapeableImageView iconFive;
    public final ShapeableImageView iconFour;
    public final ShapeableImageView iconOne;
    public final ShapeableImageView iconSix;
    public final ShapeableImageView iconThree;
    public final ShapeableImageView iconTwo;
    public final MaterialTextView textOne;
    public final MaterialTextView textTwo;
    public final MaterialTextView titleText;
    /** The included message layout's root view, on which the order screen sets its click and visibility. */
    public final View messageRoot;

    /**
     * Parameters follow layout order, not field order: title, then icons one to five, textOne,
     * iconSix, textTwo. Callers must pass views by position in exactly that sequence. The 0
     * reserves no observable-field slots.
     */
    public OrderMessageBinding2(Object obj, View view, MaterialTextView materialTextView, ShapeableImageView shapeableImageView, ShapeableImageView shapeableImageView2, ShapeableImageView shapeableImageView3, ShapeableImageView shapeableImageView4, ShapeableImageView shapeableImageView5, MaterialTextView materialTextView2, ShapeableImageView shapeableImageView6, MaterialTextView materialTextView3) {
        super(obj, view, 0);
        this.messageRoot = view;
        this.titleText = materialTextView;
        this.iconOne = shapeableImageView;
        this.iconTwo = shapeableImageView2;
        this.iconThree = shapeableImageView3;
        this.iconFour = shapeableImageView4;
        this.iconFive = shapeableImageView5;
        this.textOne = materialTextView2;
        this.iconSix = shapeableImageView6;
        this.textTwo = materialTextView3;
    }

    /**
     * Abstract here, so nothing in this class applies the listener to any view.
     */
    public abstract void setClickListener(View.OnClickListener onClickListener);

    public abstract void setMessage(OrderMessageEntity orderMessageEntity);
}
