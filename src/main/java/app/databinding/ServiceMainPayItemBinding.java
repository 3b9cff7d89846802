/*
 * Abstract holder for a list item with an icon, a title and a second text, plus the item and
 * listeners variables; setItem is left to the concrete binding.
 */
package app.databinding;

import android.view.View;

import com.veltero.app.ui.adapters.anyItems.holders.mainService.ServiceMainPayItem;
import com.veltero.app.ui.adapters.anyItems.holders.mainService.ServiceMainPayListeners;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ServiceMainPayItemBinding extends androidx.databinding.ViewDataBinding {

    public ServiceMainPayItem item;

    public ServiceMainPayListeners listeners;

    public final MaterialTextView title;

    public final ShapeableImageView icon;

    public final MaterialTextView texti;

    /**
     * The view comes first and the binding component last, and icon precedes title; no observable
     * slots are reserved.
     */
    public ServiceMainPayItemBinding(View view,
     ShapeableImageView icon, MaterialTextView title,
      MaterialTextView texti, Object scope) {

        super(scope, view, 0);

        this.title = title;
        this.icon = icon;
        this.texti = texti;
    }

    public abstract void setItem(ServiceMainPayItem obj);

}
