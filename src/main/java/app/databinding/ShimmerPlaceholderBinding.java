/*
 * Shared holder for several shimmer placeholder layouts that differ only in which views they
 * contain. Each of the seven constructors stores a left and a right view in the final fields and,
 * depending on the layout, up to three more in the Object-typed middleView, mFourthView and
 * mFifthView slots, which stay null when a constructor omits them. Overloads are told apart only
 * by parameter types and their order, so a subclass must pass views of exactly the declared types
 * to reach the intended one.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ShimmerPlaceholderBinding extends androidx.databinding.ViewDataBinding {
    public final View leftView;
    /**
     * Object-typed like middleView and mFourthView, so a reader must cast it before using it as a
     * view.
     */
    public Object mFifthView;
    public final View rightView;
    public Object mFourthView;
    public Object middleView;

    /**
     * Only this overload and the next one forward a caller-chosen local field count; the other
     * five pass 0.
     */
    public ShimmerPlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     View leftView, View middleView, MaterialTextView rightView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftView = leftView;
        this.middleView = middleView;
        this.rightView = rightView;
    }

    /**
     * Takes the same types as the previous overload with the MaterialTextView first, so argument
     * order selects which one runs; both leave the same three fields set.
     */
    public ShimmerPlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     MaterialTextView rightView, View leftView, View middleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rightView = rightView;
        this.leftView = leftView;
        this.middleView = middleView;
    }

    public ShimmerPlaceholderBinding(Object _bindingComponent, View _root,
                                     View leftView, View middleView, View rightView,
                                     FrameLayout fourthView) {
        super(_bindingComponent, _root, 0);
        this.leftView = leftView;
        this.middleView = middleView;
        this.rightView = rightView;
        this.mFourthView = fourthView;
    }

    /**
     * Two-view variant: middleView, mFourthView and mFifthView stay null.
     */
    public ShimmerPlaceholderBinding(Object _bindingComponent, View _root,
                                     ShapeableImageView leftView, MaterialTextView rightView) {
        super(_bindingComponent, _root, 0);
        this.leftView = leftView;
        this.rightView = rightView;
    }

    /**
     * Mirror of the previous overload with the two parameter types swapped; the resulting fields
     * are the same.
     */
    public ShimmerPlaceholderBinding(Object _bindingComponent, View _root,
                                     MaterialTextView rightView, ShapeableImageView leftView) {
        super(_bindingComponent, _root, 0);
        this.rightView = rightView;
        this.leftView = leftView;
    }

    /**
     * The only overload that fills mFifthView, and the only one where all views are
     * ShimmerFrameLayout instances.
     */
    public ShimmerPlaceholderBinding(Object _bindingComponent, View _root,
                                     ShimmerFrameLayout leftView, ShimmerFrameLayout middleView,
                                     ShimmerFrameLayout rightView, ShimmerFrameLayout fourthView,
                                     ShimmerFrameLayout fifthView) {
        super(_bindingComponent, _root, 0);
        this.leftView = leftView;
        this.middleView = middleView;
        this.rightView = rightView;
        this.mFourthView = fourthView;
        this.mFifthView = fifthView;
    }

    /**
     * Fills four slots; mFifthView stays null.
     */
    public ShimmerPlaceholderBinding(Object _bindingComponent, View _root,
                                     ShapeableImageView leftView, MaterialTextView rightView,
                                     ShapeableImageView middleView, MaterialTextView fourthView) {
        super(_bindingComponent, _root, 0);
        this.leftView = leftView;
        this.rightView = rightView;
        this.middleView = middleView;
        this.mFourthView = fourthView;
    }
}
