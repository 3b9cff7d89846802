/*
 * Holds the bottom navigation view and the view pager of one layout, plus a view model field for
 * subclasses to bind; the superclass is told the binding has two observable local field slots.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.veltero.app.ui.fragment.general.GeneralContract;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class GeneralBinding extends ViewDataBinding {

    public final BottomNavigationView navigationView;
    public final ViewPager2 pager;
    public GeneralContract.ViewModel viewModel;

    public GeneralBinding(Object _bindingComponent, View _root, BottomNavigationView navigationView, ViewPager2 pager) {
        super(_bindingComponent, _root, 2);
        this.navigationView = navigationView;
        this.pager = pager;
    }
}
