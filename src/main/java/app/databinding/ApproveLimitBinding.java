/*
 * Abstract data-binding base for the approve-limit screen. It holds the amount view, tab layout,
 * action button and header view handed in by a generated subclass, plus the view model field that
 * the subclass binds to those views.
 */
package app.databinding;

import android.view.View;

import com.veltero.app.ui.fragment.transaction.approve.limit.ApproveLimitContract;
import com.veltero.app.ui.views.AmountView;
import com.veltero.app.ui.views.HeaderView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public abstract class ApproveLimitBinding extends androidx.databinding.ViewDataBinding {

    public ApproveLimitBinding(Object contract, View contractRoot,
                               AmountView amountView, TabLayout tabLayout, MaterialButton actionButton, HeaderView headerView) {
        // The third argument reserves four observable registration slots, ids 0 to 3, for the
        // subclass to watch view-model flows with.
        super(contract, contractRoot, 4);
        this.amountView = amountView;
        this.tabLayout = tabLayout;
        this.actionButton = actionButton;
        this.headerView = headerView;
    }


    
    public final  AmountView amountView;

    
    public final  TabLayout tabLayout;

    
    public final  MaterialButton actionButton;

    
    public final  HeaderView headerView;
    public ApproveLimitContract.ViewModel mViewModel;

}
