/*
 * Abstract data-binding base for the web pager screen. Its generated subclass supplies every view
 * through one constructor, and the base only stores them and reserves observable field slots.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.veltero.app.ui.fragment.web.pager.WebPagerContract;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of the web pager screen: search input, bar and secondary layouts, the add-page, back,
 * forward, clear-address, pages and update buttons, the close-input and page-count texts.
 * mViewModel is null until assigned.
 */
public abstract class WebPagerBinding extends ViewDataBinding {

    public final LinearLayoutCompat addPageButton;

    public final TextInputEditText searchInput;

    public final ShapeableImageView backButton;

    public final ConstraintLayout barLayout;

    public final MaterialTextView closeInputText;

    public final ShapeableImageView clearAddressButton;

    public final ShapeableImageView forwardButton;

    public final ConstraintLayout secondaryLayout;

    public final MaterialTextView pageCountText;

    public final ShapeableImageView pagesButton;

    public final ShapeableImageView updateButton;

    public WebPagerContract.ViewModel mViewModel;

    public WebPagerBinding(
            Object obj,
            View view,
            LinearLayoutCompat linearLayoutCompat,
            TextInputEditText textInputEditText,
            ShapeableImageView shapeableImageView,
            ConstraintLayout constraintLayout,
            MaterialTextView materialTextView,
            ShapeableImageView shapeableImageView3,
            ShapeableImageView shapeableImageView4,
            ConstraintLayout constraintLayout2,
            MaterialTextView materialTextView5,
            ShapeableImageView shapeableImageView6,
            ShapeableImageView shapeableImageView7
    ) {
        // Reserves six observable local field slots, indices 0 to 5, for the flows the subclass
        // registers.
        super(obj, view, 6);
        // Arguments map by position: the LinearLayoutCompat is addPageButton, the edit text is
        // searchInput, the first image is backButton, the first ConstraintLayout is barLayout and
        // the first text is closeInputText. The rest follow as clearAddressButton, forwardButton,
        // secondaryLayout, pageCountText, pagesButton and updateButton.
        this.addPageButton = linearLayoutCompat;
        this.searchInput = textInputEditText;
        this.backButton = shapeableImageView;
        this.barLayout = constraintLayout;
        this.closeInputText = materialTextView;
        // Five ShapeableImageViews, two ConstraintLayouts and two texts share types, so passing
        // them in a different order compiles and wires the wrong views without error.
        this.clearAddressButton = shapeableImageView3;
        this.forwardButton = shapeableImageView4;
        this.secondaryLayout = constraintLayout2;
        this.pageCountText = materialTextView5;
        this.pagesButton = shapeableImageView6;
        this.updateButton = shapeableImageView7;
    }
}
