package app.databinding;

import com.veltero.app.ui.adapters.OnSelected;
import com.veltero.app.room.entities.SeedsDaoEntity;
import android.view.View;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views and variables of SeedItemBinding: the views are set once by the constructor, the
 * variables stay null until setVariable assigns them.
 */
public abstract class SeedItemBindingBase extends androidx.databinding.ViewDataBinding {
    public final ShapeableImageView imageView;
    public final ShapeableImageView shapeableImageView2;
    public final MaterialTextView textView;
    public SeedsDaoEntity item;
    public OnSelected listener;

    protected SeedItemBindingBase(Object bindingComponent, View root, int localFieldCount, ShapeableImageView imageView, ShapeableImageView shapeableImageView2, MaterialTextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.shapeableImageView2 = shapeableImageView2;
        this.textView = textView;
    }
}
