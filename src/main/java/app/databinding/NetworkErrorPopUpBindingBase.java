/*
 * Holds the network-error pop-up's two icons and two texts, which the subclass constructor passes
 * in once and which never change afterwards. It also holds the listeners object that the generated
 * subclass binds to those views.
 */
package app.databinding;

import com.veltero.app.ui.popup.NetworkErrorPopUpListeners;
import android.view.View;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views and variables of NetworkErrorPopUpBinding: the views are set once by the constructor, the
 * variables stay null until setVariable assigns them.
 */
public abstract class NetworkErrorPopUpBindingBase extends androidx.databinding.ViewDataBinding {
    public final ShapeableImageView iconStart;
    public final MaterialTextView materialTextView2;
    public final ShapeableImageView shapeableImageView3;
    public final MaterialTextView materialTextView4;
    public NetworkErrorPopUpListeners listeners;

    protected NetworkErrorPopUpBindingBase(Object bindingComponent, View root, ShapeableImageView iconStart, MaterialTextView materialTextView2, ShapeableImageView shapeableImageView3, MaterialTextView materialTextView4) {
        // Zero local fields: the binding watches no observables, so what it shows changes only
        // when a new listeners value comes in through setVariable.
        super(bindingComponent, root, 0);
        this.iconStart = iconStart;
        this.materialTextView2 = materialTextView2;
        this.shapeableImageView3 = shapeableImageView3;
        this.materialTextView4 = materialTextView4;
    }
}
