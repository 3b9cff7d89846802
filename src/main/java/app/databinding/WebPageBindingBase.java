/*
 * Base binding for the web page screen. It keeps the logo, title, progress bar, icon and URL
 * views, two constraint layouts and the WebPageContract view model for a subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.app.ui.fragment.web.page.WebPageContract;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class WebPageBindingBase extends androidx.databinding.ViewDataBinding {

    public final ShapeableImageView logoImage;

    public final ConstraintLayout container;

    public final AppCompatTextView titleText;

    public final ProgressBar progressBar;

    public final ConstraintLayout contentLayout;

    public final ShapeableImageView iconImage;

    public final MaterialTextView urlText;

    public WebPageContract.ViewModel mViewModel;

    public WebPageBindingBase(Object bindingComponent, View root, ShapeableImageView logoImage, ConstraintLayout container, AppCompatTextView titleText, ProgressBar progressBar, ConstraintLayout contentLayout, ShapeableImageView iconImage, MaterialTextView urlText) {
        // Reserves five observable local field slots for a subclass, whereas the other bases here
        // pass 0 and observe nothing.
        super(bindingComponent, root, 5);
        this.logoImage = logoImage;
        this.container = container;
        this.titleText = titleText;
        this.progressBar = progressBar;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.urlText = urlText;
    }

}
