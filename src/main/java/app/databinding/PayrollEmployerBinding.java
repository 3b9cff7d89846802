/*
 * Abstract holder that pairs the payroll employer layout's views with three assignable slots. A
 * subclass constructor hands in the eleven views, which stay in final fields, while the view
 * model, adapter and layoutManager are plain public fields that callers set afterwards and may
 * replace at any time.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.payroll.PayrollBalanceItem;
import com.veltero.app.ui.fragment.payroll.employer.PayrollEmployerContract;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Payroll employer screen: avatar, logo, title, subtitle, action buttons and the employees list.
 * layoutManager, viewModel and adapter are not set by the constructor and stay null until
 * assigned.
 */
public abstract class PayrollEmployerBinding extends androidx.databinding.ViewDataBinding {
    public final ShapeableImageView avatar;
    public final MaterialTextView title;
    public final ConstraintLayout contentLayout;
    public final RecyclerView employeesList;

    public final ShapeableImageView addButton;
    public final ShapeableImageView filterButton;
    public final LinearLayoutCompat actionsLayout;
    /**
     * Holds a RecyclerView.ItemDecoration, so only an item decoration can be stored here; a
     * RecyclerView.LayoutManager will not compile.
     */
    public androidx.recyclerview.widget.RecyclerView.ItemDecoration layoutManager;
    public final ShapeableImageView shareButton;
    public final ShapeableImageView closeButton;
    public final MaterialTextView subtitle;
    public PayrollEmployerContract.ViewModel viewModel;

    /**
     * Typed as PayrollBalanceItem, so only that type or its subtypes can be stored in this field.
     */
    public PayrollBalanceItem adapter;

    public final ShapeableImageView logo;

    public PayrollEmployerBinding(Object _bindingComponent, View _root,
                                  ShapeableImageView avatar, MaterialTextView title,
                                  ConstraintLayout contentLayout, RecyclerView employeesList,
                                  ShapeableImageView addButton, ShapeableImageView filterButton,
                                  LinearLayoutCompat actionsLayout,
                                  ShapeableImageView shareButton, ShapeableImageView closeButton,
                                  MaterialTextView subtitle, ShapeableImageView logo) {
        // The 7 is forwarded as the local field count argument of ViewDataBinding; each view
        // parameter is then stored exactly as given, with no null checks.
        super(_bindingComponent, _root, 7);
        this.avatar = avatar;
        this.title = title;
        this.contentLayout = contentLayout;
        this.employeesList = employeesList;
        this.addButton = addButton;
        this.filterButton = filterButton;
        this.actionsLayout = actionsLayout;
        this.shareButton = shareButton;
        this.closeButton = closeButton;
        this.subtitle = subtitle;
        this.logo = logo;
    }
}
