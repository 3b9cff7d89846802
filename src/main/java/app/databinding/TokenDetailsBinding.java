/*
 * Abstract data-binding holder for a token details screen: a back image, a network logo, a title
 * and its subtitle container, and a list. It also has adapter and view-model fields that
 * subclasses bind from; nothing here sets them.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltero.app.ui.fragment.token.details.TokenDetailsContract;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import adapters.BaseItemAdapter;

public abstract class TokenDetailsBinding extends ViewDataBinding {

    public final ConstraintLayout networkSubtitle;

    public final ShapeableImageView backImage;

    public final ShapeableImageView networkLogo;

    public final RecyclerView recyclerView;

    public final MaterialTextView networkTitle;

    public BaseItemAdapter adapter;

    public TokenDetailsContract.ViewModel viewModel;

    public TokenDetailsBinding(Object obj, View view, ShapeableImageView shapeableImageView, ShapeableImageView shapeableImageView2, ConstraintLayout constraintLayout, MaterialTextView materialTextView, RecyclerView recyclerView) {
        // Reserves three observable-field slots in ViewDataBinding. The views follow by position
        // as back image, logo, subtitle container, title, list, and the two ShapeableImageView
        // arguments would swap silently if passed in reverse.
        super(obj, view, 3);
        this.backImage = shapeableImageView;
        this.networkLogo = shapeableImageView2;
        this.networkSubtitle = constraintLayout;
        this.networkTitle = materialTextView;
        this.recyclerView = recyclerView;
    }
}
