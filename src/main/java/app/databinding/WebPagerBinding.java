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
 * Views of the web pager screen: search input, item and result layouts with their icons and texts,
 * plus close and back icons. viewModel is null until assigned.
 */
public abstract class WebPagerBinding extends ViewDataBinding {

    public final LinearLayoutCompat rootLayout;

    public final TextInputEditText searchInput;

    public final ShapeableImageView iconImage;

    public final ConstraintLayout itemLayout;

    public final MaterialTextView titleText;

    public final ShapeableImageView logoImage;

    public final ShapeableImageView thumbImage;

    public final ConstraintLayout resultLayout;

    public final MaterialTextView subtitleText;

    public final ShapeableImageView closeIcon;

    public final ShapeableImageView backIcon;

    public WebPagerContract.ViewModel viewModel;

    /**
     * Fields are assigned in argument order, after obj and view.
     */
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
        super(obj, view, 6);
        this.rootLayout = linearLayoutCompat;
        this.searchInput = textInputEditText;
        this.iconImage = shapeableImageView;
        this.itemLayout = constraintLayout;
        this.titleText = materialTextView;
        this.logoImage = shapeableImageView3;
        this.thumbImage = shapeableImageView4;
        this.resultLayout = constraintLayout2;
        this.subtitleText = materialTextView5;
        this.closeIcon = shapeableImageView6;
        this.backIcon = shapeableImageView7;
    }
}
