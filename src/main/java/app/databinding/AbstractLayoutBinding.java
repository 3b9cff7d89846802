/*
 * Holds references to the child views of a data-bound layout so subclasses can read and fill them.
 * Each of the three constructors passes the binding component and root on to ViewDataBinding. Each
 * one stores its views into the same public fields, so one base type serves layouts whose views
 * differ in kind and order.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class AbstractLayoutBinding extends androidx.databinding.ViewDataBinding {
    public Object fourthText;
    /**
     * Typed as View because the constructors put either a ShapeableImageView or a ConstraintLayout
     * here, and secondView gets a ShapeableImageView or a MaterialButton; callers cast before
     * using type-specific methods.
     */
    public final View firstView;
    public final View secondView;
    public final MaterialTextView firstText;
    public final MaterialTextView secondText;
    public Object thirdText;
    public Object item;

    public AbstractLayoutBinding(Object bindingComponent, View root,
            ShapeableImageView firstView,
            MaterialTextView firstText,
            ShapeableImageView secondView,
            MaterialTextView secondText) {
        super(bindingComponent, root, 0);
        this.firstView = firstView;
        this.firstText = firstText;
        this.secondView = secondView;
        this.secondText = secondText;
    }

    /**
     * Fills the same four fields as the first constructor, but takes the text view first; the two
     * overloads differ only in parameter types by position, so the static types of the arguments
     * pick which one runs.
     */
    public AbstractLayoutBinding(Object bindingComponent, View root,
            MaterialTextView firstText,
            ShapeableImageView firstView,
            ShapeableImageView secondView,
            MaterialTextView secondText) {
        super(bindingComponent, root, 0);
        this.firstText = firstText;
        this.firstView = firstView;
        this.secondView = secondView;
        this.secondText = secondText;
    }

    public AbstractLayoutBinding(Object bindingComponent, View root,
            ConstraintLayout firstView,
            MaterialButton secondView,
            MaterialTextView firstText,
            MaterialTextView secondText,
            MaterialTextView firstObject,
            MaterialTextView secondObject) {
        // Only this constructor passes 2 instead of 0 to the superclass, and only it fills
        // thirdText and item. No constructor sets fourthText.
        super(bindingComponent, root, 2);
        this.firstView = firstView;
        this.secondView = secondView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = firstObject;
        this.item = secondObject;
    }

}
