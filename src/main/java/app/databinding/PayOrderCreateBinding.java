/*
 * Declares the view fields and the two bindable variables of an order-create layout, for a
 * concrete subclass to fill; it holds no binding logic of its own.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.veltero.app.ui.fragment.pay.order.create.PayOrderCreateContract;
import com.veltero.app.ui.views.HeaderView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import adapters.ExpandableItemAdapter;

/**
 * Holds the order-create views plus the viewModel and adapter variables. The constructor assigns
 * views only, so both variables start null.
 */
public abstract class PayOrderCreateBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final RecyclerView itemsList;
    public final MaterialButton primaryButton;
    public final HeaderView header;
    public final ShapeableImageView avatarImage;
    // variables
    public PayOrderCreateContract.ViewModel viewModel;
    /**
     * viewModel and adapter are public and not final, so a subclass's setVariable can replace them
     * after construction.
     */
    public ExpandableItemAdapter adapter;
    public final MaterialButton secondaryButton;
    public final MaterialTextView titleText;
    /**
     * Kept apart from root, which goes only to the superclass.
     */
    public final View rootView;

    public PayOrderCreateBinding(Object component, View root, MaterialButton primaryButton, HeaderView header, MaterialTextView titleText, ShapeableImageView avatarImage, MaterialButton secondaryButton, RecyclerView itemsList, View rootView) {
        // 5 is the count of observable local field slots the superclass reserves for a subclass to
        // register.
        super(component, root, 5);
        this.primaryButton = primaryButton;
        this.header = header;
        this.titleText = titleText;
        this.avatarImage = avatarImage;
        this.secondaryButton = secondaryButton;
        this.itemsList = itemsList;
        this.rootView = rootView;
    }
}
